package com.google.speech.messages.config;

import com.google.i.a.d;

/**
 * A message held by com.google.speech.recognizer.features.RecognitionResult2 (fields 4, 5 and 10).
 * None of its holders reads a field of it, so it keeps every field it reads and writes them back
 * as they were.
 */
public final class RequestConfig extends d {
}
