/*
 * Holds six floats and thirteen strings at fields 1 to 19, and moves them between this object and
 * a tag stream. Every field is private and tracked by one bit of presentBits, from 1 for field 1
 * up to 262144, which is 2 to the 18th, for field 19, so field n uses 1 shifted left by n minus 1.
 * a(a_2) sets values and their bits, a() uses only the bits to sum sizes into Q, and a(b_2) writes
 * the fields whose bits are set in ascending order. Floats arrive as 32-bit patterns and are
 * turned into float values; strings are read whole.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

/**
 * The fields are private and have no setters here, so parsing is the only way they get non-default
 * values or presence bits.
 */
public final class SampleRecord extends g {

    /**
     * bitfield we use to store whether optional fields are set
     */
    private int presentBits = 0;

    /**
     * min value
     */
    private float minValue = 0.0f;

    /**
     * max value
     */
    private float maxValue = 0.0f;

    /**
     * step value
     */
    private float stepValue = 0.0f;

    /**
     * title
     */
    private String title = "";

    /**
     * offset
     */
    private float offset = 0.0f;

    /**
     * label
     */
    private String label = "";

    /**
     * ratio
     */
    private float ratio = 0.0f;

    /**
     * caption
     */
    private String caption = "";

    /**
     * threshold
     */
    private float threshold = 0.0f;

    /**
     * summary
     */
    private String summary = "";

    /**
     * note
     */
    private String note = "";

    /**
     * description
     */
    private String description = "";

    /**
     * alias
     */
    private String alias = "";

    /**
     * token
     */
    private String token = "";

    /**
     * owner
     */
    private String owner = "";

    /**
     * region
     */
    private String region = "";

    /**
     * source
     */
    private String source = "";

    /**
     * target
     */
    private String target = "";

    /**
     * reason
     */
    private String reason = "";

    public SampleRecord() {
        // Q stays -1 until a() stores a computed size in it.
        this.Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a();
        // Float fields, 1, 2, 3, 5, 7 and 9, are sized through b_2.e with only the field number,
        // so their size does not depend on the value held.
        if ((presentBits & 1) != 0) {
            size += b_2.e(1);
        }
        if ((presentBits & 2) != 0) {
            size += b_2.e(2);
        }
        if ((presentBits & 4) != 0) {
            size += b_2.e(3);
        }
        // String fields pass their content to b_2.a, so their size depends on the string's length.
        if ((presentBits & 8) != 0) {
            size += b_2.a(4, title);
        }
        if ((presentBits & 16) != 0) {
            size += b_2.e(5);
        }
        if ((presentBits & 32) != 0) {
            size += b_2.a(6, label);
        }
        if ((presentBits & 64) != 0) {
            size += b_2.e(7);
        }
        if ((presentBits & 128) != 0) {
            size += b_2.a(8, caption);
        }
        if ((presentBits & 256) != 0) {
            size += b_2.e(9);
        }
        if ((presentBits & 512) != 0) {
            size += b_2.a(10, summary);
        }
        if ((presentBits & 1024) != 0) {
            size += b_2.a(11, note);
        }
        if ((presentBits & 2048) != 0) {
            size += b_2.a(12, description);
        }
        if ((presentBits & 4096) != 0) {
            size += b_2.a(13, alias);
        }
        if ((presentBits & 8192) != 0) {
            size += b_2.a(14, token);
        }
        // Bits keep doubling with each field number, e.g. field 15, owner, tests 16384, which is 2
        // to the 14th.
        if ((presentBits & 16384) != 0) {
            size += b_2.a(15, owner);
        }
        if ((presentBits & 32768) != 0) {
            size += b_2.a(16, region);
        }
        if ((presentBits & 65536) != 0) {
            size += b_2.a(17, source);
        }
        if ((presentBits & 131072) != 0) {
            size += b_2.a(18, target);
        }
        // reason is the last field, so 262144 is the top bit in use and all 19 fit easily in the
        // int.
        if ((presentBits & 262144) != 0) {
            size += b_2.a(19, reason);
        }
        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            // Loops until a 0 tag or a false from j.b; float tags end in wire type 5 (13 is 1
            // times 8 plus 5) and string tags in type 2 (34 is 4 times 8 plus 2).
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
                case 13: {
                    // minValue
                    minValue = Float.intBitsToFloat(input.j());
                    // The bit is set even when the value read is 0.0f, so a zero that was read is
                    // written back, while an unread field is not.
                    presentBits |= 1;
                    break;
                }
                case 21: {
                    // maxValue
                    maxValue = Float.intBitsToFloat(input.j());
                    presentBits |= 2;
                    break;
                }
                case 29: {
                    // stepValue
                    stepValue = Float.intBitsToFloat(input.j());
                    presentBits |= 4;
                    break;
                }
                case 34: {
                    // title
                    title = input.n();
                    presentBits |= 8;
                    break;
                }
                case 45: {
                    // offset
                    offset = Float.intBitsToFloat(input.j());
                    presentBits |= 16;
                    break;
                }
                case 50: {
                    // label
                    label = input.n();
                    presentBits |= 32;
                    break;
                }
                case 61: {
                    // ratio
                    ratio = Float.intBitsToFloat(input.j());
                    presentBits |= 64;
                    break;
                }
                case 66: {
                    // caption
                    caption = input.n();
                    presentBits |= 128;
                    break;
                }
                case 77: {
                    // threshold
                    threshold = Float.intBitsToFloat(input.j());
                    presentBits |= 256;
                    break;
                }
                case 82: {
                    // summary
                    summary = input.n();
                    presentBits |= 512;
                    break;
                }
                case 90: {
                    // note
                    note = input.n();
                    presentBits |= 1024;
                    break;
                }
                case 98: {
                    // description
                    description = input.n();
                    presentBits |= 2048;
                    break;
                }
                case 106: {
                    // alias
                    alias = input.n();
                    presentBits |= 4096;
                    break;
                }
                case 114: {
                    // token
                    token = input.n();
                    presentBits |= 8192;
                    break;
                }
                case 122: {
                    // owner
                    owner = input.n();
                    presentBits |= 16384;
                    break;
                }
                case 130: {
                    // region
                    region = input.n();
                    presentBits |= 32768;
                    break;
                }
                case 138: {
                    // source
                    source = input.n();
                    presentBits |= 65536;
                    break;
                }
                case 146: {
                    // target
                    target = input.n();
                    presentBits |= 131072;
                    break;
                }
                case 154: {
                    // reason
                    reason = input.n();
                    presentBits |= 262144;
                    break;
                }
            }
        }
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        if ((presentBits & 1) != 0) {
            // Floats are written with output.a and the field number, matching the b_2.e sizing in
            // a(); strings use output.b, matching b_2.a.
            output.a(1, minValue);
        }
        if ((presentBits & 2) != 0) {
            output.a(2, maxValue);
        }
        if ((presentBits & 4) != 0) {
            output.a(3, stepValue);
        }
        if ((presentBits & 8) != 0) {
            output.b(4, title);
        }
        if ((presentBits & 16) != 0) {
            output.a(5, offset);
        }
        if ((presentBits & 32) != 0) {
            output.b(6, label);
        }
        if ((presentBits & 64) != 0) {
            output.a(7, ratio);
        }
        if ((presentBits & 128) != 0) {
            output.b(8, caption);
        }
        if ((presentBits & 256) != 0) {
            output.a(9, threshold);
        }
        if ((presentBits & 512) != 0) {
            output.b(10, summary);
        }
        if ((presentBits & 1024) != 0) {
            output.b(11, note);
        }
        if ((presentBits & 2048) != 0) {
            output.b(12, description);
        }
        if ((presentBits & 4096) != 0) {
            output.b(13, alias);
        }
        if ((presentBits & 8192) != 0) {
            output.b(14, token);
        }
        if ((presentBits & 16384) != 0) {
            output.b(15, owner);
        }
        if ((presentBits & 32768) != 0) {
            output.b(16, region);
        }
        if ((presentBits & 65536) != 0) {
            output.b(17, source);
        }
        if ((presentBits & 131072) != 0) {
            output.b(18, target);
        }
        // Each test here matches one in a() in the same order, so adding a field means adding a
        // bit, a case, a size line and a write line.
        if ((presentBits & 262144) != 0) {
            output.b(19, reason);
        }
    }
}
