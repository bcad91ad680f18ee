/*
 * Wraps one optional string that is written as field 1 only when bit 1 of presenceFlags is set.
 * a() sizes it, a(a_2) reads label 10 (1×8+2) into text and sets the bit, and a(b_2) writes it.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class TextValue2 extends g {
  private int presenceFlags;
  private String text;

  public TextValue2() {
    this.presenceFlags = 0;
    this.text = "";
    this.Q = -1;
  }

  @Override
  public final int a() {
    int computeSerializedSize = super.a();
    if ((this.presenceFlags & 1) != 0) {
      computeSerializedSize += b_2.a(1, this.text);
    }
    this.Q = computeSerializedSize;
    return computeSerializedSize;
  }

  @Override
  public final com.google.i.a.g a(a_2 input) {
    while (true) {
      int tag = input.o();
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.text = input.n();
          this.presenceFlags |= 1;
          break;
        default:
          // Any other label goes to j.b. Parsing continues while it returns true and ends,
          // returning this, when it returns false.
          if (j.b(input, tag)) {
            break;
          } else {
            return this;
          }
      }
    }
  }

  @Override
  public final void a(b_2 output) throws c, UnsupportedEncodingException {
    if ((this.presenceFlags & 1) != 0) {
      output.b(1, this.text);
    }
  }
}
