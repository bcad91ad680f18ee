/*
 * Carries an optional string and an optional boolean through a protobuf-style tag loop. a(a_2)
 * reads them and sets a bit in presenceBits for each, a() adds one term per set bit and stores the
 * sum in Q, and a(b_2) writes the set fields in field-number order. All three test the same bits,
 * so changing a field means touching each of them.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class Annotation2 extends g {

    // Bit set of the optional scalar fields that have been set.
    private int presenceBits;
    private String text;
    private boolean enabled;

    public Annotation2() {
        presenceBits = 0;
        text = "";
        enabled = false;
        Q = -1;
    }

    @Override
    public int a() {
        int size = super.a();
        if ((presenceBits & 0x0001) != 0) {
            size += b_2.a(1, text);
        }
        if ((presenceBits & 0x0002) != 0) {
            size += b_2.a(4);
        }
        Q = size;
        return size;
    }

    @Override
    public g a(a_2 input) {
        while (true) {
            int tag = input.o();
            // Case labels are wire tags, computed as field number times eight plus wire type: 10
            // is field 1 length-delimited (8 + 2), and 32 is field 4 varint (32 + 0).
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!j.b(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {

                    this.text = input.n();
                    // A value read equal to its default, such as an empty string, still sets its
                    // bit, so it is written back out.
                    presenceBits |= 0x0001;

                    break;
                }
                case 32: {

                    this.enabled = input.c();
                    presenceBits |= 0x0002;

                    break;
                }
            }
        }
    }

    @Override
    public void a(b_2 output) throws c, UnsupportedEncodingException {

        if ((presenceBits & 0x0001) != 0) {
            output.b(1, text);
        }
        if ((presenceBits & 0x0002) != 0) {
            output.a(4, enabled);
        }
    }
}
