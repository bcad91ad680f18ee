package com.google.common.metadata.proto;

import com.google.i.a.d;

/**
 * A message held by com.google.speech.messages.SpeechRequest. None of its holders reads a field of
 * it, so it keeps every field it reads and writes them back as they were.
 */
public final class Metadata extends d {
}
