package com.google.messages;

import com.google.i.a.d;
import com.google.i.a.e;

/**
 * A message held by Document2 (field 4). None of its holders reads a field of it, so it keeps
 * every field it reads and writes them back as they were.
 */
public final class NoteItem extends d {
    private static volatile NoteItem[] cache;

    public static NoteItem[] emptyArray() {
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new NoteItem[0];
                }
            }
        }
        return cache;
    }
}
