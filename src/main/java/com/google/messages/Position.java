package com.google.messages;

import com.google.i.a.d;

/**
 * A message held by Envelope5 (fields 5 to 7). None of its holders reads a field of it, so it
 * keeps every field it reads and writes them back as they were.
 */
public final class Position extends d {
}
