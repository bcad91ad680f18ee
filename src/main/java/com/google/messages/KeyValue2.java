package com.google.messages;

import com.google.i.a.d;
import com.google.i.a.e;

/**
 * A message held by Section (field 6). None of its holders reads a field of it, so it keeps every
 * field it reads and writes them back as they were.
 */
public final class KeyValue2 extends d {
    private static volatile KeyValue2[] cache;

    public static KeyValue2[] emptyArray() {
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new KeyValue2[0];
                }
            }
        }
        return cache;
    }
}
