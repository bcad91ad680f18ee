package com.google.speech.common.config;

import com.google.i.a.d;

/**
 * A message held by com.google.speech.recognizer.features.RecognizeResponse (fields 3, 4 and 10).
 * None of its holders reads a field of it, so it keeps every field it reads and writes them back
 * as they were.
 */
public final class RequestConfig extends d {
}
