/*
 * Single optional string at field 1. It is present when parsing tag 10 sets bit 1. a() caches its
 * size in Q, and a(b_2) writes it under the same bit.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class TextValue extends g {
  private int presenceMask = 0;
  private String text = "";

  public TextValue() {
    Q = -1;
  }

  @Override
  public final int a() {
    int serializedSize = super.a();
    if ((this.presenceMask & 1) != 0) {
      serializedSize += b_2.a(1, text);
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
          // The break leaves only the switch, so a zero tag, or a false result from j.b, reaches
          // return this.
          break;
        case 10:
          text = input.n();
          presenceMask |= 1;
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
      output.b(1, text);
    }
  }
}
