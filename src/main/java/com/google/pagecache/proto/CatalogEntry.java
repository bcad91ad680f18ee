/*
 * Holds one catalog entry with optional key and value strings and an int count, and sizes, writes
 * and parses them under fields 1 to 3. A shared empty array serves as the default for repeated
 * CatalogEntry fields such as Catalog.items. Bits 0x1, 0x2 and 0x4 mark key, value and count as
 * present.
 */
package com.google.pagecache.proto;

public final class CatalogEntry
    extends com.google.i.a.g {

  private static volatile com.google.pagecache.proto.CatalogEntry[] EMPTY_ARRAY;

  public static com.google.pagecache.proto.CatalogEntry[] emptyArray() {
    // Lazily created shared empty array, guarded by double-checked locking.
    if (EMPTY_ARRAY == null) {
      synchronized (com.google.i.a.e.a) {
        if (EMPTY_ARRAY == null) {
          EMPTY_ARRAY = new com.google.pagecache.proto.CatalogEntry[0];
        }
      }
    }
    return EMPTY_ARRAY;
  }

  // Presence bits for the optional fields below.
  private int bits;

  private java.lang.String key;

  private java.lang.String value;

  private int count;

  public CatalogEntry() {
    bits = 0;
    key = "";
    value = "";
    count = 0;
    Q = -1;
  }

  @Override
  public final int a() {
    int size = super.a();
    if ((bits & 0x1) != 0) {
      size += com.google.i.a.b_2.a(1, key);
    }
    if ((bits & 0x2) != 0) {
      size += com.google.i.a.b_2.a(2, value);
    }
    // count is sized with the int overload of b_2.a, written with output.d and read with input.h,
    // unlike the two strings.
    if ((bits & 0x4) != 0) {
      size += com.google.i.a.b_2.a(3, count);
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
        case 10: {
          key = input.n();
          bits |= 0x1;
          break;
        }
        case 18: {
          value = input.n();
          bits |= 0x2;
          break;
        }
        // Key 24 is field 3 times 8 plus wire type 0, unlike the string keys 10 and 18, which end
        // in type 2.
        case 24: {
          count = input.h();
          bits |= 0x4;
          break;
        }
      }
    }
  }

  @Override
  public final void a(com.google.i.a.b_2 output)
      throws java.io.UnsupportedEncodingException, com.google.i.a.c {
    if ((bits & 0x1) != 0) {
      output.b(1, key);
    }
    if ((bits & 0x2) != 0) {
      output.b(2, value);
    }
    if ((bits & 0x4) != 0) {
      output.d(3, count);
    }
  }
}
