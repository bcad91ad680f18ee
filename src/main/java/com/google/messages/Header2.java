package com.google.messages;

import com.google.i.a.d;
import com.google.i.a.e;

/**
 * A message held by ContactInfo2 and RecordEntry (field 3). None of its holders reads a field of
 * it, so it keeps every field it reads and writes them back as they were.
 */
public final class Header2 extends d {
    private static volatile Header2[] cache;

    public static Header2[] defaultInstances() {
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new Header2[0];
                }
            }
        }
        return cache;
    }
}
