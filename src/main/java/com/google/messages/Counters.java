/*
 * Holds an optional nested Stats2 and five optional integers, read and written as protobuf-style
 * fields 1 to 6. The integers are tracked by presenceBits, while the nested message counts as
 * present whenever detail is non-null. a(a_2) fills the fields, a() adds one term per present
 * field into Q, and a(b_2) writes them in field-number order, all under the same conditions.
 * emptyArray() hands out one shared zero-length array.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class Counters extends g {
    /**
     * Set lazily by emptyArray(); it is volatile so that a thread seeing it non-null also sees the
     * finished array.
     */
    private static volatile Counters[] cachedEmpty;
    // Bit set of the optional scalar fields that have been set.
    private int presenceBits;
    /**
     * This field is public and is tested for null rather than a bit, so assigning or clearing it
     * from outside decides whether field 1 is counted and written.
     */
    public Stats2 detail;

    private int rate;

    private int limit;

    private int offset;

    private int total;

    private int maxSize;


    /**
     * Uses double-checked locking: the unlocked test skips the lock once the array is set, and the
     * second test inside the lock stops two racing threads from each creating an array.
     */
    public static Counters[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (e.a) {
                if (cachedEmpty == null) {
                    cachedEmpty = new Counters[0];
                }
            }
        }
        return cachedEmpty;
    }

    public Counters() {
        presenceBits = 0;
        detail = null;
        rate = 0;
        limit = 0;
        offset = 0;
        total = 0;
        maxSize = 0;
        Q = -1;
    }


    @Override
    public int a() {
        int size = super.a();
        if (detail != null) {

            size += b_2.a(1, detail);

        }
        if ((presenceBits & 0x0001) != 0) {

            size += b_2.a(2, rate);

        }
        if ((presenceBits & 0x0002) != 0) {

            size += b_2.a(3, limit);

        }
        if ((presenceBits & 0x0004) != 0) {

            size += b_2.a(4, offset);

        }
        if ((presenceBits & 0x0008) != 0) {

            size += b_2.a(5, total);

        }
        if ((presenceBits & 0x0010) != 0) {

            size += b_2.a(6, maxSize);

        }
        Q = size;
        return size;
    }

    @Override
    public g a(a_2 input) {
        while (true) {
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
                // When detail already exists, a later field-1 entry is read into that same object
                // rather than into a new one.
                case 10: {

                    if (detail == null) {
                        detail = new Stats2();
                    }
                    input.b(detail);

                    break;
                }
                // Tags 16, 24, 32, 40 and 48 are fields 2 to 6 with wire type 0 (varint); for
                // example, total uses 40 = 5*8 + 0.
                case 16: {

                    this.rate = input.h();
                    presenceBits |= 0x0001;

                    break;
                }
                case 24: {

                    this.limit = input.h();
                    presenceBits |= 0x0002;

                    break;
                }
                case 32: {

                    this.offset = input.h();
                    presenceBits |= 0x0004;

                    break;
                }
                case 40: {

                    this.total = input.h();
                    presenceBits |= 0x0008;

                    break;
                }
                case 48: {

                    this.maxSize = input.h();
                    presenceBits |= 0x0010;

                    break;
                }
            }
        }
    }

    @Override
    public void a(b_2 output) throws c, UnsupportedEncodingException {

        if (detail != null) {
            output.b(1, detail);
        }
        if ((presenceBits & 0x0001) != 0) {
            output.d(2, rate);
        }
        if ((presenceBits & 0x0002) != 0) {
            output.d(3, limit);
        }
        if ((presenceBits & 0x0004) != 0) {
            output.d(4, offset);
        }
        if ((presenceBits & 0x0008) != 0) {
            output.d(5, total);
        }
        if ((presenceBits & 0x0010) != 0) {
            output.d(6, maxSize);
        }
    }
}
