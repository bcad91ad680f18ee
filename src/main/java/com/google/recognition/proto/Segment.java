package com.google.recognition.proto;

import com.google.i.a.d;
import com.google.i.a.e;

/**
 * A message held by com.google.speech.messages.ListMessage (field 1). None of its holders reads a
 * field of it, so it keeps every field it reads and writes them back as they were.
 */
public final class Segment extends d {
    private static volatile Segment[] cache;

    public static Segment[] emptyArray() {
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new Segment[0];
                }
            }
        }
        return cache;
    }
}
