/*
 * Holds an optional key and value string, flagged by presenceBits bits 1 and 2, with parse, size
 * and write methods that check those bits in field order 1 then 2. A static emptyArray method
 * hands out one shared zero-length NamePair array, created lazily under a lock on e.a.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class NamePair extends g {
    private static volatile NamePair[] cache;
    private String key;
    private int presenceBits;
    private String value;

    public NamePair() {
        presenceBits = 0;
        key = "";
        value = "";
        Q = -1;
    }

    /**
     * The volatile field and the second null check inside the lock let concurrent first callers
     * agree on a single array; later calls return it without locking.
     */
    public static NamePair[] emptyArray() {
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new NamePair[0];
                }
            }
        }
        return cache;
    }

    @Override
    public final int a() {
        int size = super.a() + 0;
        if ((presenceBits & 1) != 0) {
            size += b_2.a(1, key);
        }
        if ((presenceBits & 2) != 0) {
            size += b_2.a(2, value);
        }
        Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            int tag = input.o();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // Reading a string sets its bit, so even an empty string read from the stream
                    // is passed to output.b on write, unlike the untouched default.
                    key = input.n();
                    presenceBits |= 1;
                    continue;
                case 18:
                    value = input.n();
                    presenceBits |= 2;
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
        if ((presenceBits & 1) != 0) {
            output.b(1, key);
        }
        if ((presenceBits & 2) != 0) {
            output.b(2, value);
        }
    }
}
