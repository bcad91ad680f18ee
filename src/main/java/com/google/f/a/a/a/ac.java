package com.google.f.a.a.a;

import com.google.i.a.d;

/**
 * The timeline item message, as far as the companion's SyncPayload (field 5) holds it: it keeps
 * every field it reads and writes them back as they were.
 */
public final class ac extends d {
  public static final ac[] a = {};
}
