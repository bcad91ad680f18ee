/*
 * Holds two lists of nested messages, two single BatchEntry values and one boolean, and moves them
 * through three overridden methods of g. a() adds one b_2.a term for each present field and stores
 * the total in Q. a(a_2) takes values from input.o() into tag and dispatches on each one, stopping
 * at 0 or when j.b returns false. a(b_2) writes the fields in the same order, 1 to 5, and under
 * the same checks that a() counts them. Nested fields count as present when non-null, and the
 * boolean when bit 1 of bitField0 is set.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class BatchMessage extends g {

    // Java fields
    private int bitField0 = 0;

    // Message fields
    public ItemMessage[] items = ItemMessage.emptyArray();
    /**
     * Repeated field 2. It starts as the zero-length array from BatchEntry.emptyArray(), so the
     * length checks below skip it until parsing appends entries.
     */
    public BatchEntry[] entries = BatchEntry.emptyArray();
    public BatchEntry primary = null;
    /**
     * Fields 3 and 4 are counted and written only when non-null.
     */
    public BatchEntry secondary = null;
    /**
     * Field 5 is counted and written only when bit 1 of bitField0 is set. Only the tag-40 branch
     * sets that bit, so a parsed false is still written.
     */
    private boolean flag = false;

    public BatchMessage() {
        // Q starts at -1, and each run of a() overwrites it with the new total.
        this.Q = -1;
    }

    @Override
    public final int a() {
        // The total starts from super.a() and adds one term per present field in field-number
        // order, the same order a(b_2) writes them.
        int size = super.a();

        // Null slots in the array add nothing here, and a(b_2) skips them too.
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; ++i) {
                ItemMessage element = items[i];
                if (element != null) {
                    size += b_2.a(1, element);
                }
            }
        }

        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; ++i) {
                BatchEntry element = entries[i];
                if (element != null) {
                    size += b_2.a(2, element);
                }
            }
        }

        if (primary != null) {
            size += b_2.a(3, primary);
        }
        if (secondary != null) {
            size += b_2.a(4, secondary);
        }

        // This term takes only the field number, not flag, so it is the same for true and false.
        if ((bitField0 & 1) != 0) {
            size += b_2.a(5);
        }

        Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        int tag;

        while (true) {
            // Each tag is the field number times 8, plus 2 for nested fields: 10 and 18 pair with
            // fields 1 and 2, 26 and 34 with fields 3 and 4, and 40 (5 × 8) with field 5.
            tag = input.o();
            switch (tag) {
                // A tag of 0 ends the loop and returns this message.
                case 0: {
                    return this;
                }
                case 10: {
                    // The value from j.a, held in length, sets how many new slots follow the items
                    // already held, so earlier items are kept rather than replaced.
                    int length = j.a(input, 10);

                    int offset;
                    if (items == null) {
                        offset = 0;
                    } else {
                        offset = items.length;
                    }

                    // Example: with 2 existing items and length 3, updated has 5 slots. The copied
                    // items keep indices 0 and 1, and the new ones go to 2, 3 and 4.
                    ItemMessage[] updated = new ItemMessage[length + offset];
                    if (offset != 0) {
                        System.arraycopy(items, 0, updated, 0, offset);
                    }

                    int i;
                    // The loop stops one slot short, so input.o() runs once fewer times than there
                    // are new elements. The value after the last element is left for the outer
                    // loop's input.o().
                    for (i = offset; i < updated.length - 1; ++i) {
                        updated[i] = new ItemMessage();
                        input.b(updated[i]);
                        // skip the tag of the next repeated element
                        input.o();
                    }

                    // In the example the loop filled indices 2 and 3, and this fills 4. i is
                    // declared outside the loop so that it still points at that last slot here.
                    updated[i] = new ItemMessage();
                    input.b(updated[i]);

                    // items is replaced only after every new element has been passed to input.b.
                    items = updated;
                    break;
                }
                case 18: {
                    // Entries use the same append scheme as items, keyed on tag 18 and filled with
                    // BatchEntry objects.
                    int length = j.a(input, 18);

                    int offset;
                    if (entries == null) {
                        offset = 0;
                    } else {
                        offset = entries.length;
                    }

                    BatchEntry[] updated = new BatchEntry[length + offset];
                    if (offset != 0) {
                        System.arraycopy(entries, 0, updated, 0, offset);
                    }

                    int i;
                    for (i = offset; i < updated.length - 1; ++i) {
                        updated[i] = new BatchEntry();
                        input.b(updated[i]);
                        // skip the tag of the next repeated element
                        input.o();
                    }

                    updated[i] = new BatchEntry();
                    input.b(updated[i]);

                    entries = updated;
                    break;
                }
                case 26: {
                    // An existing primary is reused, so a repeated tag 26 passes the same object
                    // to input.b instead of a fresh one. Tag 34 treats secondary the same way.
                    if (primary == null) {
                        primary = new BatchEntry();
                    }
                    input.b(primary);
                    break;
                }
                case 34: {
                    if (secondary == null) {
                        secondary = new BatchEntry();
                    }
                    input.b(secondary);
                    break;
                }
                case 40: {
                    // Setting bit 1 here is what makes a() and a(b_2) include field 5.
                    flag = input.c();
                    bitField0 |= 1;
                    break;
                }
                default: {
                    // Any other tag goes to j.b. A false result ends parsing and returns this;
                    // otherwise the loop takes the next tag.
                    if (!j.b(input, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    /**
     * Because the order and the checks must match a(), a change to either method needs the same
     * change in the other.
     */
    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; ++i) {
                ItemMessage element = items[i];
                if (element != null) {
                    output.b(1, element);
                }
            }
        }

        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; ++i) {
                BatchEntry element = entries[i];
                if (element != null) {
                    output.b(2, element);
                }
            }
        }

        if (primary != null) {
            output.b(3, primary);
        }
        if (secondary != null) {
            output.b(4, secondary);
        }

        if ((bitField0 & 1) != 0) {
            output.a(5, flag);
        }
    }
}
