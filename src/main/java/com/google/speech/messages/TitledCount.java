/*
 * Holds an optional title and an int count, flagged by bits 1 and 2 of presenceBits. setTitle and
 * setCount set those bits, as do tags 10 and 16 in the reader a(a_2). a() totals and a(b_2) writes
 * only the flagged fields, title first.
 */
package com.google.speech.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class TitledCount extends g {
    /**
     * Shared zero-length array from emptyArray; such an array has no elements to change, so one
     * instance can serve every caller.
     */
    private static volatile TitledCount[] emptyCache;
    private int presenceBits = 0;
    private String title = "";
    private int count = 0;

    public static TitledCount[] emptyArray() {
        if (emptyCache == null) {
            synchronized (e.a) {
                if (emptyCache == null) {
                    emptyCache = new TitledCount[0];
                }
            }
        }
        return emptyCache;
    }

    public TitledCount() {
        this.Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a();
        if ((this.presenceBits & 1) != 0) {
            size += b_2.a(1, this.title);
        }
        if ((this.presenceBits & 2) != 0) {
            size += b_2.a(2, this.count);
        }
        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        // e.g. tags 16 then 0 store the count, leave title as the empty string with bit 1 clear,
        // and return this.
        while (true) {
            int tag = input.o();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.title = input.n();
                    this.presenceBits = 1 | this.presenceBits;
                    continue;
                case 16:
                    this.count = input.h();
                    this.presenceBits |= 2;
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

    public final TitledCount setCount(int value) {
        // No null check is needed for an int; a count of 0 set here is still flagged and written.
        this.count = value;
        this.presenceBits |= 2;
        return this;
    }

    public final TitledCount setTitle(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.title = value;
        this.presenceBits |= 1;
        return this;
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        if ((this.presenceBits & 1) != 0) {
            output.b(1, this.title);
        }
        if ((this.presenceBits & 2) != 0) {
            output.d(2, this.count);
        }
    }
}
