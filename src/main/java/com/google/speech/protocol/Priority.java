/*
 * Wraps a single optional int at field number 1, tracked by bit 1 of bitField0, so a() and the
 * writer include it only after the reader has stored a value.
 */
package com.google.speech.protocol;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

public final class Priority extends g {
    private int bitField0 = 0;
    private int intField1 = 0;

    public Priority() {
        this.Q = -1;
    }

    @Override
    public final int a() {
        // The size starts from super.a() and grows by one term for intField1 when its bit is set.
        // The total is also stored in Q, which the constructor set to -1.
        int size = super.a();
        if ((this.bitField0 & 1) != 0) {
            size += b_2.a(1, this.intField1);
        }
        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            int tag = input.o();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.intField1 = input.h();
                    this.bitField0 |= 1;
                    continue;
                default:
                    if (!j.b(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void a(b_2 output) throws c {
        if ((this.bitField0 & 1) != 0) {
            output.d(1, this.intField1);
        }
    }
}
