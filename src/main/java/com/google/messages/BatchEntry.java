package com.google.messages;

import com.google.i.a.d;
import com.google.i.a.e;

/**
 * A message held by BatchMessage (fields 2 to 4). None of its holders reads a field of it, so it
 * keeps every field it reads and writes them back as they were.
 */
public final class BatchEntry extends d {
    private static volatile BatchEntry[] cache;

    public static BatchEntry[] emptyArray() {
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new BatchEntry[0];
                }
            }
        }
        return cache;
    }
}
