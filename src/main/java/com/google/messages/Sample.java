/*
 * Holds two optional longs (startMillis and endMillis), an optional int level and an optional
 * string message as fields 1 to 4. a(a_2) fills them and marks each in presenceBits, a() adds one
 * term per marked field and stores the sum in Q, and a(b_2) writes the marked fields in field
 * order under the same tests.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class Sample extends g {
    // Bit set of the optional scalar fields that have been set.
    private int presenceBits;
    private long startMillis;

    private long endMillis;

    private int level;

    private String message;


    public Sample() {
        presenceBits = 0;
        startMillis = 0L;
        endMillis = 0L;
        level = 0;
        message = "";
        Q = -1;
    }


    @Override
    public int a() {
        int size = super.a();
        // Each test here mirrors one in a(b_2), so adding a field means adding a parse case, a
        // bit, a term here and a write, all with the same field number.
        if ((presenceBits & 0x0001) != 0) {

            size += b_2.a(1, startMillis);

        }
        if ((presenceBits & 0x0002) != 0) {

            size += b_2.a(2, endMillis);

        }
        if ((presenceBits & 0x0004) != 0) {

            size += b_2.a(3, level);

        }
        if ((presenceBits & 0x0008) != 0) {
            size += b_2.a(4, message);
        }
        Q = size;
        return size;
    }

    @Override
    public g a(a_2 input) {
        while (true) {
            int tag = input.o();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!j.b(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tags 8, 16 and 24 are fields 1 to 3 as varints, and 34 = 4*8 + 2 is field 4,
                // length-delimited. The long fields are read with input.i() and level with
                // input.h().
                case 8: {

                    this.startMillis = input.i();
                    presenceBits |= 0x0001;

                    break;
                }
                case 16: {

                    this.endMillis = input.i();
                    presenceBits |= 0x0002;

                    break;
                }
                case 24: {

                    this.level = input.h();
                    presenceBits |= 0x0004;

                    break;
                }
                case 34: {

                    this.message = input.n();
                    presenceBits |= 0x0008;

                    break;
                }
            }
        }
    }

    @Override
    public void a(b_2 output) throws c, UnsupportedEncodingException {

        if ((presenceBits & 0x0001) != 0) {
            output.d(1, startMillis);
        }
        if ((presenceBits & 0x0002) != 0) {
            output.d(2, endMillis);
        }
        if ((presenceBits & 0x0004) != 0) {
            output.d(3, level);
        }
        if ((presenceBits & 0x0008) != 0) {
            output.b(4, message);
        }
    }
}
