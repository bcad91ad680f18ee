/*
 * Holds a 64-bit timestamp, two ints, two text fields and an optional FlagsMessage, and sizes,
 * writes and reads them through the three overrides of g. Scalar and text fields carry one bit
 * each in flags and are sized and written only when that bit is set; detail counts as present when
 * non-null. a() and a(b_2) visit fields 2 to 7 in the same order with the same checks, and a(a_2)
 * sets each value and its bit by tag, stopping at tag 0 or when j.b declines a tag.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class Metric extends g {
    /**
     * Bit 1 marks timestamp, 2 count, 4 kind, 8 label and 16 note; detail has no bit because null
     * already means absent.
     */
    private int flags = 0;
    private long timestamp = 0;
    private int count = 0;
    private int kind = 0;
    private String label = "";
    private String note = "";
    public FlagsMessage detail = null;

    public Metric() {
        this.Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a();
        if ((this.flags & 1) != 0) {
            // timestamp is a long, so this resolves to the long overload of b_2.a, and d(2,
            // timestamp) below to the long overload of d.
            size += b_2.a(2, this.timestamp);
        }
        if ((this.flags & 2) != 0) {
            size += b_2.a(3, this.count);
        }
        if ((this.flags & 4) != 0) {
            size += b_2.a(4, this.kind);
        }
        if ((this.flags & 8) != 0) {
            size += b_2.a(5, this.label);
        }
        if ((this.flags & 16) != 0) {
            size += b_2.a(6, this.note);
        }
        if (this.detail != null) {
            size += b_2.a(7, this.detail);
        }
        // The summed size is kept in Q and returned.
        this.Q = size;
        return size;
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        if ((this.flags & 1) != 0) {
            output.d(2, this.timestamp);
        }
        if ((this.flags & 2) != 0) {
            output.d(3, this.count);
        }
        if ((this.flags & 4) != 0) {
            output.d(4, this.kind);
        }
        if ((this.flags & 8) != 0) {
            output.b(5, this.label);
        }
        if ((this.flags & 16) != 0) {
            output.b(6, this.note);
        }
        if (this.detail != null) {
            output.b(7, this.detail);
        }
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            int tag = input.o();
            switch (tag) {
                case 0:
                    return this;
                // Tags 16, 24 and 32 are fields 2, 3 and 4 with wire type 0 (field * 8); the
                // timestamp is read with i() into the long, the ints with h().
                case 16:
                    this.timestamp = input.i();
                    this.flags |= 1;
                    break;
                case 24:
                    this.count = input.h();
                    this.flags |= 2;
                    break;
                case 32:
                    this.kind = input.h();
                    this.flags |= 4;
                    break;
                // Tags 42 and 50 are fields 5 and 6 with wire type 2 (field * 8 + 2).
                case 42:
                    this.label = input.n();
                    this.flags |= 8;
                    break;
                case 50:
                    this.note = input.n();
                    this.flags |= 16;
                    break;
                // Tag 58 is field 7 with wire type 2; an existing detail is read into again rather
                // than replaced.
                case 58:
                    if (this.detail == null) {
                        this.detail = new FlagsMessage();
                    }
                    input.b(this.detail);
                    break;
                default:
                    if (j.b(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
