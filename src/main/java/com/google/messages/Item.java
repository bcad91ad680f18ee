/*
 * Holds up to five optional scalar fields (name, description, active, count, ratio), each tracked
 * by its own presenceBits bit. Parse, size and write methods check the same bits in field order 1
 * to 5. A shared zero-length Item array is built lazily for containers that start with no entries,
 * as Bundle2 does in its constructor.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class Item extends g {
    private boolean active;
    private static volatile Item[] cache;
    private int count;
    private String description;
    private String name;
    private int presenceBits;
    private double ratio;

    public Item() {
        presenceBits = 0;
        name = "";
        description = "";
        active = false;
        count = 0;
        ratio = 0.0d;
        Q = -1;
    }

    /**
     * Double-checked lazy initialisation: the volatile read skips the lock once cache is set, and
     * the second check under the lock on e.a stops two racing threads from building two arrays. A
     * zero-length array has no slots to change, so one instance serves every caller.
     */
    public static Item[] emptyArray() {
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new Item[0];
                }
            }
        }
        return cache;
    }

    @Override
    public final int a() {
        int size = super.a() + 0;
        if ((presenceBits & 1) != 0) {
            size += b_2.a(1, name);
        }
        if ((presenceBits & 2) != 0) {
            size += b_2.a(2, description);
        }
        if ((presenceBits & 4) != 0) {
            boolean z = active;
            // Only field number 3 enters this size, so true and false cost the same.
            size += b_2.a(3);
        }
        if ((presenceBits & 8) != 0) {
            size += b_2.a(4, count);
        }
        if ((presenceBits & 16) != 0) {
            double d = ratio;
            size += b_2.b(5);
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
                    name = input.n();
                    presenceBits |= 1;
                    continue;
                case 18:
                    description = input.n();
                    presenceBits |= 2;
                    continue;
                case 24:
                    active = input.c();
                    presenceBits |= 4;
                    continue;
                case 32:
                    count = input.h();
                    presenceBits |= 8;
                    continue;
                case 41:
                    // Tag 41 is field 5 shifted left three bits with low bits 1; the long from
                    // input.k() is taken as the raw IEEE 754 bits of ratio.
                    ratio = Double.longBitsToDouble(input.k());
                    presenceBits |= 16;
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
            output.b(1, name);
        }
        if ((presenceBits & 2) != 0) {
            output.b(2, description);
        }
        if ((presenceBits & 4) != 0) {
            output.a(3, active);
        }
        if ((presenceBits & 8) != 0) {
            output.d(4, count);
        }
        if ((presenceBits & 16) != 0) {
            output.a(5, ratio);
        }
    }
}
