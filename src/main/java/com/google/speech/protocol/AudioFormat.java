/*
 * Holds three optional int values under field numbers 1 to 3, each paired with a presence bit in
 * bitField0. The reader a(a_2) stores a value and sets its bit. a() and the writer a(b_2) then
 * include only the fields whose bit is set, so all three methods must agree on the same bit and
 * number for each value.
 */
package com.google.speech.protocol;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

public final class AudioFormat extends g {
    /**
     * Bits 1, 2 and 4 mark intField1, intField2 and intField3 as present. A field whose bit stays
     * clear is skipped by both a() and the writer.
     */
    private int bitField0 = 0;
    private int intField1 = 0;
    private int intField2 = 0;
    private int intField3 = 0;

    public AudioFormat() {
        this.Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a();
        if ((this.bitField0 & 1) != 0) {
            size += b_2.a(1, this.intField1);
        }
        if ((this.bitField0 & 2) != 0) {
            size += b_2.a(2, this.intField2);
        }
        if ((this.bitField0 & 4) != 0) {
            size += b_2.a(3, this.intField3);
        }
        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            int tag = input.o();
            // Each case label is eight times the field number, so 8, 16 and 24 pair with the
            // fields 1, 2 and 3 that the writer passes to output.d.
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.intField1 = input.h();
                    this.bitField0 |= 1;
                    continue;
                case 16:
                    this.intField2 = input.h();
                    this.bitField0 |= 2;
                    continue;
                case 24:
                    this.intField3 = input.h();
                    this.bitField0 |= 4;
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
        if ((this.bitField0 & 2) != 0) {
            output.d(2, this.intField2);
        }
        if ((this.bitField0 & 4) != 0) {
            output.d(3, this.intField3);
        }
    }
}
