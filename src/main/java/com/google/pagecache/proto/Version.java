/*
 * Holds a version message made of three optional ints and an optional label string, and converts
 * it to and from tagged bytes. Each field has its own bit, 0x1 to 0x8 in field order. Size, write
 * and parse use the same bit for each field, so only fields the parser has read are counted and
 * written.
 */
package com.google.pagecache.proto;

public final class Version
    extends com.google.i.a.g {

  // Presence bits for the optional fields below.
  private int bits;

  private int major;

  private int minor;

  private int level;

  private java.lang.String label;

  public Version() {
    bits = 0;
    // major and minor default to 1, but they are written only once their bits are set, so a newly
    // built Version writes no fields despite these defaults.
    major = 1;
    minor = 1;
    level = 0;
    label = "";
    Q = -1;
  }

  @Override
  public final int a() {
    int size = super.a();
    if ((bits & 0x1) != 0) {
      size += com.google.i.a.b_2.a(1, major);
    }
    if ((bits & 0x2) != 0) {
      size += com.google.i.a.b_2.a(2, minor);
    }
    if ((bits & 0x4) != 0) {
      size += com.google.i.a.b_2.a(3, level);
    }
    if ((bits & 0x8) != 0) {
      size += com.google.i.a.b_2.a(4, label);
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
        // Keys 8, 16 and 24 are fields 1 to 3 times 8 plus wire type 0 and are read with input.h;
        // key 34 is field 4 times 8 plus 2 and is read with input.n, like other strings.
        case 8: {
          major = input.h();
          bits |= 0x1;
          break;
        }
        case 16: {
          minor = input.h();
          bits |= 0x2;
          break;
        }
        case 24: {
          level = input.h();
          bits |= 0x4;
          break;
        }
        case 34: {
          label = input.n();
          bits |= 0x8;
          break;
        }
      }
    }
  }

  @Override
  public final void a(com.google.i.a.b_2 output)
      throws java.io.UnsupportedEncodingException, com.google.i.a.c {
    if ((bits & 0x1) != 0) {
      // The int fields go through output.d and the label through output.b, matching the readers
      // used for each key.
      output.d(1, major);
    }
    if ((bits & 0x2) != 0) {
      output.d(2, minor);
    }
    if ((bits & 0x4) != 0) {
      output.d(3, level);
    }
    if ((bits & 0x8) != 0) {
      output.b(4, label);
    }
  }
}
