/*
 * Holds a string label, an int kind and an optional SectionMessage, and supplies a shared empty
 * array for lists of EntryMessage. a() adds a term per present field into Q. a(a_2) fills the
 * fields from tags 10, 16 and 26 until it reaches 0 or j.b returns false. a(b_2) writes fields 1
 * to 3 under the same checks.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class EntryMessage extends g {

    // Java fields
    private static volatile EntryMessage[] cachedEmpty;
    /**
     * Bit 1 marks label as read and bit 2 marks kind. detail uses null instead.
     */
    private int bitField0 = 0;

    // Message fields
    private String label = "";
    /**
     * kind starts at 1, but that value is neither counted nor written unless tag 16 has set bit 2.
     */
    private int kind = 1;
    public SectionMessage detail = null;

    public EntryMessage() {
        this.Q = -1;
    }

    /**
     * Creates the zero-length array once and gives every caller the same instance. The volatile
     * field and the second null check inside the lock on e.a keep two threads from each publishing
     * their own. Sharing is harmless because a zero-length array has no elements to change.
     */
    public static EntryMessage[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (e.a) {
                if (cachedEmpty == null) {
                    cachedEmpty = new EntryMessage[0];
                }
            }
        }
        return cachedEmpty;
    }

    @Override
    public final int a() {
        int size = super.a();

        if ((bitField0 & 1) != 0) {
            size += b_2.a(1, label);
        }

        if ((bitField0 & 2) != 0) {
            size += b_2.a(2, kind);
        }

        if (detail != null) {
            size += b_2.a(3, detail);
        }
        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        int tag;

        while (true) {
            tag = input.o();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    this.label = input.n();
                    bitField0 |= 1;
                    break;
                }
                case 16: {
                    this.kind = input.h();
                    bitField0 |= 2;
                    break;
                }
                case 26: {
                    // A repeated tag 26 reuses the existing detail rather than starting a new one.
                    if (detail == null) {
                        detail = new SectionMessage();
                    }
                    input.b(detail);
                    break;
                }
                default: {
                    // Unknown tags go to j.b, and a false result stops parsing.
                    if (!j.b(input, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        if ((bitField0 & 1) != 0) {
            output.b(1, this.label);
        }
        if ((bitField0 & 2) != 0) {
            output.d(2, this.kind);
        }
        if (detail != null) {
            output.b(3, detail);
        }
    }
}
