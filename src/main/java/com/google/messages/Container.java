/*
 * Holds a repeated list of ItemMessage entries under field 2 and one optional RecordMessage under
 * field 3, and moves them to and from a tagged stream through the three overrides inherited from
 * g. a() totals the encoded size, stores it in Q and returns it. a(b_2) writes every entry before
 * the record, using the same field numbers and null checks as a(), so the two methods must be
 * changed together. a(a_2) reads tags until tag 0 or until j.b declines one, growing the entries
 * array and filling the record as their tags arrive.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class Container extends g {
    /**
     * Null means no record; the first tag 26 creates it, and any later tag 26 is read into that
     * same instance instead of a fresh one.
     */
    public RecordMessage record = null;
    /**
     * Starts as the shared zero-length array from ItemMessage.emptyArray(); parsing swaps in a
     * longer new array and never writes into this one.
     */
    public ItemMessage[] entries = ItemMessage.emptyArray();

    public Container() {
        // Q holds -1 until a() computes a size and overwrites it.
        this.Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a();
        // A null array counts as empty and null elements are skipped, here and in the write pass,
        // so the counted size matches what is written.
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                ItemMessage element = this.entries[i];
                if (element != null) {
                    size += b_2.a(2, element);
                }
            }
        }
        if (this.record != null) {
            size += b_2.a(3, this.record);
        }
        this.Q = size;
        return size;
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                ItemMessage element = this.entries[i];
                if (element != null) {
                    output.b(2, element);
                }
            }
        }
        if (this.record != null) {
            output.b(3, this.record);
        }
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            int tag = input.o();
            ItemMessage[] obj;
            switch (tag) {
                case 0:
                    return this;
                // Tag 18 is field 2 with wire type 2 (2 * 8 + 2), the same field number a() and
                // a(b_2) use for entries.
                case 18:
                    int length;
                    int arrayLength = j.a(input, 18);
                    if (this.entries == null) {
                        length = 0;
                    } else {
                        length = this.entries.length;
                    }
                    // New elements are appended after the existing ones: with 2 stored entries and
                    // arrayLength 3, obj has 5 slots, indexes 0-1 are copied and indexes 2-4 are
                    // read fresh.
                    obj = new ItemMessage[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.entries, 0, obj, 0, length);
                    }
                    while (length < obj.length - 1) {
                        obj[length] = new ItemMessage();
                        input.b(obj[length]);
                        // The tag read between elements is discarded; the last element skips this
                        // call so the outer loop's input.o() reads the tag after the run.
                        input.o();
                        length++;
                    }
                    obj[length] = new ItemMessage();
                    input.b(obj[length]);
                    this.entries = obj;
                    break;
                // Tag 26 is field 3 with wire type 2 (3 * 8 + 2).
                case 26:
                    if (this.record == null) {
                        this.record = new RecordMessage();
                    }
                    input.b(this.record);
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
