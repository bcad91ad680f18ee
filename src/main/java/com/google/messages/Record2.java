package com.google.messages;

import com.google.i.a.d;
import com.google.i.a.e;

/**
 * A message held by ListRequest and ResultSet (field 6). None of its holders reads a field of it,
 * so it keeps every field it reads and writes them back as they were.
 */
public final class Record2 extends d {
    private static volatile Record2[] cache;

    public static Record2[] emptyArray() {
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new Record2[0];
                }
            }
        }
        return cache;
    }
}
