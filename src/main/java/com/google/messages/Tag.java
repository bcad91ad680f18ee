/*
 * Holds an optional name (field 1) and an optional int mode (field 2), each with a bit in flags,
 * and sizes, writes and reads them through the three overrides of g. Each field is sized and
 * written only when its bit is set; a(a_2) sets the value and bit for tags 10 and 16 and stops at
 * tag 0 or when j.b declines a tag.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class Tag extends g {
    /**
     * Bit 1 marks name and bit 2 mode.
     */
    private int flags = 0;
    private String name = "";
    /**
     * mode holds 1 until parsed, but with bit 2 clear that 1 is neither counted nor written.
     */
    private int mode = 1;

    public Tag() {
        this.Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a();
        if ((this.flags & 1) != 0) {
            size += b_2.a(1, this.name);
        }
        if ((this.flags & 2) != 0) {
            size += b_2.a(2, this.mode);
        }
        this.Q = size;
        return size;
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        if ((this.flags & 1) != 0) {
            output.b(1, this.name);
        }
        if ((this.flags & 2) != 0) {
            output.d(2, this.mode);
        }
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            int tag = input.o();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 * 8 + 2); tag 16 is field 2 with wire type
                // 0 (2 * 8).
                case 10:
                    this.name = input.n();
                    this.flags |= 1;
                    break;
                case 16:
                    this.mode = input.h();
                    this.flags |= 2;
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
