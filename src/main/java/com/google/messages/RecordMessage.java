package com.google.messages;

import com.google.i.a.d;
import com.google.i.a.e;

/**
 * A message held by Container, ItemList and RuleSet. None of its holders reads a field of it, so
 * it keeps every field it reads and writes them back as they were.
 */
public final class RecordMessage extends d {
    private static volatile RecordMessage[] cache;

    public static RecordMessage[] emptyArray() {
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new RecordMessage[0];
                }
            }
        }
        return cache;
    }
}
