/*
 * Holds an optional name, label, timestamp, description and priority, each tracked by one bit of
 * presenceBits. The reader a(a_2) and the setters for name and label set those bits. a() and
 * a(b_2) visit the fields in field-number order 1 to 5 and skip any whose bit is clear. The bits
 * do not follow field order: priority (field 4) uses bit 16 and description (field 5) uses bit 8,
 * and a(), a(a_2) and a(b_2) must keep that same mapping.
 */
package com.google.speech.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class NamedEntry extends g {
    private static volatile NamedEntry[] emptyCache;
    /**
     * Bits are 1 for name, 2 for label, 4 for timestamp, 8 for description and 16 for priority.
     */
    private int presenceBits = 0;
    private String name = "";
    private String label = "";
    /**
     * A long, read by input.i() rather than the int reader, and passed to the long overloads of
     * b_2.a and output.d.
     */
    private long timestamp = 0;
    private String description = "";
    private int priority = 0;

    public static NamedEntry[] emptyArray() {
        if (emptyCache == null) {
            synchronized (e.a) {
                if (emptyCache == null) {
                    emptyCache = new NamedEntry[0];
                }
            }
        }
        return emptyCache;
    }

    public NamedEntry() {
        this.Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a();
        if ((this.presenceBits & 1) != 0) {
            size += b_2.a(1, this.name);
        }
        if ((this.presenceBits & 2) != 0) {
            size += b_2.a(2, this.label);
        }
        if ((this.presenceBits & 4) != 0) {
            size += b_2.a(3, this.timestamp);
        }
        // Bit 16 is tested before bit 8 so the total follows field 4 then field 5, the same order
        // a(b_2) writes them.
        if ((this.presenceBits & 16) != 0) {
            size += b_2.a(4, this.priority);
        }
        if ((this.presenceBits & 8) != 0) {
            size += b_2.a(5, this.description);
        }
        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        // Reads tags until 0, or until j.b declines an unlisted one; e.g. tags 10, 42, 0 set name
        // and description and leave presenceBits at 9.
        while (true) {
            int tag = input.o();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.name = input.n();
                    this.presenceBits = 1 | this.presenceBits;
                    continue;
                case 18:
                    this.label = input.n();
                    this.presenceBits |= 2;
                    continue;
                case 24:
                    this.timestamp = input.i();
                    this.presenceBits |= 4;
                    continue;
                case 32:
                    this.priority = input.h();
                    this.presenceBits |= 16;
                    continue;
                case 42:
                    this.description = input.n();
                    this.presenceBits |= 8;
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

    public final NamedEntry setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.name = value;
        this.presenceBits |= 1;
        return this;
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        if ((this.presenceBits & 1) != 0) {
            output.b(1, this.name);
        }
        if ((this.presenceBits & 2) != 0) {
            output.b(2, this.label);
        }
        if ((this.presenceBits & 4) != 0) {
            output.d(3, this.timestamp);
        }
        if ((this.presenceBits & 16) != 0) {
            output.d(4, this.priority);
        }
        if ((this.presenceBits & 8) != 0) {
            output.b(5, this.description);
        }
    }

    public final NamedEntry setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.label = value;
        this.presenceBits |= 2;
        return this;
    }

    public final String getLabel() {
        // Returns the label even when bit 2 is clear, so an unset label reads as the empty string.
        return this.label;
    }
}
