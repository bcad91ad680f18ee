/*
 * Holds three ints and two strings at fields 1 to 5, and moves them between this object and a tag
 * stream. Each field is private and counts as present only through its presentBits bit (1, 2, 4,
 * 8, 16 for fields 1 to 5), which parsing sets when it reads the field. The ints use tags with
 * wire type 0 (8, 32, 40) and the strings wire type 2 (18, 26). a() sums the sizes of the present
 * fields into Q and a(b_2) writes them in the same ascending order.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

/**
 * The fields are private with no setters here, so values and presence bits come only from parsing.
 */
public final class Stats2 extends g {

    /**
     * bitfield we use to store whether optional fields are set
     */
    private int presentBits = 0;

    /**
     * timeout
     */
    private int timeout = 0;

    /**
     * host
     */
    private String host = "";

    /**
     * path
     */
    private String path = "";

    /**
     * retries
     */
    private int retries = 0;

    /**
     * count
     */
    private int count = 0;

    public Stats2() {
        // Q stays -1 until a() stores a computed size in it.
        this.Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a();
        // Here the bit order matches field order, so field n tests 2 to the power n minus 1, e.g.
        // retries at field 4 tests 8.
        if ((presentBits & 1) != 0) {
            size += b_2.a(1, timeout);
        }
        if ((presentBits & 2) != 0) {
            size += b_2.a(2, host);
        }
        if ((presentBits & 4) != 0) {
            size += b_2.a(3, path);
        }
        if ((presentBits & 8) != 0) {
            size += b_2.a(4, retries);
        }
        if ((presentBits & 16) != 0) {
            size += b_2.a(5, count);
        }
        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            // The loop ends only on a 0 tag or when j.b returns false; any other tag that is not
            // listed goes to j.b.
            int tag = input.o();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!j.b(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // timeout
                    timeout = input.h();
                    presentBits |= 1;
                    break;
                }
                case 18: {
                    // host
                    host = input.n();
                    presentBits |= 2;
                    break;
                }
                case 26: {
                    // path
                    path = input.n();
                    presentBits |= 4;
                    break;
                }
                case 32: {
                    // retries
                    retries = input.h();
                    presentBits |= 8;
                    break;
                }
                case 40: {
                    // count
                    count = input.h();
                    presentBits |= 16;
                    break;
                }
            }
        }
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        if ((presentBits & 1) != 0) {
            // Ints are read with input.h, sized with b_2.a(n, int) and written with output.d; all
            // three must stay in step for each int field.
            output.d(1, timeout);
        }
        if ((presentBits & 2) != 0) {
            output.b(2, host);
        }
        if ((presentBits & 4) != 0) {
            output.b(3, path);
        }
        if ((presentBits & 8) != 0) {
            output.d(4, retries);
        }
        if ((presentBits & 16) != 0) {
            output.d(5, count);
        }
    }
}
