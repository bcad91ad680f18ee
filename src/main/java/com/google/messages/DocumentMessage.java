/*
 * Holds two strings, an int, two booleans, three single SectionMessage values and a list of
 * EntryMessage. a() and a(b_2) count and write fields 1 to 9 in field-number order. a(a_2)
 * dispatches on each value from input.o(), appending to children and filling the other fields. The
 * bits in bitField0 that mark the strings, the int and the booleans do not follow field order:
 * name uses 1, title 2, count 4, enabled 8 and hidden 16. Nested fields use null instead.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class DocumentMessage extends g {

    // Java fields
    private int bitField0 = 0;

    // Message fields
    private String name = "";
    private String title = "";
    /**
     * count is field 2. Its tag, 16, is 2 × 8 with nothing added, and it is written through
     * output.d, as the other int fields in these messages are.
     */
    private int count = 0;
    public SectionMessage first = null;
    public SectionMessage second = null;
    /**
     * third is field 8, so a() and a(b_2) handle it after title and enabled (fields 6 and 7), not
     * next to first and second.
     */
    public SectionMessage third = null;
    /**
     * It starts as the shared zero-length array, so the length checks skip it until tag 42 appends
     * elements.
     */
    public EntryMessage[] children = EntryMessage.emptyArray();
    private boolean enabled = false;
    /**
     * Field 9. Like enabled, its term in a() takes only the field number, not the value.
     */
    private boolean hidden = false;

    public DocumentMessage() {
        // Q starts at -1, and each run of a() replaces it with the new total.
        this.Q = -1;
    }

    @Override
    public final int a() {
        // Each term is added under the same condition a(b_2) uses to write that field, so a field
        // is counted exactly when it is written.
        int size = super.a();

        if ((bitField0 & 1) != 0) {
            size += b_2.a(1, name);
        }

        if ((bitField0 & 4) != 0) {
            size += b_2.a(2, count);
        }

        if (first != null) {
            size += b_2.a(3, first);
        }

        if (second != null) {
            size += b_2.a(4, second);
        }

        if (children != null && children.length > 0) {
            for (int i = 0; i < children.length; ++i) {
                EntryMessage element = children[i];
                if (element != null) {
                    size += b_2.a(5, element);
                }
            }
        }

        if ((bitField0 & 2) != 0) {
            size += b_2.a(6, title);
        }

        if ((bitField0 & 8) != 0) {
            size += b_2.a(7);
        }

        if (third != null) {
            size += b_2.a(8, third);
        }

        if ((bitField0 & 16) != 0) {
            size += b_2.a(9);
        }

        Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        int tag;

        while (true) {
            // Tags are the field number times 8, plus 2 for strings and nested values: 10, 26, 34,
            // 42, 50 and 66 pair with fields 1, 3, 4, 5, 6 and 8, while 16, 56 and 72 pair with
            // fields 2, 7 and 9.
            tag = input.o();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    // A repeated tag 10 overwrites name. The bit stays set, so even an empty
                    // string read here is written back.
                    this.name = input.n();
                    bitField0 |= 1;
                    break;
                }
                case 16: {
                    this.count = input.h();
                    bitField0 |= 4;
                    break;
                }
                case 26: {
                    // A second tag 26 passes the existing first to input.b instead of a new
                    // object. Second and third follow the same rule.
                    if (first == null) {
                        first = new SectionMessage();
                    }
                    input.b(first);
                    break;
                }
                case 34: {
                    if (second == null) {
                        second = new SectionMessage();
                    }
                    input.b(second);
                    break;
                }
                case 42: {
                    // length, from j.a, sets how many new children follow the current ones.
                    // Example: 1 existing child and length 2 give a 3-slot array, with the new
                    // children at 1 and 2.
                    int length = j.a(input, 42);

                    int offset;
                    if (children == null) {
                        offset = 0;
                    } else {
                        offset = children.length;
                    }

                    EntryMessage[] updated = new EntryMessage[length + offset];
                    if (offset != 0) {
                        System.arraycopy(children, 0, updated, 0, offset);
                    }

                    int i;
                    // Stopping one slot short keeps the final input.o() out of this branch. The
                    // value after the last child is left for the outer loop.
                    for (i = offset; i < updated.length - 1; ++i) {
                        updated[i] = new EntryMessage();
                        input.b(updated[i]);
                        // skip the tag of the next repeated element
                        input.o();
                    }

                    updated[i] = new EntryMessage();
                    input.b(updated[i]);

                    // children is swapped in only after the whole run has been read.
                    children = updated;
                    break;
                }
                case 50: {
                    this.title = input.n();
                    bitField0 |= 2;
                    break;
                }
                case 56: {
                    this.enabled = input.c();
                    bitField0 |= 8;
                    break;
                }
                case 66: {
                    if (third == null) {
                        third = new SectionMessage();
                    }
                    input.b(third);
                    break;
                }
                case 72: {
                    this.hidden = input.c();
                    bitField0 |= 16;
                    break;
                }
                default: {
                    // Unmatched tags go to j.b, and a false result ends parsing and returns this.
                    if (!j.b(input, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        // Strings and nested messages go through output.b, the int through output.d and the
        // booleans through output.a, in the same order as a().
        if ((bitField0 & 1) != 0) {
            output.b(1, name);
        }
        if ((bitField0 & 4) != 0) {
            output.d(2, count);
        }
        if (first != null) {
            output.b(3, first);
        }
        if (second != null) {
            output.b(4, second);
        }

        if (children != null && children.length > 0) {
            for (int i = 0; i < children.length; ++i) {
                EntryMessage element = children[i];
                if (element != null) {
                    output.b(5, element);
                }
            }
        }

        if ((bitField0 & 2) != 0) {
            output.b(6, title);
        }
        if ((bitField0 & 8) != 0) {
            output.a(7, enabled);
        }
        if (third != null) {
            output.b(8, third);
        }
        if ((bitField0 & 16) != 0) {
            output.a(9, hidden);
        }
    }
}
