package com.google.speech.protocol;

import com.google.i.a.d;

/**
 * A message held by com.google.speech.messages.ConfigHolder (field 1). None of its holders reads a
 * field of it, so it keeps every field it reads and writes them back as they were.
 */
public final class RecognitionConfig extends d {
}
