/*
 * Holds three optional int values, each flagged by its own presenceBits bit on parse, and sizes
 * and writes only the flagged ones in field order 1 to 3. Unlike the sibling messages, its write
 * method declares only c and not UnsupportedEncodingException, and it writes no strings.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

public final class NumberRecord extends g {
    private int firstValue;
    private int presenceBits;
    private int secondValue;
    private int thirdValue;

    public NumberRecord() {
        presenceBits = 0;
        firstValue = 0;
        secondValue = 0;
        thirdValue = 0;
        // Q starts at -1 until a() stores the computed size.
        Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a() + 0;
        if ((presenceBits & 1) != 0) {
            size += b_2.a(1, firstValue);
        }
        if ((presenceBits & 2) != 0) {
            size += b_2.a(2, secondValue);
        }
        if ((presenceBits & 4) != 0) {
            size += b_2.a(3, thirdValue);
        }
        Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            int tag = input.o();
            // Tags 8, 16 and 24 are fields 1, 2 and 3 shifted left three bits with low bits 0;
            // each read replaces the earlier value and sets the bit.
            switch (tag) {
                case 0:
                    break;
                case 8:
                    firstValue = input.h();
                    presenceBits |= 1;
                    continue;
                case 16:
                    secondValue = input.h();
                    presenceBits |= 2;
                    continue;
                case 24:
                    thirdValue = input.h();
                    presenceBits |= 4;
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
        if ((presenceBits & 1) != 0) {
            output.d(1, firstValue);
        }
        if ((presenceBits & 2) != 0) {
            output.d(2, secondValue);
        }
        if ((presenceBits & 4) != 0) {
            output.d(3, thirdValue);
        }
    }
}
