package com.google.messages;

import com.google.i.a.d;
import com.google.i.a.e;

/**
 * A message held by Publication (field 7). None of its holders reads a field of it, so it keeps
 * every field it reads and writes them back as they were.
 */
public final class Group2 extends d {
    private static volatile Group2[] cache;

    public static Group2[] emptyArray() {
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new Group2[0];
                }
            }
        }
        return cache;
    }
}
