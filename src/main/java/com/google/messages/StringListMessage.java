/*
 * Holds one optional string and a repeated list of strings, at fields 1 and 2, and moves them
 * between this object and a tag stream. name counts as present only when parsing has set bit 1,
 * while names counts when it is non-null and non-empty, and its null entries are skipped in both
 * sizing and writing. Parsing appends new names after any already held, and a() stores its
 * computed size in Q. emptyArray hands out one shared zero-length array of this type.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class StringListMessage extends g {
    /**
     * volatile, so a thread that sees a non-null emptyCache also sees the array it refers to,
     * which the unlocked first check depends on.
     */
    private static volatile StringListMessage[] emptyCache;

    /**
     * bitfield we use to store whether optional fields are set
     */
    private int presentBits = 0;

    /**
     * name
     */
    private String name = "";

    /**
     * names
     */
    public String[] names = j.h;

    public StringListMessage() {
        this.Q = -1;
    }

    // Shared empty array, created lazily under the library's init lock.
    public static StringListMessage[] emptyArray() {
        if (emptyCache == null) {
            synchronized (com.google.i.a.e.a) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an array, so every caller gets the same instance.
                if (emptyCache == null) {
                    emptyCache = new StringListMessage[0];
                }
            }
        }
        return emptyCache;
    }

    @Override
    public final int a() {
        int size = super.a();
        if ((presentBits & 1) != 0) {
            size += b_2.a(1, name);
        }
        if (names != null && names.length > 0) {
            // Counts only non-null elements, because those are the only ones a(b_2) writes.
            int dataCount = 0;
            int dataSize = 0;
            for (int i = 0; i < names.length; i++) {
                String element = names[i];
                if (element != null) {
                    ++dataCount;
                    dataSize += b_2.a(element);
                }
            }
            // The string sizes are summed without field numbers, so tag bytes are added
            // separately: names {a, null, b} adds the sizes of a and b plus 2.
            size += dataSize;
            // one tag byte per element
            size += 1 * dataCount;
        }
        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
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
                    // name
                    name = input.n();
                    presentBits |= 1;
                    break;
                }
                case 18: {
                    // names
                    int arrayLength = j.a(input, 18);
                    // Appends to any names already held: 1 held and arrayLength 2 gives a length-3
                    // array with slots 1 and 2 filled.
                    int i = names == null ? 0 : names.length;
                    String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(names, 0, newArray, 0, i);
                    }
                    // Each string but the last is followed by input.o(); the last skips it because
                    // the outer loop's own input.o() runs next.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.n();
                        input.o();
                    }
                    newArray[i] = input.n();
                    names = newArray;
                    break;
                }
            }
        }
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        if ((presentBits & 1) != 0) {
            output.b(1, name);
        }
        // Writes only non-null elements, each as its own field-2 entry, matching the count used in
        // a().
        if (names != null && names.length > 0) {
            for (int i = 0; i < names.length; i++) {
                String element = names[i];
                if (element != null) {
                    output.b(2, element);
                }
            }
        }
    }
}
