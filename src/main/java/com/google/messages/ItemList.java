/*
 * Holds one repeated list of RecordMessage items under field 1 and sizes, writes and reads it
 * through the three overrides of g. a() and a(b_2) walk the array in order, skip null elements and
 * treat a null array as empty, so the counted size matches the bytes written. a(a_2) handles tag
 * 10 by building a new array that keeps the existing items and appends the run of records it
 * reads, and stops at tag 0 or when j.b declines a tag.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class ItemList extends g {
    /**
     * Begins as the shared empty array from RecordMessage.emptyArray(); parsing replaces it with a
     * new array rather than changing it.
     */
    public RecordMessage[] items = RecordMessage.emptyArray();

    public ItemList() { this.Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a();
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) { RecordMessage element = this.items[i];
                if (element != null) {
                    size += b_2.a(1, element);
                }
            }
        }
        // The total is kept in Q as well as returned.
        this.Q = size;
        return size;
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                RecordMessage element = this.items[i];
                if (element != null) {
                    output.b(1, element);
                }
            }
        }
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            int tag = input.o();
            RecordMessage[] obj;
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 * 8 + 2), matching the field number used
                // in a() and a(b_2).
                case 10:
                    int length;
                    int arrayLength = j.a(input, 10);
                    if (this.items == null) {
                        length = 0;
                    } else { length = this.items.length;
                    }
                    // Old items keep their positions at the front; with 1 existing item and
                    // arrayLength 2, obj has 3 slots, index 0 is copied and indexes 1 and 2 are
                    // read.
                    obj = new RecordMessage[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.items, 0, obj, 0, length);
                    }
                    while (length < obj.length - 1) {
                        obj[length] = new RecordMessage();
                        input.b(obj[length]);
                        // The tag between consecutive records is read and dropped; the final
                        // record omits this so the outer loop reads the following tag itself.
                        input.o();
                        length++;
                    }
                    obj[length] = new RecordMessage();
                    input.b(obj[length]);
                    this.items = obj;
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
