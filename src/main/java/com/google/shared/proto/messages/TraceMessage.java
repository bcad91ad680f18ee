package com.google.shared.proto.messages;

import com.google.i.a.d;

/**
 * A message held by com.google.speech.messages.Request. None of its holders reads a field of it,
 * so it keeps every field it reads and writes them back as they were.
 */
public final class TraceMessage extends d {
}
