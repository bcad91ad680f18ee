/*
 * Holds three optional strings under field numbers 1 to 3, with bits 1, 2 and 4 of bitField0
 * recording which ones were read. a() adds a term for each set bit on top of super.a() and stores
 * the total in Q. The writer emits the same fields in the same order, so the bit tested for a
 * string in one method must match the bit the reader sets for it.
 */
package com.google.speech.protocol;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class Identity extends g {
    private int bitField0 = 0;
    private String stringField1 = "";
    private String stringField2 = "";
    private String stringField3 = "";

    public Identity() {
        this.Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a();
        if ((this.bitField0 & 1) != 0) {
            size += b_2.a(1, this.stringField1);
        }
        if ((this.bitField0 & 2) != 0) {
            size += b_2.a(2, this.stringField2);
        }
        if ((this.bitField0 & 4) != 0) {
            size += b_2.a(3, this.stringField3);
        }
        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            int tag = input.o();
            switch (tag) {
                // A zero tag ends the loop and returns this, and so does any unmatched tag for
                // which j.b returns false. Unmatched tags it accepts are passed over and reading
                // goes on.
                case 0:
                    break;
                case 10:
                    this.stringField1 = input.n();
                    this.bitField0 |= 1;
                    continue;
                case 18:
                    this.stringField2 = input.n();
                    this.bitField0 |= 2;
                    continue;
                case 26:
                    this.stringField3 = input.n();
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
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        if ((this.bitField0 & 1) != 0) {
            output.b(1, this.stringField1);
        }
        if ((this.bitField0 & 2) != 0) {
            output.b(2, this.stringField2);
        }
        if ((this.bitField0 & 4) != 0) {
            output.b(3, this.stringField3);
        }
    }
}
