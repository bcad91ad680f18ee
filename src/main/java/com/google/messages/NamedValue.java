/*
 * Pairs a name and a value string under presence bits 1 and 2. They are parsed from tags 10 and
 * 18, and sized and written as fields 1 and 2. emptyArray supplies one shared zero-length array.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class NamedValue extends g {
  /**
   * Volatile so a thread that sees it non-null also sees the finished array.
   */
  private static volatile NamedValue[] instances;
  private int presenceMask = 0;
  private String name = "";
  private String value = "";

  public NamedValue() {
    Q = -1;
  }

  /**
   * Double-checked locking on e.a creates the array at most once. Sharing it causes no trouble
   * because a zero-length array has no slots to change.
   */
  public static NamedValue[] emptyArray() {
    if (instances == null) {
      synchronized (e.a) {
        if (instances == null) {
          instances = new NamedValue[0];
        }
      }
    }
    return instances;
  }

  @Override
  public final int a() {
    int serializedSize = super.a();
    if ((presenceMask & 1) != 0) {
      serializedSize += b_2.a(1, name);
    }
    if ((presenceMask & 2) != 0) {
      serializedSize += b_2.a(2, value);
    }
    this.Q = serializedSize;
    return serializedSize;
  }

  @Override
  public final g a(a_2 input) {
    while (true) {
      int tag = input.o();
      switch (tag) {
        case 0:
          break;
        case 10:
          name = input.n();
          presenceMask |= 1;
          continue;
        case 18:
          value = input.n();
          presenceMask |= 2;
          continue;
        default:
          if (!j.b(input, tag)) {
            break;
          }
          continue;
      }
      return this;
    }
  }

  @Override
  public final void a(b_2 output) throws c, UnsupportedEncodingException {
    if ((presenceMask & 1) != 0) {
      output.b(1, name);
    }
    if ((presenceMask & 2) != 0) {
      output.b(2, value);
    }
  }
}
