/*
 * Holds repeated TextPair and KeyValueEntry elements plus an optional path and verbose flag. The
 * two arrays start as the shared empty arrays from emptyArray and have no presence bits. Every
 * non-null element is counted and written, in array order, before path and verbose, whose output
 * depends on bits 1 and 2. The reader a(a_2) appends to the arrays rather than replacing them, so
 * reading into an instance that already holds elements keeps the old ones first.
 */
package com.google.speech.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class SearchRequest extends g {
    private int presenceBits = 0;
    /**
     * This default is non-empty, yet a() and a(b_2) ignore path until bit 1 is set, which in this
     * class happens only in a(a_2).
     */
    private String path = "/search";
    /**
     * Public, so callers may replace it or set it to null; a(), a(a_2) and a(b_2) all treat null
     * like an empty array.
     */
    public TextPair[] pairs = TextPair.emptyArray();
    public KeyValueEntry[] taggedValues = KeyValueEntry.emptyArray();
    private boolean verbose = false;

    public SearchRequest() {
        this.Q = -1;
    }

    @Override
    public final int a() {
        int i;
        int size = super.a();
        // Null entries inside the array are skipped here and in a(b_2), so they add nothing and
        // are not written.
        if (this.pairs != null && this.pairs.length > 0) {
            for (i = 0; i < this.pairs.length; i++) {
                TextPair pair = this.pairs[i];
                if (pair != null) {
                    size += b_2.a(1, pair);
                }
            }
        }
        if (this.taggedValues != null && this.taggedValues.length > 0) {
            for (i = 0; i < this.taggedValues.length; i++) {
                KeyValueEntry p = this.taggedValues[i];
                if (p != null) {
                    size += b_2.a(2, p);
                }
            }
        }
        if ((this.presenceBits & 1) != 0) {
            size += b_2.a(3, this.path);
        }
        if ((this.presenceBits & 2) != 0) {
            // The encoded size of a bool field does not depend on its value.
            boolean verboseValue = this.verbose;
            size += b_2.a(4);
        }
        this.Q = size;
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
                    // arrayLength is used as the number of new elements. E.g. with 2 existing
                    // pairs and arrayLength 3, newArray has 5 slots: slots 0 and 1 are copied and
                    // slots 2 to 4 are filled below.
                    int arrayLength = j.a(input, 10);
                    int i = this.pairs == null ? 0 : this.pairs.length;
                    TextPair[] newArray = new TextPair[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.pairs, 0, newArray, 0, i);
                    }
                    // Fills every new slot but the last, calling input.o() after each one. The
                    // last slot is then filled below with no input.o() after it, so the outer
                    // loop's own input.o() call comes next.
                    while (i < newArray.length - 1) {
                        newArray[i] = new TextPair();
                        input.b(newArray[i]);
                        input.o();
                        i++;
                    }
                    newArray[i] = new TextPair();
                    input.b(newArray[i]);
                    this.pairs = newArray;
                    continue;
                case 18:
                    // Same append scheme as the pairs case, applied to taggedValues.
                    int i2 = j.a(input, 18);
                    int i3 = this.taggedValues == null ? 0 : this.taggedValues.length;
                    KeyValueEntry[] newArray2 = new KeyValueEntry[(i3 + i2)];
                    if (i3 != 0) {
                        System.arraycopy(this.taggedValues, 0, newArray2, 0, i3);
                    }
                    while (i3 < newArray2.length - 1) {
                        newArray2[i3] = new KeyValueEntry();
                        input.b(newArray2[i3]);
                        input.o();
                        i3++;
                    }
                    newArray2[i3] = new KeyValueEntry();
                    input.b(newArray2[i3]);
                    this.taggedValues = newArray2;
                    continue;
                case 26:
                    this.path = input.n();
                    this.presenceBits = 1 | this.presenceBits;
                    continue;
                case 32:
                    // Bit 2 is set whichever boolean is read, so a false that was read is still
                    // written back.
                    this.verbose = input.c();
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
        int i;
        if (this.pairs != null && this.pairs.length > 0) {
            for (i = 0; i < this.pairs.length; i++) {
                TextPair pair = this.pairs[i];
                if (pair != null) {
                    output.b(1, pair);
                }
            }
        }
        if (this.taggedValues != null && this.taggedValues.length > 0) {
            for (i = 0; i < this.taggedValues.length; i++) {
                KeyValueEntry p = this.taggedValues[i];
                if (p != null) {
                    output.b(2, p);
                }
            }
        }
        if ((this.presenceBits & 1) != 0) {
            output.b(3, this.path);
        }
        if ((this.presenceBits & 2) != 0) {
            output.a(4, this.verbose);
        }
    }
}
