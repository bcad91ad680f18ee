/*
 * Holds a message made of three nested messages, a repeated list of Measurement2 entries, a string
 * and a boolean, and moves it between this object and a tag stream. a(a_2) fills the fields from
 * the stream, a() adds up the encoded size of the fields that are present and stores it in Q, and
 * a(b_2) writes those same fields in ascending field order. Nested and repeated fields count as
 * present when non-null, while signature and flagged count only when parsing has set their bit in
 * presentBits. a() and a(b_2) test the same conditions in the same order, so a field added to one
 * must be added to the other.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

/**
 * header, body, meta and items are public and are judged present by being non-null; signature and
 * flagged are private and are judged present only by bits 1 and 2 of presentBits.
 */
public final class Bundle3 extends g {

    /**
     * bitfield we use to store whether optional fields are set
     */
    private int presentBits = 0;

    /**
     * header
     */
    public Label4 header = null;

    /**
     * body
     */
    public Counters body = null;

    /**
     * signature
     */
    private String signature = "";

    /**
     * items
     */
    public Measurement2[] items = Measurement2.emptyArray();

    /**
     * meta
     */
    public EntryGroup meta = null;

    /**
     * flagged
     */
    private boolean flagged = false;

    public Bundle3() {
        // Q starts at -1 and stays there until a() stores a computed size in it.
        this.Q = -1;
    }

    @Override
    public final int a() {
        // Starts from the base class size, then adds each present field by its field number, from
        // 1 up to 6.
        int size = super.a();
        if (header != null) {
            size += b_2.a(1, header);
        }
        if (body != null) {
            size += b_2.a(2, body);
        }
        if ((presentBits & 1) != 0) {
            size += b_2.a(3, signature);
        }
        // Null entries are skipped here and in a(b_2), so an items array of [m, null, m] adds two
        // field-4 entries rather than three.
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                Measurement2 item = items[i];
                if (item != null) {
                    size += b_2.a(4, item);
                }
            }
        }
        if (meta != null) {
            size += b_2.a(5, meta);
        }
        if ((presentBits & 2) != 0) {
            // Only the field number is passed for flagged, so its size is the same whether the
            // value is true or false.
            size += b_2.a(6);
        }
        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            // Loops until a 0 tag or a false from j.b; each case label is the field number times
            // eight plus the wire type, so 10 is field 1 of type 2 and 48 is field 6 of type 0.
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
                    // header
                    if (header == null) {
                        // An existing header is reused, so a second header in the stream is handed
                        // the same object instead of a fresh one; body and meta work the same way.
                        header = new Label4();
                    }
                    input.b(header);
                    break;
                }
                case 18: {
                    // body
                    if (body == null) {
                        body = new Counters();
                    }
                    input.b(body);
                    break;
                }
                case 26: {
                    // signature
                    signature = input.n();
                    // Setting bit 1 is what makes a() and a(b_2) include signature, even when the
                    // string read is empty.
                    presentBits |= 1;
                    break;
                }
                case 34: {
                    // items
                    int arrayLength = j.a(input, 34);
                    // New entries go after any items already held: with 2 held and arrayLength 3,
                    // the new array has length 5 and slots 2 to 4 are filled.
                    int i = items == null ? 0 : items.length;
                    Measurement2[] newArray = new Measurement2[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(items, 0, newArray, 0, i);
                    }
                    // Each slot but the last is followed by an input.o() call; the last skips it
                    // because the outer loop's own input.o() at its top runs next.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new Measurement2();
                        input.b(newArray[i]);
                        input.o();
                    }
                    newArray[i] = new Measurement2();
                    input.b(newArray[i]);
                    items = newArray;
                    break;
                }
                case 42: {
                    // meta
                    if (meta == null) {
                        meta = new EntryGroup();
                    }
                    input.b(meta);
                    break;
                }
                case 48: {
                    // flagged
                    flagged = input.c();
                    // Bit 2 records that flagged was read, so a false value that was read is still
                    // written back.
                    presentBits |= 2;
                    break;
                }
            }
        }
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        // Writes under exactly the conditions a() summed, so the bytes written match the size
        // cached in Q.
        if (header != null) {
            output.b(1, header);
        }
        if (body != null) {
            output.b(2, body);
        }
        if ((presentBits & 1) != 0) {
            output.b(3, signature);
        }
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                Measurement2 item = items[i];
                if (item != null) {
                    output.b(4, item);
                }
            }
        }
        if (meta != null) {
            output.b(5, meta);
        }
        if ((presentBits & 2) != 0) {
            output.a(6, flagged);
        }
    }
}
