package com.google.messages;

import com.google.i.a.d;
import com.google.i.a.e;

/**
 * A message held by DocumentProfile (field 14). None of its holders reads a field of it, so it
 * keeps every field it reads and writes them back as they were.
 */
public final class Attribute2 extends d {
    private static volatile Attribute2[] cache;

    public static Attribute2[] defaultInstances() {
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new Attribute2[0];
                }
            }
        }
        return cache;
    }
}
