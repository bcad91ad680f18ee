/*
 * Holds six strings and three nested messages (two Ticket and one Range) at fields 1 to 9, and
 * moves them between this object and a tag stream. a(a_2) fills fields by tag, a() sums the
 * present fields' sizes into Q, and a(b_2) writes fields 1 to 9 in the same ascending order. The
 * strings use presentBits in declaration order (location 1, kind 2, key 4, code 8, detail 16,
 * value 32), which does not follow field number: field 2, code, is bit 8 and field 8, kind, is bit
 * 2. Nested messages count as present when non-null.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

/**
 * Only first, second and hint are public; the six strings are private and get values only through
 * parsing.
 */
public final class Record4 extends g {

    /**
     * bitfield we use to store whether optional fields are set
     */
    private int presentBits = 0;

    /**
     * location
     */
    private String location = "";

    /**
     * kind
     */
    private String kind = "";

    /**
     * key
     */
    private String key = "";

    /**
     * first
     */
    public Ticket first = null;

    /**
     * code
     */
    private String code = "";

    /**
     * detail
     */
    private String detail = "";

    /**
     * value
     */
    private String value = "";

    /**
     * second
     */
    public Ticket second = null;

    /**
     * hint
     */
    public Range hint = null;

    public Record4() {
        // Q stays -1 until a() stores a computed size in it.
        this.Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a();
        if ((presentBits & 1) != 0) {
            size += b_2.a(1, location);
        }
        // code is field 2 but bit 8, since the bits are numbered by declaration order, where code
        // comes fourth.
        if ((presentBits & 8) != 0) {
            size += b_2.a(2, code);
        }
        // hint is tested by null rather than by a bit, like the two Ticket fields.
        if (hint != null) {
            size += b_2.a(3, hint);
        }
        if ((presentBits & 4) != 0) {
            size += b_2.a(4, key);
        }
        // value, field 5, uses bit 32, the highest bit in use here.
        if ((presentBits & 32) != 0) {
            size += b_2.a(5, value);
        }
        if (first != null) {
            size += b_2.a(6, first);
        }
        if (second != null) {
            size += b_2.a(7, second);
        }
        if ((presentBits & 2) != 0) {
            size += b_2.a(8, kind);
        }
        if ((presentBits & 16) != 0) {
            size += b_2.a(9, detail);
        }
        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            // The loop ends only on a 0 tag or when j.b returns false; case labels are field times
            // eight plus two, e.g. 42 is field 5.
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
                case 10: {
                    // location
                    location = input.n();
                    presentBits |= 1;
                    break;
                }
                case 18: {
                    // code
                    code = input.n();
                    presentBits |= 8;
                    break;
                }
                case 26: {
                    // hint
                    if (hint == null) {
                        hint = new Range();
                    }
                    input.b(hint);
                    break;
                }
                case 34: {
                    // key
                    key = input.n();
                    presentBits |= 4;
                    break;
                }
                case 42: {
                    // value
                    value = input.n();
                    presentBits |= 32;
                    break;
                }
                case 50: {
                    // first
                    if (first == null) {
                        first = new Ticket();
                    }
                    input.b(first);
                    break;
                }
                case 58: {
                    // second
                    if (second == null) {
                        second = new Ticket();
                    }
                    input.b(second);
                    break;
                }
                case 66: {
                    // kind
                    kind = input.n();
                    presentBits |= 2;
                    break;
                }
                case 74: {
                    // detail
                    detail = input.n();
                    presentBits |= 16;
                    break;
                }
            }
        }
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        // Writes under the same tests and in the same order as a(), keeping the output length
        // equal to the size stored in Q.
        if ((presentBits & 1) != 0) {
            output.b(1, location);
        }
        if ((presentBits & 8) != 0) {
            output.b(2, code);
        }
        if (hint != null) {
            output.b(3, hint);
        }
        if ((presentBits & 4) != 0) {
            output.b(4, key);
        }
        if ((presentBits & 32) != 0) {
            output.b(5, value);
        }
        if (first != null) {
            output.b(6, first);
        }
        if (second != null) {
            output.b(7, second);
        }
        if ((presentBits & 2) != 0) {
            output.b(8, kind);
        }
        if ((presentBits & 16) != 0) {
            output.b(9, detail);
        }
    }
}
