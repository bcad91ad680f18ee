/*
 * Holds a two-string message, key as field 1 and value as field 2, tracked by bits 1 and 2 of
 * presence. The writer, the size pass and the reader handle these strings the same way as the
 * single-valued fields of the other messages here.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class Label3 extends g {
    private static volatile Label3[] emptyInstances;
    // Bit set of the optional fields that have been assigned.
    private int presence;
    private String key;
    private String value;

    // Shared empty array, created lazily.
    public static Label3[] emptyArray() {
        // Same lazy double-checked creation as Document.emptyArray, but holding a separate
        // zero-length Label3 array.
        if (emptyInstances == null) {
            synchronized (e.a) {
                if (emptyInstances == null) {
                    emptyInstances = new Label3[0];
                }
            }
        }
        return emptyInstances;
    }

    public Label3() {
        presence = 0;
        key = "";
        value = "";
        Q = -1;
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        if ((this.presence & 1) != 0) {
            output.b(1, this.key);
        }
        if ((this.presence & 2) != 0) {
            output.b(2, this.value);
        }
    }

    @Override
    public final int a() {
        int size = super.a();
        if ((this.presence & 1) != 0) {
            size += b_2.a(1, this.key);
        }
        if ((this.presence & 2) != 0) {
            size += b_2.a(2, this.value);
        }
        this.Q = size;
        return size;
    }

    /**
     * Tags 10 and 18 are fields 1 and 2 times 8 plus 2. A repeated key or value replaces the
     * earlier one.
     */
    @Override
    public final g a(a_2 input) {
        while (true) {
            int tag = input.o();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.key = input.n();
                    this.presence |= 1;
                    break;
                case 18:
                    this.value = input.n();
                    this.presence |= 2;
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
