/*
 * Holds an optional title and subtitle, a repeated list of Item messages and an optional visible
 * flag, with parse, size and write passes over the same four fields. Title, subtitle and visible
 * are marked in presenceBits bits 1, 2 and 4 when parsed, and only marked fields are sized and
 * written. The entries list is governed instead by its length and per-element null checks. Size
 * and write walk the fields in the order 1 to 4.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class Bundle2 extends g {
    public Item[] entries;
    private int presenceBits;
    private String subtitle;
    private String title;
    private boolean visible;

    public Bundle2() {
        presenceBits = 0;
        title = "";
        subtitle = "";
        entries = Item.emptyArray();
        // The visible flag defaults to true, yet it is left out of size and output until tag 32
        // sets bit 4, so a freshly built object never writes it.
        visible = true;
        Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a() + 0;
        if ((presenceBits & 1) != 0) {
            size += b_2.a(1, title);
        }
        if ((presenceBits & 2) != 0) {
            size += b_2.a(2, subtitle);
        }
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                Item entry = entries[i];
                // Null slots are skipped here and in the write loop, so the size counts only the
                // entries actually written.
                if (entry != null) {
                    size += b_2.a(3, entry);
                }
            }
        }
        if ((presenceBits & 4) != 0) {
            boolean z = visible;
            size += b_2.a(4);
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
                    title = input.n();
                    presenceBits |= 1;
                    continue;
                case 18:
                    subtitle = input.n();
                    presenceBits |= 2;
                    continue;
                case 26:
                    int count = j.a(input, 26);
                    // Parsed Items are appended after the existing entries: with one held and j.a
                    // giving 2, merged has 3 slots, slot 1 gets a new Item followed by an
                    // input.o() call, and slot 2 gets the last Item with no o() call after it.
                    int index = entries == null ? 0 : entries.length;
                    Item[] merged = new Item[(count + index)];
                    if (index != 0) {
                        System.arraycopy(entries, 0, merged, 0, index);
                    }
                    for (; index < merged.length - 1; index++) {
                        merged[index] = new Item();
                        input.b(merged[index]);
                        input.o();
                    }
                    merged[index] = new Item();
                    input.b(merged[index]);
                    entries = merged;
                    continue;
                case 32:
                    visible = input.c();
                    presenceBits |= 4;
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
            output.b(1, title);
        }
        if ((presenceBits & 2) != 0) {
            output.b(2, subtitle);
        }
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                Item entry = entries[i];
                if (entry != null) {
                    output.b(3, entry);
                }
            }
        }
        if ((presenceBits & 4) != 0) {
            output.a(4, visible);
        }
    }
}
