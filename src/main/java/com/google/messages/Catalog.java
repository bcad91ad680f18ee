/*
 * Holds a message made of two repeated lists of Document, items (field 1) and highlights (field
 * 4), plus five single-valued fields tracked by bits in presence, and converts it to and from a
 * tagged field stream. The writer a(b_2) emits the fields in ascending field number. a() walks the
 * same fields under the same conditions, totals their size and stores it in Q. a(a_2) reads tags
 * until input.o() gives 0 or j.b returns false for an unmatched tag. The reader sets a field's bit
 * when it assigns the field, and the writer tests that bit, so every scalar that was read in is
 * written back out.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class Catalog extends g {
    // Bit set of the optional scalar fields that have been assigned.
    private int presence;
    /**
     * Repeated field 1: the reader appends to it, and the writer and size pass skip null slots, so
     * the written list can be shorter than the array.
     */
    public Document[] items;
    public Document[] highlights;
    /**
     * Bits in presence: 1 name, 2 payload, 4 url, 8 level, 16 maxCount. They do not follow the
     * field numbers 2, 7, 6, 3 and 5 that these fields are written under.
     */
    private String name;
    private byte[] payload;
    private String url;
    private int level;
    private int maxCount;

    /**
     * All bits start clear and both lists start empty, so a fresh instance writes no fields. Q
     * holds -1 until a() assigns it a computed size.
     */
    public Catalog() {
        presence = 0;
        // Both lists start as Document's shared zero-length array. The reader swaps in a new array
        // instead of writing into this one.
        items = Document.emptyArray();
        highlights = Document.emptyArray();
        name = "";
        payload = j.b;
        url = "";
        level = 0;
        maxCount = 0;
        Q = -1;
    }

    /**
     * Writes in ascending field number. a() repeats each condition here in the same order, so any
     * field added or changed here needs the matching change there.
     */
    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        int i;
        if (this.items != null && this.items.length > 0) {
            for (i = 0; i < this.items.length; i++) {
                Document element = this.items[i];
                if (element != null) {
                    output.b(1, element);
                }
            }
        }
        // Tests the presence bit rather than the value, so a name that was read in is written back
        // even when it equals the default.
        if ((this.presence & 1) != 0) {
            output.b(2, this.name);
        }
        if ((this.presence & 8) != 0) {
            output.d(3, this.level);
        }
        if (this.highlights != null && this.highlights.length > 0) {
            for (i = 0; i < this.highlights.length; i++) {
                Document element = this.highlights[i];
                if (element != null) {
                    output.b(4, element);
                }
            }
        }
        if ((this.presence & 16) != 0) {
            output.d(5, this.maxCount);
        }
        if ((this.presence & 4) != 0) {
            output.b(6, this.url);
        }
        if ((this.presence & 2) != 0) {
            output.b(7, this.payload);
        }
    }

    /**
     * Adds the size of each field the writer emits, under the same conditions, to super.a(), then
     * stores the total in Q and returns it.
     */
    @Override
    public final int a() {
        int size = super.a();
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Document element = this.items[i];
                if (element != null) {
                    size += b_2.a(1, element);
                }
            }
        }
        if ((this.presence & 1) != 0) {
            size += b_2.a(2, this.name);
        }
        if ((this.presence & 8) != 0) {
            size += b_2.a(3, this.level);
        }
        if (this.highlights != null && this.highlights.length > 0) {
            for (int i2 = 0; i2 < this.highlights.length; i2++) {
                Document element2 = this.highlights[i2];
                if (element2 != null) {
                    size += b_2.a(4, element2);
                }
            }
        }
        if ((this.presence & 16) != 0) {
            size += b_2.a(5, this.maxCount);
        }
        if ((this.presence & 4) != 0) {
            size += b_2.a(6, this.url);
        }
        if ((this.presence & 2) != 0) {
            size += b_2.a(7, this.payload);
        }
        this.Q = size;
        return size;
    }

    /**
     * Each case label is field number times 8 plus a kind code: 2 for strings, bytes and messages,
     * 0 for ints. For example, 10 = 1*8+2 for items, 24 = 3*8+0 for level and 58 = 7*8+2 for
     * payload.
     */
    @Override
    public final g a(a_2 input) {
        while (true) {
            int tag = input.o();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Appends rather than replaces. With 2 existing items and arrayLength 3,
                    // newArray has 5 slots and slots 0 and 1 are copied. Slots 2 and 3 are each
                    // read and followed by input.o(), which consumes the next element's tag. Slot
                    // 4 is read without that call, so the outer loop's input.o() reads whatever
                    // follows the list.
                    int arrayLength = j.a(input, 10);
                    int i = this.items == null ? 0 : this.items.length;
                    Document[] newArray = new Document[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new Document();
                        input.b(newArray[i]);
                        input.o();
                        i++;
                    }
                    newArray[i] = new Document();
                    input.b(newArray[i]);
                    this.items = newArray;
                    break;
                case 18:
                    this.name = input.n();
                    this.presence |= 1;
                    break;
                case 24:
                    this.level = input.h();
                    this.presence |= 8;
                    break;
                case 34:
                    arrayLength = j.a(input, 34);
                    i = this.highlights == null ? 0 : this.highlights.length;
                    newArray = new Document[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.highlights, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new Document();
                        input.b(newArray[i]);
                        input.o();
                        i++;
                    }
                    newArray[i] = new Document();
                    input.b(newArray[i]);
                    this.highlights = newArray;
                    break;
                case 40:
                    this.maxCount = input.h();
                    this.presence |= 16;
                    break;
                case 50:
                    this.url = input.n();
                    this.presence |= 4;
                    break;
                case 58:
                    this.payload = input.d();
                    this.presence |= 2;
                    break;
                default:
                    // An unmatched tag goes to j.b. On true the loop moves to the next tag; on
                    // false the read ends and returns this, keeping every field already assigned.
                    if (j.b(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
