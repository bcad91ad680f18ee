package com.google.speech.protocol;

import com.google.i.a.d;
import com.google.i.a.e;

/**
 * A message held by RecognitionRequest (field 32). None of its holders reads a field of it, so it
 * keeps every field it reads and writes them back as they were.
 */
public final class ProtocolVersion extends d {
    private static volatile ProtocolVersion[] cache;

    public static ProtocolVersion[] emptyArray() {
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new ProtocolVersion[0];
                }
            }
        }
        return cache;
    }
}
