/*
 * Holds three ints, start, end and step, as fields 1 to 3, plus an optional Payload as field 4. It
 * also supplies the shared empty array that SectionMessage's rows start from. a(), a(a_2) and
 * a(b_2) cover the fields in the same order. Bits 1, 2 and 4 of bitField0 mark which ints were
 * read, and null marks a missing payload.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class RangeMessage extends g {

    // Java fields
    private static volatile RangeMessage[] cachedEmpty;
    /**
     * Each int has its own bit, so an int read as 0 is still counted and written, while an unread
     * one is not.
     */
    private int bitField0 = 0;

    // Message fields
    private int start = 0;
    private int end = 0;
    private int step = 0;
    public Payload payload = null;

    public RangeMessage() {
        this.Q = -1;
    }

    /**
     * Builds the zero-length array on first use under a lock on e.a. The volatile field and the
     * recheck inside the lock make every thread see the one instance once it exists.
     */
    public static RangeMessage[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (e.a) {
                if (cachedEmpty == null) {
                    cachedEmpty = new RangeMessage[0];
                }
            }
        }
        return cachedEmpty;
    }

    @Override
    public final int a() {
        int size = super.a();

        if ((bitField0 & 1) != 0) {
            size += b_2.a(1, start);
        }

        if ((bitField0 & 2) != 0) {
            size += b_2.a(2, end);
        }

        if ((bitField0 & 4) != 0) {
            size += b_2.a(3, step);
        }

        // The payload term is added only when payload is non-null, the same check a(b_2) uses.
        if (payload != null) {
            size += b_2.a(4, payload);
        }

        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        int tag;

        while (true) {
            tag = input.o();
            // Tags 8, 16 and 24 pair with fields 1, 2 and 3 (field × 8), and tag 34 with field 4
            // (4 × 8 + 2).
            switch (tag) {
                case 0: {
                    return this;
                }
                case 8: {
                    this.start = input.h();
                    bitField0 |= 1;
                    break;
                }
                case 16: {
                    this.end = input.h();
                    bitField0 |= 2;
                    break;
                }
                case 24: {
                    this.step = input.h();
                    bitField0 |= 4;
                    break;
                }
                case 34: {
                    // A later tag 34 passes the existing payload to input.b again rather than a
                    // new object.
                    if (payload == null) {
                        payload = new Payload();
                    }
                    input.b(payload);
                    break;
                }
                default: {
                    if (!j.b(input, tag)) {
                        // Unmatched tags go to j.b, and a false result ends parsing.
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        // Writes start, end, step and payload in the order a() counts them.
        if ((bitField0 & 1) != 0) {
            output.d(1, start);
        }

        if ((bitField0 & 2) != 0) {
            output.d(2, end);
        }

        if ((bitField0 & 4) != 0) {
            output.d(3, step);
        }

        if (payload != null) {
            output.b(4, payload);
        }
    }
}
