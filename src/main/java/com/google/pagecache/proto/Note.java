/*
 * Holds one optional text string and converts it to and from tagged bytes; Request keeps an array
 * of these as its notes field under field 5. Size, write and parse agree on field 1 and on bit
 * 0x1.
 */
package com.google.pagecache.proto;

public final class Note
    extends com.google.i.a.g {

  private static volatile com.google.pagecache.proto.Note[] EMPTY_ARRAY;

  public static com.google.pagecache.proto.Note[] emptyArray() {
    // Lazily created shared empty array, guarded by double-checked locking.
    if (EMPTY_ARRAY == null) {
      synchronized (com.google.i.a.e.a) {
        if (EMPTY_ARRAY == null) {
          EMPTY_ARRAY = new com.google.pagecache.proto.Note[0];
        }
      }
    }
    return EMPTY_ARRAY;
  }

  // Presence bits for the optional field below.
  private int bits;

  private java.lang.String text;

  public Note() {
    bits = 0;
    text = "";
    Q = -1;
  }

  @Override
  public final int a() {
    int size = super.a();
    if ((bits & 0x1) != 0) {
      size += com.google.i.a.b_2.a(1, text);
    }
    Q = size;
    return size;
  }

  @Override
  public final com.google.i.a.g a(
      com.google.i.a.a_2 input) {
    for (;;) {
      int tag = input.o();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!com.google.i.a.j.b(input, tag)) {
            return this;
          }
          break;
        }
        // Key 10 is field 1 times 8 plus wire type 2; reading it sets bit 0x1, which is what lets
        // a() and a(output) include text.
        case 10: {
          text = input.n();
          bits |= 0x1;
          break;
        }
      }
    }
  }

  @Override
  public final void a(com.google.i.a.b_2 output)
      throws java.io.UnsupportedEncodingException, com.google.i.a.c {
    if ((bits & 0x1) != 0) {
      output.b(1, text);
    }
  }
}
