/*
 * Holds one optional int under field number 1. It is marked present when the reader meets tag 8
 * and sets bit 1 of bitField0, and a() and the writer include it only then.
 */
package com.google.speech.protocol;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

public final class Offset extends g {
    private int bitField0 = 0;
    private int intField1 = 0;

    public Offset() {
        this.Q = -1;
    }

    @Override
    public final int a() {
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
            // Reading goes on until a zero tag, or a tag for which j.b returns false. Tag 8 may
            // repeat, and each repeat overwrites intField1.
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
