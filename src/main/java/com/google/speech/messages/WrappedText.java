/*
 * Holds a prefix and a suffix string, both with non-empty defaults, flagged by bits 1 and 2 of
 * presenceBits. Only the reader a(a_2) sets those bits. a() and a(b_2) therefore skip the defaults
 * and handle a string only after its tag (10 or 18) has been read.
 */
package com.google.speech.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class WrappedText extends g {
    private int presenceBits = 0;
    /**
     * This default is not counted by a() or written by a(b_2) unless bit 1 is set.
     */
    private String prefix = "\\u003C!-- ectanstts ";
    private String suffix = " ectanstts --\\u003E";

    public WrappedText() {
        this.Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a();
        if ((this.presenceBits & 1) != 0) {
            size += b_2.a(1, this.prefix);
        }
        if ((this.presenceBits & 2) != 0) {
            size += b_2.a(2, this.suffix);
        }
        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        // Reads until tag 0, or until j.b returns false for an unlisted tag; each string read
        // replaces the default.
        while (true) {
            int tag = input.o();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.prefix = input.n();
                    this.presenceBits = 1 | this.presenceBits;
                    continue;
                case 18:
                    this.suffix = input.n();
                    this.presenceBits |= 2;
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
        if ((this.presenceBits & 1) != 0) {
            output.b(1, this.prefix);
        }
        if ((this.presenceBits & 2) != 0) {
            output.b(2, this.suffix);
        }
    }
}
