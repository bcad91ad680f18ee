package com.google.glass.companion;

import com.google.i.a.d;

/**
 * A message held by SyncPayload. None of its holders reads a field of it, so it keeps every field
 * it reads and writes them back as they were.
 */
public final class Window extends d {
}
