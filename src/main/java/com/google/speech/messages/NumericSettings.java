/*
 * Holds five optional int settings, each flagged by its own bit of presenceBits (1, 2, 4, 8 and 16
 * for the first through the fifth). Each setter stores a value and sets its bit, and the reader
 * a(a_2) does the same for tags 8 through 40. a() and a(b_2) then handle only flagged values, in
 * field order 1 to 5. Because the flag and not the value decides, setting a value to 0 still makes
 * it count, while an untouched field is skipped.
 */
package com.google.speech.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

public final class NumericSettings extends g {
    /**
     * Only the low five bits are used, one per value.
     */
    private int presenceBits = 0;
    private int firstValue = 0;
    private int secondValue = 0;
    private int thirdValue = 0;
    private int fourthValue = 0;
    private int fifthValue = 0;

    public NumericSettings() {
        // Q holds -1 until a() stores its total.
        this.Q = -1;
    }

    @Override
    public final int a() {
        // e.g. after only setFirstValue and setFifthValue, presenceBits is 17, so only fields 1
        // and 5 add to the total.
        int size = super.a();
        if ((this.presenceBits & 1) != 0) {
            size += b_2.a(1, this.firstValue);
        }
        if ((this.presenceBits & 2) != 0) {
            size += b_2.a(2, this.secondValue);
        }
        if ((this.presenceBits & 4) != 0) {
            size += b_2.a(3, this.thirdValue);
        }
        if ((this.presenceBits & 8) != 0) {
            size += b_2.a(4, this.fourthValue);
        }
        if ((this.presenceBits & 16) != 0) {
            size += b_2.a(5, this.fifthValue);
        }
        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        // Each tag from 8 to 40 fills one value. Tag 0 ends the loop, and any other tag goes to
        // j.b, which decides whether reading continues. The order of tags does not matter, since
        // each one sets its own bit.
        while (true) {
            int tag = input.o();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.firstValue = input.h();
                    this.presenceBits = 1 | this.presenceBits;
                    continue;
                case 16:
                    this.secondValue = input.h();
                    this.presenceBits |= 2;
                    continue;
                case 24:
                    this.thirdValue = input.h();
                    this.presenceBits |= 4;
                    continue;
                case 32:
                    this.fourthValue = input.h();
                    this.presenceBits |= 8;
                    continue;
                case 40:
                    this.fifthValue = input.h();
                    this.presenceBits |= 16;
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

    public final NumericSettings setFirstValue(int value) {
        this.firstValue = value;
        this.presenceBits |= 1;
        return this;
    }

    @Override
    public final void a(b_2 output) throws c {
        if ((this.presenceBits & 1) != 0) {
            output.d(1, this.firstValue);
        }
        if ((this.presenceBits & 2) != 0) {
            output.d(2, this.secondValue);
        }
        if ((this.presenceBits & 4) != 0) {
            output.d(3, this.thirdValue);
        }
        if ((this.presenceBits & 8) != 0) {
            output.d(4, this.fourthValue);
        }
        if ((this.presenceBits & 16) != 0) {
            output.d(5, this.fifthValue);
        }
    }

    public final NumericSettings setSecondValue(int value) {
        // Setters return this so calls can be chained, e.g. new
        // NumericSettings().setFirstValue(1).setSecondValue(2).
        this.secondValue = value;
        this.presenceBits |= 2;
        return this;
    }

    public final NumericSettings setFifthValue(int value) {
        this.fifthValue = value;
        this.presenceBits |= 16;
        return this;
    }

    public final NumericSettings setThirdValue(int value) {
        this.thirdValue = value;
        this.presenceBits |= 4;
        return this;
    }

    public final NumericSettings setFourthValue(int value) {
        this.fourthValue = value;
        this.presenceBits |= 8;
        return this;
    }
}
