/*
 * Holds four optional strings and an optional boolean, each flagged by a presenceBits bit from 1
 * to 16 when parsed, and sizes and writes only the flagged fields in order 1 to 5. The parse loop
 * returns this when the tag is 0 or when j.b returns false.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class TextRecord extends g {
    private boolean enabled;
    private String name;
    private String note;
    /**
     * Bit 1 is name, 2 value, 4 tag, 8 note and 16 enabled.
     */
    private int presenceBits;
    private String tag;
    private String value;

    public TextRecord() {
        presenceBits = 0;
        name = "";
        value = "";
        tag = "";
        note = "";
        enabled = false;
        Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a() + 0;
        if ((presenceBits & 1) != 0) {
            size += b_2.a(1, name);
        }
        if ((presenceBits & 2) != 0) {
            size += b_2.a(2, value);
        }
        if ((presenceBits & 4) != 0) {
            size += b_2.a(3, tag);
        }
        if ((presenceBits & 8) != 0) {
            size += b_2.a(4, note);
        }
        if ((presenceBits & 16) != 0) {
            boolean z = enabled;
            // Only field number 5 enters this size, so true and false cost the same.
            size += b_2.a(5);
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
                    value = input.n();
                    presenceBits |= 2;
                    continue;
                case 26:
                    // The this. prefix is required because the local tag holding the switch value
                    // hides the field of the same name.
                    this.tag = input.n();
                    presenceBits |= 4;
                    continue;
                case 34:
                    note = input.n();
                    presenceBits |= 8;
                    continue;
                case 40:
                    enabled = input.c();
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
            output.b(2, value);
        }
        if ((presenceBits & 4) != 0) {
            output.b(3, tag);
        }
        if ((presenceBits & 8) != 0) {
            output.b(4, note);
        }
        if ((presenceBits & 16) != 0) {
            output.a(5, enabled);
        }
    }
}
