/*
 * Holds four optional ints and two optional strings under field numbers 1 to 6, each tracked by a
 * bit in bitField0. The reader a(a_2) stores each value it meets and sets that value's bit. a()
 * and the writer a(b_2) visit the fields in the same order and skip any field whose bit is clear.
 * Tags no case matches are passed to j.b, and reading stops on a zero tag or when j.b returns
 * false.
 */
package com.google.speech.protocol;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class ClientInfo extends g {
    private int bitField0 = 0;
    private int intField1 = 0;
    /**
     * Defaults to 1 rather than 0, but this default is still left out of a() and the writer until
     * the reader sets bit 2.
     */
    private int intField2 = 1;
    private int intField3 = 0;
    private int intField4 = 0;
    /**
     * The two strings use bits 16 and 32 and are sized and written through the String overloads
     * (b_2.a and output.b), while the ints go through output.d.
     */
    private String stringField5 = "";
    private String stringField6 = "";

    public ClientInfo() {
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
        if ((this.bitField0 & 8) != 0) {
            size += b_2.a(4, this.intField4);
        }
        if ((this.bitField0 & 16) != 0) {
            size += b_2.a(5, this.stringField5);
        }
        if ((this.bitField0 & 32) != 0) {
            size += b_2.a(6, this.stringField6);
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
                case 16:
                    this.intField2 = input.h();
                    this.bitField0 |= 2;
                    continue;
                case 24:
                    this.intField3 = input.h();
                    this.bitField0 |= 4;
                    continue;
                case 32:
                    this.intField4 = input.h();
                    this.bitField0 |= 8;
                    continue;
                // String tags are eight times the field number plus two, so 42 and 50 pair with
                // fields 5 and 6. The int tags 8 to 32 are plain multiples of eight.
                case 42:
                    this.stringField5 = input.n();
                    this.bitField0 |= 16;
                    continue;
                case 50:
                    this.stringField6 = input.n();
                    this.bitField0 |= 32;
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
            output.d(1, this.intField1);
        }
        if ((this.bitField0 & 2) != 0) {
            output.d(2, this.intField2);
        }
        if ((this.bitField0 & 4) != 0) {
            output.d(3, this.intField3);
        }
        if ((this.bitField0 & 8) != 0) {
            output.d(4, this.intField4);
        }
        if ((this.bitField0 & 16) != 0) {
            output.b(5, this.stringField5);
        }
        if ((this.bitField0 & 32) != 0) {
            output.b(6, this.stringField6);
        }
    }
}
