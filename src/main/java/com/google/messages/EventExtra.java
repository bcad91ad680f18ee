package com.google.messages;

import com.google.i.a.d;
import com.google.i.a.e;

/**
 * A message held by Event (field 19). None of its holders reads a field of it, so it keeps every
 * field it reads and writes them back as they were.
 */
public final class EventExtra extends d {
    private static volatile EventExtra[] cache;

    public static EventExtra[] emptyArray() {
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new EventExtra[0];
                }
            }
        }
        return cache;
    }
}
