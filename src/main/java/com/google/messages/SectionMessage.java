/*
 * Holds a string text as field 1 and a list of RangeMessage as field 2. a() and a(b_2) count and
 * write text only after parsing has set bit 1 of bitField0, then each non-null row in array order.
 * a(a_2) overwrites text on tag 10 and appends rows on tag 18.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class SectionMessage extends g {

    // Java fields
    private int bitField0 = 0;

    // Message fields
    private String text = "";
    /**
     * It starts as RangeMessage's shared zero-length array, so the length checks skip it until
     * parsing assigns a new array.
     */
    public RangeMessage[] rows = RangeMessage.emptyArray();

    public SectionMessage() {
        this.Q = -1;
    }

    @Override
    public final int a() {
        // Adds the term for text, then one term per non-null row. Null slots add nothing and are
        // skipped on write as well.
        int size = super.a();

        if ((bitField0 & 1) != 0) {
            size += b_2.a(1, text);
        }

        if (rows != null && rows.length > 0) {
            for (int i = 0; i < rows.length; ++i) {
                RangeMessage element = rows[i];
                if (element != null) {
                    size += b_2.a(2, element);
                }
            }
        }

        Q = size;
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
                    this.text = input.n();
                    bitField0 |= 1;
                    break;
                }
                case 18: {
                    // length, from j.a, sets how many new rows follow the existing ones. Example:
                    // 0 existing and length 1 give a 1-slot array that the loop never touches and
                    // the lines after it fill.
                    int length = j.a(input, 18);

                    int offset;
                    if (rows == null) {
                        offset = 0;
                    } else {
                        offset = rows.length;
                    }

                    RangeMessage[] updated = new RangeMessage[length + offset];
                    if (offset != 0) {
                        System.arraycopy(rows, 0, updated, 0, offset);
                    }

                    int i;
                    // Stopping one slot early means input.o() runs between rows but not after the
                    // last one, so the outer loop takes the next tag.
                    for (i = offset; i < updated.length - 1; ++i) {
                        updated[i] = new RangeMessage();
                        input.b(updated[i]);
                        // skip the tag of the next repeated element
                        input.o();
                    }

                    updated[i] = new RangeMessage();
                    input.b(updated[i]);

                    // rows is replaced only after every new row has been passed to input.b.
                    rows = updated;
                    break;
                }
                default: {
                    // Other tags go to j.b, and a false result stops parsing.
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
            output.b(1, this.text);
        }

        // Rows are written in array order, so appended rows come after the earlier ones.
        if (rows != null && rows.length > 0) {
            for (int i = 0; i < rows.length; ++i) {
                RangeMessage element = rows[i];
                if (element != null) {
                    output.b(2, element);
                }
            }
        }
    }
}
