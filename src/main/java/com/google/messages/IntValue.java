/*
 * Wraps one optional int as field 1 (tag 8 = 1*8 + 0, varint). a(a_2) stores the value and sets
 * bit 0x0001, a() adds one term when that bit is set and stores the sum in Q, and a(b_2) writes
 * the value under the same test.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

public final class IntValue extends g {
    // Bit set of the optional scalar fields that have been set.
    private int presenceBits;
    private int value;


    public IntValue() {
        presenceBits = 0;
        value = 0;
        Q = -1;
    }


    @Override
    public int a() {
        int size = super.a();
        if ((presenceBits & 0x0001) != 0) {

            size += b_2.a(1, value);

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
                case 8: {

                    // Reading 0 still sets the bit, so an explicit zero is written back, while a
                    // value never read is not.
                    this.value = input.h();
                    presenceBits |= 0x0001;

                    break;
                }
            }
        }
    }

    @Override
    public void a(b_2 output) throws c {

        if ((presenceBits & 0x0001) != 0) {
            output.d(1, value);
        }
    }
}
