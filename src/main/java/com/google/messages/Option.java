package com.google.messages;

import com.google.i.a.d;
import com.google.i.a.e;

/**
 * A message held by Document (field 22). None of its holders reads a field of it, so it keeps
 * every field it reads and writes them back as they were.
 */
public final class Option extends d {
    private static volatile Option[] cache;

    public static Option[] emptyArray() {
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new Option[0];
                }
            }
        }
        return cache;
    }
}
