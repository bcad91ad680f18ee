/*
 * Carries four optional text fields, numbered 1 to 4, each paired with one bit of flags that
 * records whether it was read. a() and a(b_2) include a field only when its bit is set, so a field
 * whose bit is on is emitted even if its text equals the initial value. a(a_2) stores the text and
 * sets its bit for tags 10, 18, 26 and 34, and stops at tag 0 or when j.b declines a tag.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class InfoMessage extends g {
    /**
     * Lazily created zero-length array shared by every caller of emptyArray(); volatile so a
     * thread that sees it non-null also sees it fully built.
     */
    private static volatile InfoMessage[] cache;
    /**
     * Bit 1 marks firstText, 2 secondText, 4 thirdText and 8 fourthText; in this class bits are
     * only set, never cleared.
     */
    private int flags = 0;
    private String firstText = "";
    private String secondText = "";
    private String thirdText = "";
    private String fourthText = "";

    public InfoMessage() {
        this.Q = -1;
    }

    public static InfoMessage[] emptyArray() {
        // The check outside the lock skips locking once the array exists; the recheck inside the
        // lock on e.a stops two threads from each creating one.
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new InfoMessage[0];
                }
            }
        }
        return cache;
    }

    @Override
    public final int a() {
        int size = super.a();
        if ((this.flags & 1) != 0) {
            size += b_2.a(1, this.firstText);
        }
        if ((this.flags & 2) != 0) {
            size += b_2.a(2, this.secondText);
        }
        if ((this.flags & 4) != 0) {
            size += b_2.a(3, this.thirdText);
        }
        if ((this.flags & 8) != 0) {
            size += b_2.a(4, this.fourthText);
        }
        // The size is stored in Q as well as returned.
        this.Q = size;
        return size;
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        if ((this.flags & 1) != 0) {
            output.b(1, this.firstText);
        }
        if ((this.flags & 2) != 0) {
            output.b(2, this.secondText);
        }
        if ((this.flags & 4) != 0) {
            output.b(3, this.thirdText);
        }
        if ((this.flags & 8) != 0) {
            output.b(4, this.fourthText);
        }
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            int tag = input.o();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2 (field * 8 + 2); a
                // repeated tag overwrites the earlier text and leaves the bit set.
                case 10:
                    this.firstText = input.n();
                    this.flags |= 1;
                    break;
                case 18:
                    this.secondText = input.n();
                    this.flags |= 2;
                    break;
                case 26:
                    this.thirdText = input.n();
                    this.flags |= 4;
                    break;
                case 34:
                    this.fourthText = input.n();
                    this.flags |= 8;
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
