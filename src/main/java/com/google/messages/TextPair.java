/*
 * Holds an optional key and label, flagged by presenceBits bits 1 and 2, and is the element type
 * that DocumentRecord collects into its items array. The static emptyArray gives DocumentRecord's
 * constructor a shared zero-length array, built once under a lock on e.a.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class TextPair extends g {
    private static volatile TextPair[] cache;
    private String key;
    private String label;
    private int presenceBits;

    public TextPair() {
        presenceBits = 0;
        key = "";
        label = "";
        Q = -1;
    }

    /**
     * Checks cache outside the lock first so that later calls skip synchronisation; the inner
     * check prevents a second array when two threads arrive before it is set.
     */
    public static TextPair[] emptyArray() {
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new TextPair[0];
                }
            }
        }
        return cache;
    }

    @Override
    public final int a() {
        // Only marked strings count; with neither bit set the total is just super.a().
        int size = super.a() + 0;
        if ((presenceBits & 1) != 0) {
            size += b_2.a(1, key);
        }
        if ((presenceBits & 2) != 0) {
            size += b_2.a(2, label);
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
                    key = input.n();
                    presenceBits |= 1;
                    continue;
                case 18:
                    label = input.n();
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
            output.b(2, label);
        }
    }
}
