package com.google.messages;

import com.google.i.a.d;
import com.google.i.a.e;

/**
 * A message held by DocumentProfile, Group, Item3 and Node. None of its holders reads a field of
 * it, so it keeps every field it reads and writes them back as they were.
 */
public final class Reference extends d {
    private static volatile Reference[] cache;

    public static Reference[] defaultInstances() {
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new Reference[0];
                }
            }
        }
        return cache;
    }
}
