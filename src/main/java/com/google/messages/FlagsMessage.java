/*
 * Holds two booleans, fields 1 and 2, each counted and written only when parsing has set its bit
 * in bitField0.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

public final class FlagsMessage extends g {

    // Java fields
    private int bitField0 = 0;

    // Message fields
    private boolean flagOne = false;
    private boolean flagTwo = false;

    public FlagsMessage() {
        this.Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a();

        if ((bitField0 & 1) != 0) {
            // This term uses only the field number, so it is the same whether the flag is true or
            // false.
            size += b_2.a(1);
        }
        if ((bitField0 & 2) != 0) {
            size += b_2.a(2);
        }

        Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        int tag;

        while (true) {
            // Tag 8 pairs with field 1 and tag 16 with field 2 (field × 8), the same numbers
            // a(b_2) writes.
            tag = input.o();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 8: {
                    // A repeated tag overwrites flagOne, and the bit stays set.
                    this.flagOne = input.c();
                    bitField0 |= 1;
                    break;
                }
                case 16: {
                    this.flagTwo = input.c();
                    bitField0 |= 2;
                    break;
                }
                default: {
                    if (!j.b(input, tag)) {
                        return this;
                    }
                }

            }
        }
    }

    @Override
    public final void a(b_2 output) throws c {
        if ((bitField0 & 1) != 0) {
            output.a(1, flagOne);
        }
        if ((bitField0 & 2) != 0) {
            output.a(2, flagTwo);
        }
    }
}
