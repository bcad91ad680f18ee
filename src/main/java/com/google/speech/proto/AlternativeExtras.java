package com.google.speech.proto;

import com.google.i.a.d;

/**
 * A message held by app.speech.Alternative (field 18). None of its holders reads a field of it, so
 * it keeps every field it reads and writes them back as they were.
 */
public final class AlternativeExtras extends d {
}
