/*
 * Holds an int index plus an ItemList and a RuleSet as fields 1000 and 1001. It also supplies the
 * shared empty array that BatchMessage's items start from. The three overridden methods count,
 * parse and write these fields in the same order: 1, then 1000, then 1001.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class ItemMessage extends g {

    // Java fields
    private static volatile ItemMessage[] cachedEmpty;
    /**
     * Only bit 1 is used, for index. The two nested fields use null.
     */
    private int bitField0 = 0;

    // Message fields
    private int index = 0;
    public ItemList itemList = null;
    public RuleSet ruleSet = null;

    public ItemMessage() {
        this.Q = -1;
    }

    /**
     * Creates one zero-length array on first use and shares it with every caller. The volatile
     * read plus the recheck under the lock on e.a keep it to a single instance even when threads
     * race.
     */
    public static ItemMessage[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (e.a) {
                if (cachedEmpty == null) {
                    cachedEmpty = new ItemMessage[0];
                }
            }
        }
        return cachedEmpty;
    }

    @Override
    public final int a() {
        int size = super.a();

        if ((bitField0 & 1) != 0) {
            size += b_2.a(1, index);
        }

        if (itemList != null) {
            // Large field numbers only change the tag: 1000 × 8 + 2 = 8002 and 1001 × 8 + 2 =
            // 8010, the two cases in a(a_2).
            size += b_2.a(1000, itemList);
        }

        if (ruleSet != null) {
            size += b_2.a(1001, ruleSet);
        }

        this.Q = size;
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
                case 8: {
                    this.index = input.h();
                    bitField0 |= 1;
                    break;
                }
                case 8002: {
                    // A repeated tag 8002 reuses itemList rather than replacing it, and tag 8010
                    // does the same for ruleSet.
                    if (itemList == null) {
                        itemList = new ItemList();
                    }
                    input.b(itemList);
                    break;
                }
                case 8010: {
                    if (ruleSet == null) {
                        ruleSet = new RuleSet();
                    }
                    input.b(ruleSet);
                    break;
                }
                default: {
                    // Unknown tags go to j.b, and a false result stops parsing and returns this.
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
            // The int goes through output.d and the nested fields through output.b, in the order
            // a() counts them.
            output.d(1, index);
        }

        if (itemList != null) {
            output.b(1000, itemList);
        }
        if (ruleSet != null) {
            output.b(1001, ruleSet);
        }
    }
}
