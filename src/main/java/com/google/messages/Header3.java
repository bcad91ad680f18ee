package com.google.messages;

import com.google.i.a.d;
import com.google.i.a.e;

/**
 * A message held by RangeQuery, ResultSet and TaskRecord. None of its holders reads a field of it,
 * so it keeps every field it reads and writes them back as they were.
 */
public final class Header3 extends d {
    private static volatile Header3[] cache;

    public static Header3[] emptyArray() {
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new Header3[0];
                }
            }
        }
        return cache;
    }
}
