package com.google.messages;

import com.google.i.a.d;
import com.google.i.a.e;

/**
 * A message held by ListRequest (field 1). None of its holders reads a field of it, so it keeps
 * every field it reads and writes them back as they were.
 */
public final class Option2 extends d {
    private static volatile Option2[] cache;

    public static Option2[] emptyArray() {
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new Option2[0];
                }
            }
        }
        return cache;
    }
}
