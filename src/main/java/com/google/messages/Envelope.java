/*
 * Combines two EnvelopePart sub-messages, an optional int kind, an optional label string and an
 * optional Catalog sub-message, with parse, size and write methods that keep the same field order
 * 1 to 5. The three sub-messages count as present when non-null, while kind and label rely on
 * presenceBits bits 1 and 2. During parsing a sub-message object is created only the first time
 * its tag appears.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class Envelope extends g {
    public Catalog extra;
    private int kind;
    private String label;
    private int presenceBits;
    public EnvelopePart primary;
    public EnvelopePart secondary;

    public Envelope() {
        presenceBits = 0;
        primary = null;
        secondary = null;
        kind = 0;
        label = "";
        extra = null;
        Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a() + 0;
        // Sub-messages have no presence bit: a null reference means absent, so setting primary,
        // secondary or extra to null drops it from both size and output.
        if (primary != null) {
            size += b_2.a(1, primary);
        }
        if (secondary != null) {
            size += b_2.a(2, secondary);
        }
        if ((presenceBits & 1) != 0) {
            size += b_2.a(3, kind);
        }
        if ((presenceBits & 2) != 0) {
            size += b_2.a(4, label);
        }
        if (extra != null) {
            size += b_2.a(5, extra);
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
                    // A primary that already exists is reused, so a repeated tag 10 hands the same
                    // object to input.b again rather than a fresh one; secondary and extra follow
                    // the same pattern.
                    if (primary == null) {
                        primary = new EnvelopePart();
                    }
                    input.b(primary);
                    continue;
                case 18:
                    if (secondary == null) {
                        secondary = new EnvelopePart();
                    }
                    input.b(secondary);
                    continue;
                case 24:
                    kind = input.h();
                    presenceBits |= 1;
                    continue;
                case 34:
                    label = input.n();
                    presenceBits |= 2;
                    continue;
                case 42:
                    if (extra == null) {
                        extra = new Catalog();
                    }
                    input.b(extra);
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
        if (primary != null) {
            output.b(1, primary);
        }
        if (secondary != null) {
            output.b(2, secondary);
        }
        if ((presenceBits & 1) != 0) {
            output.d(3, kind);
        }
        if ((presenceBits & 2) != 0) {
            output.b(4, label);
        }
        if (extra != null) {
            output.b(5, extra);
        }
    }
}
