/*
 * Message with no fields: parsing consumes tags until a zero tag or until j.b returns false, and
 * a(b_2) writes nothing.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.g;
import com.google.i.a.j;

public final class EmptyMessage extends g {
  public EmptyMessage() {
    Q = -1;
  }

  @Override
  public final g a(a_2 input) {
    while (true) {
      int tag = input.o();
      switch (tag) {
        case 0:
          break;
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
  public final void a(b_2 output) {
  }
}
