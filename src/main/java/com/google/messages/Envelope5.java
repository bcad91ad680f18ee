/*
 * Holds a record of three strings and seven nested messages at fields 1 to 10 and moves it between
 * this object and a tag stream. a(a_2) dispatches on tags 10 to 82, a() sums the size of each
 * present field and stores the total in Q, and a(b_2) writes fields 1 through 10 in that same
 * order. Nested fields count as present when non-null, while name, tag and comment count only when
 * parsing has set their bit in presentBits. The bits follow declaration order (name 1, tag 2,
 * comment 4) rather than field number, so comment at field 8 uses bit 4 and tag at field 10 uses
 * bit 2.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

/**
 * stamp, geometry, rect, range, start, end and extra are public and count as set when non-null;
 * name, tag and comment are private and can be filled only by parsing.
 */
public final class Envelope5 extends g {

    /**
     * bitfield we use to store whether optional fields are set
     */
    private int presentBits = 0;

    /**
     * name
     */
    private String name = "";

    /**
     * tag
     */
    private String tag = "";

    /**
     * comment
     */
    private String comment = "";

    /**
     * stamp
     */
    public Ticket stamp = null;

    /**
     * geometry
     */
    public Record3 geometry = null;

    /**
     * rect
     */
    public Rect rect = null;

    /**
     * range
     */
    public Range range = null;

    /**
     * start
     */
    public Position start = null;

    /**
     * end
     */
    public Position end = null;

    /**
     * extra
     */
    public Position extra = null;

    public Envelope5() {
        // Q stays -1 until a() stores a computed size in it.
        this.Q = -1;
    }

    @Override
    public final int a() {
        // Adds fields in ascending field number, mixing bit tests for the strings with null tests
        // for the messages.
        int size = super.a();
        if ((presentBits & 1) != 0) {
            size += b_2.a(1, name);
        }
        if (geometry != null) {
            size += b_2.a(2, geometry);
        }
        if (rect != null) {
            size += b_2.a(3, rect);
        }
        if (range != null) {
            size += b_2.a(4, range);
        }
        if (start != null) {
            size += b_2.a(5, start);
        }
        if (end != null) {
            size += b_2.a(6, end);
        }
        if (extra != null) {
            size += b_2.a(7, extra);
        }
        // Field 8, comment, tests bit 4 because the bits are numbered by declaration order, not by
        // field number.
        if ((presentBits & 4) != 0) {
            size += b_2.a(8, comment);
        }
        if (stamp != null) {
            size += b_2.a(9, stamp);
        }
        // Field 10, tag, tests bit 2 for the same reason; changing a bit here also means changing
        // it in parsing and in a(b_2).
        if ((presentBits & 2) != 0) {
            size += b_2.a(10, tag);
        }
        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            // The local tag shadows the field of the same name inside this method; the loop ends
            // only on a 0 tag or when j.b returns false.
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
                    // name
                    name = input.n();
                    presentBits |= 1;
                    break;
                }
                case 18: {
                    // geometry
                    if (geometry == null) {
                        geometry = new Record3();
                    }
                    input.b(geometry);
                    break;
                }
                case 26: {
                    // rect
                    if (rect == null) {
                        rect = new Rect();
                    }
                    input.b(rect);
                    break;
                }
                case 34: {
                    // range
                    if (range == null) {
                        range = new Range();
                    }
                    input.b(range);
                    break;
                }
                case 42: {
                    // start
                    if (start == null) {
                        // start, end and extra share the Position type but have separate tags 42,
                        // 50 and 58 (fields 5, 6, 7), so each gets its own object.
                        start = new Position();
                    }
                    input.b(start);
                    break;
                }
                case 50: {
                    // end
                    if (end == null) {
                        end = new Position();
                    }
                    input.b(end);
                    break;
                }
                case 58: {
                    // extra
                    if (extra == null) {
                        extra = new Position();
                    }
                    input.b(extra);
                    break;
                }
                case 66: {
                    // comment
                    comment = input.n();
                    presentBits |= 4;
                    break;
                }
                case 74: {
                    // stamp
                    if (stamp == null) {
                        stamp = new Ticket();
                    }
                    input.b(stamp);
                    break;
                }
                case 82: {
                    // tag
                    this.tag = input.n();
                    presentBits |= 2;
                    break;
                }
            }
        }
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        // Writes in the same order and under the same conditions as a(), so the output length
        // matches the size stored in Q.
        if ((presentBits & 1) != 0) {
            output.b(1, name);
        }
        if (geometry != null) {
            output.b(2, geometry);
        }
        if (rect != null) {
            output.b(3, rect);
        }
        if (range != null) {
            output.b(4, range);
        }
        if (start != null) {
            output.b(5, start);
        }
        if (end != null) {
            output.b(6, end);
        }
        if (extra != null) {
            output.b(7, extra);
        }
        if ((presentBits & 4) != 0) {
            output.b(8, comment);
        }
        if (stamp != null) {
            output.b(9, stamp);
        }
        if ((presentBits & 2) != 0) {
            output.b(10, tag);
        }
    }
}
