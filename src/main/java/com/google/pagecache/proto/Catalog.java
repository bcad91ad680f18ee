/*
 * Holds a catalog message with three optional strings and a repeated list of CatalogEntry values,
 * and converts it to and from a tagged byte form. a() sums the encoded size of each present field
 * and stores the total in Q. a(output) writes those same fields in the same order. a(input) reads
 * keys until it reads 0 or until j.b returns false. The bits field ties the three methods
 * together: a string is counted and written only when its bit is set, and parsing sets that bit
 * for each string it reads.
 */
package com.google.pagecache.proto;

public final class Catalog
    extends com.google.i.a.g {

  // Presence bits for the optional fields below.
  private int bits;

  private java.lang.String title;

  private java.lang.String summary;

  private java.lang.String author;

  public com.google.pagecache.proto.CatalogEntry[] items;

  public Catalog() {
    bits = 0;
    title = "";
    summary = "";
    author = "";
    items = com.google.pagecache.proto.CatalogEntry.emptyArray();
    Q = -1;
  }

  @Override
  public final int a() {
    int size = super.a();
    // Bit 0x1 is title, 0x4 is author and 0x2 is summary, so bit order differs from field order;
    // this pairing must stay the same here, in the writer and in the parser.
    if ((bits & 0x1) != 0) {
      size += com.google.i.a.b_2.a(1, title);
    }
    if ((bits & 0x4) != 0) {
      size += com.google.i.a.b_2.a(2, author);
    }
    if ((bits & 0x2) != 0) {
      size += com.google.i.a.b_2.a(3, summary);
    }
    // Null entries are skipped here and in the writer alike, so the stored size matches the bytes
    // written.
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        com.google.pagecache.proto.CatalogEntry value = items[i];
        if (value != null) {
          size += com.google.i.a.b_2.a(7, value);
        }
      }
    }
    Q = size;
    return size;
  }

  @Override
  public final com.google.i.a.g a(
      com.google.i.a.a_2 input) {
    for (;;) {
      int tag = input.o();
      // Each key is the field number times 8 plus the wire type: 10, 18 and 26 are fields 1 to 3
      // with type 2, and 58 is field 7 with type 2, the same numbers the writer uses.
      switch (tag) {
        case 0:
          return this;
        default: {
          // Any other key goes to j.b; a false result stops parsing and returns this object
          // holding whatever was read so far.
          if (!com.google.i.a.j.b(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          title = input.n();
          bits |= 0x1;
          break;
        }
        case 18: {
          author = input.n();
          bits |= 0x4;
          break;
        }
        case 26: {
          summary = input.n();
          bits |= 0x2;
          break;
        }
        case 58: {
          // New entries are appended after any existing items, so a second parse into the same
          // object keeps earlier entries. Example: 2 existing items and arrayLength 3 give a
          // 5-slot array whose slots 2 to 4 are new.
          int arrayLength = com.google.i.a.j.a(input, 58);
          int i = items == null ? 0 : items.length;
          com.google.pagecache.proto.CatalogEntry[] newArray = new com.google.pagecache.proto.CatalogEntry[i + arrayLength];
          if (i != 0) {
            System.arraycopy(items, 0, newArray, 0, i);
          }
          // input.o() is called after every new entry except the last, so the key after the last
          // entry is read by the outer loop.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new com.google.pagecache.proto.CatalogEntry();
            input.b(newArray[i]);
            input.o();
          }
          newArray[i] = new com.google.pagecache.proto.CatalogEntry();
          input.b(newArray[i]);
          items = newArray;
          break;
        }
      }
    }
  }

  @Override
  public final void a(com.google.i.a.b_2 output)
      throws java.io.UnsupportedEncodingException, com.google.i.a.c {
    if ((bits & 0x1) != 0) {
      output.b(1, title);
    }
    if ((bits & 0x4) != 0) {
      output.b(2, author);
    }
    if ((bits & 0x2) != 0) {
      output.b(3, summary);
    }
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        com.google.pagecache.proto.CatalogEntry value = items[i];
        if (value != null) {
          output.b(7, value);
        }
      }
    }
  }
}
