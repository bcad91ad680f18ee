package com.google.messages;

import com.google.i.a.d;
import com.google.i.a.e;

/**
 * A message held by DocumentProfile (field 15). None of its holders reads a field of it, so it
 * keeps every field it reads and writes them back as they were.
 */
public final class Annotation3 extends d {
    private static volatile Annotation3[] cache;

    public static Annotation3[] defaultInstances() {
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new Annotation3[0];
                }
            }
        }
        return cache;
    }
}
