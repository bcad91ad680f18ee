package com.google.speech.common.protos;

import com.google.i.a.d;

/**
 * A message held by com.google.speech.messages.Request. None of its holders reads a field of it,
 * so it keeps every field it reads and writes them back as they were.
 */
public final class QueryMessage extends d {
}
