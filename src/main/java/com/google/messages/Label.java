/*
 * Holds three optional strings, marked by presenceBits bits 1, 2 and 4, and moves them through
 * parse, size and write methods that check the same bits in field order 1 to 3. A field left
 * unmarked keeps its empty default and is neither counted nor written.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class Label extends g {
    private String first;
    private String second;
    private String third;
    private int presenceBits;

    public Label() {
        presenceBits = 0;
        first = "";
        second = "";
        third = "";
        Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a() + 0;
        if ((presenceBits & 1) != 0) {
            size += b_2.a(1, first);
        }
        if ((presenceBits & 2) != 0) {
            size += b_2.a(2, second);
        }
        if ((presenceBits & 4) != 0) {
            size += b_2.a(3, third);
        }
        Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            // Tags 10, 18 and 26 are fields 1 to 3 shifted left three bits with low bits 2; a
            // repeated tag simply overwrites the earlier string.
            int tag = input.o();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    first = input.n();
                    presenceBits |= 1;
                    continue;
                case 18:
                    second = input.n();
                    presenceBits |= 2;
                    continue;
                case 26:
                    third = input.n();
                    presenceBits |= 4;
                    continue;
                default:
                    // Any other tag goes to j.b; a false result leaves the switch and returns
                    // this, the same exit that tag 0 takes.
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
        if ((presenceBits & 1) != 0) {
            output.b(1, first);
        }
        if ((presenceBits & 2) != 0) {
            output.b(2, second);
        }
        if ((presenceBits & 4) != 0) {
            output.b(3, third);
        }
    }
}
