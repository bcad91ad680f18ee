/*
 * Holds optional title and summary strings, a repeated list of TextPair messages, an optional
 * double weight and an optional int rank, each handled by matching parse, size and write methods.
 * Parsing sets presenceBits bits 1, 2, 4 and 8 for title, summary, weight and rank. Sizing and
 * writing emit only the marked fields plus every non-null element of items, in field order 1 to 5.
 * The size pass keeps its total in Q, which the constructor sets to -1.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class DocumentRecord extends g {
    public TextPair[] items;
    /**
     * Bit 1 is title, bit 2 summary, bit 4 weight and bit 8 rank; a field holding a value without
     * its bit is neither sized nor written.
     */
    private int presenceBits;
    private int rank;
    private String summary;
    private String title;
    private double weight;

    public DocumentRecord() {
        presenceBits = 0;
        title = "";
        summary = "";
        items = TextPair.emptyArray();
        weight = 0.0d;
        rank = 0;
        Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a() + 0;
        if ((presenceBits & 1) != 0) {
            size += b_2.a(1, title);
        }
        if ((presenceBits & 2) != 0) {
            size += b_2.a(2, summary);
        }
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                TextPair entry = items[i];
                if (entry != null) {
                    size += b_2.a(3, entry);
                }
            }
        }
        if ((presenceBits & 4) != 0) {
            double d = weight;
            // The weight value itself never enters the size, only the field number 4 does, so
            // every set weight costs the same whatever its value.
            size += b_2.b(4);
        }
        if ((presenceBits & 8) != 0) {
            size += b_2.a(5, rank);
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
                    summary = input.n();
                    presenceBits |= 2;
                    continue;
                case 26:
                    int count = j.a(input, 26);
                    // Items are appended, not replaced: with none held and j.a giving 1, merged
                    // has one slot, the loop body is skipped, and the single TextPair is filled
                    // after the loop.
                    int index = items == null ? 0 : items.length;
                    TextPair[] merged = new TextPair[(count + index)];
                    if (index != 0) {
                        System.arraycopy(items, 0, merged, 0, index);
                    }
                    for (; index < merged.length - 1; index++) {
                        merged[index] = new TextPair();
                        input.b(merged[index]);
                        input.o();
                    }
                    merged[index] = new TextPair();
                    input.b(merged[index]);
                    items = merged;
                    continue;
                case 33:
                    // Tag 33 is field 4 shifted left three bits with low bits 1; the long from
                    // input.k() is reinterpreted as the IEEE 754 bit pattern of the double, not
                    // converted numerically.
                    weight = Double.longBitsToDouble(input.k());
                    presenceBits |= 4;
                    continue;
                case 40:
                    rank = input.h();
                    presenceBits |= 8;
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
            output.b(2, summary);
        }
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                TextPair entry = items[i];
                if (entry != null) {
                    output.b(3, entry);
                }
            }
        }
        if ((presenceBits & 4) != 0) {
            output.a(4, weight);
        }
        if ((presenceBits & 8) != 0) {
            output.d(5, rank);
        }
    }
}
