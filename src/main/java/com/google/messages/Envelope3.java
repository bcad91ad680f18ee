package com.google.messages;

import com.google.i.a.d;

/**
 * A message held by MessageBundle. None of its holders reads a field of it, so it keeps every
 * field it reads and writes them back as they were.
 */
public final class Envelope3 extends d {
}
