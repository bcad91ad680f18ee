package com.google.speech.settings;

import com.google.i.a.d;

/**
 * A message held by com.google.speech.recognizer.features.RecognizeResponse (field 6). None of its
 * holders reads a field of it, so it keeps every field it reads and writes them back as they were.
 */
public final class Config extends d {
}
