package com.google.extension.api.proto;

import com.google.i.a.d;

/**
 * A message held by com.google.speech.protocol.RecognitionRequest2 (field 34). None of its holders
 * reads a field of it, so it keeps every field it reads and writes them back as they were.
 */
public final class ExtensionMessage extends d {
}
