package com.google.speech.protocol;

import com.google.i.a.d;

/**
 * A message held by RecognitionRequest (field 27). None of its holders reads a field of it, so it
 * keeps every field it reads and writes them back as they were.
 */
public final class AppInfo extends d {
}
