package com.google.pagecache.proto;

import com.google.i.a.d;
import com.google.i.a.e;

/**
 * A message held by Wrapper (field 2). None of its holders reads a field of it, so it keeps every
 * field it reads and writes them back as they were.
 */
public final class Record extends d {
    private static volatile Record[] cache;

    public static Record[] emptyArray() {
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new Record[0];
                }
            }
        }
        return cache;
    }
}
