/*
 * Wraps one int, field 1. It is counted by a(), read from tag 8 and written by a(b_2) only once
 * parsing has set bit 1 of bitField0.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

public final class IntValueMessage extends g {

    // Java fields
    private int bitField0 = 0;

    // Message fields
    private int value = 0;

    public IntValueMessage() {
        this.Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a();

        if ((bitField0 & 1) != 0) {
            // With bit 1 clear the total is just super.a(), and a(b_2) writes nothing.
            size += b_2.a(1, value);
        }

        Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        int tag;

        while (true) {
            tag = input.o();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 8: {
                    this.value = input.h();
                    // Setting the bit marks value as present even when it reads 0, so a zero is
                    // still written.
                    bitField0 |= 1;
                    break;
                }
                default: {
                    // Other tags go to j.b, and a false result stops the loop.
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
            output.d(1, this.value);
        }
    }
}
