/*
 * Wraps a single repeated list of Event messages under field 1. a(a_2) appends parsed events to
 * items, a() adds one term per non-null event and stores the sum in Q, and a(b_2) writes the
 * non-null events in array order.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class EntryList extends g {

    /**
     * This array is public and may be null or hold null slots; the size and write loops skip both
     * cases.
     */
    public Event[] items;

    public EntryList() {
        items = Event.emptyArray();
        Q = -1;
    }


    @Override
    public int a() {
        int size = super.a();
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                Event element = items[i];
                if (element != null) {
                    size += b_2.a(1, element);
                }
            }
        }
        Q = size;
        return size;
    }

    @Override
    public g a(a_2 input) {
        while (true) {
            int tag = input.o();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!j.b(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // Grow the array by the number of consecutive entries with this tag.
                    int length = j.a(input, 10);
                    // A null items array is treated as empty, so parsing still works after items
                    // has been set to null.
                    int i = items == null ? 0 : items.length;
                    // The array is sized as the old count plus the group length. For example, 0
                    // existing items and 1 entry give one slot, so the for loop does not run and
                    // only the read after it fills index 0.
                    Event[] newArray = new Event[i + length];
                    if (i != 0) {
                        System.arraycopy(items, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new Event();
                        input.b(newArray[i]);
                        input.o();
                    }
                    newArray[i] = new Event();
                    input.b(newArray[i]);
                    items = newArray;
                    break;
                }
            }
        }
    }

    @Override
    public void a(b_2 output) throws c, UnsupportedEncodingException {

        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                Event element = items[i];
                if (element != null) {
                    output.b(1, element);
                }
            }
        }
    }
}
