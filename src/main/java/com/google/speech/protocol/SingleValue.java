/*
 * Wraps one optional int at field 1, guarded by presence bit 1. The parser reads it from tag 8 and
 * sets the bit, and the total and write passes include the field only when that bit is set, so a
 * fresh instance contributes just super.a() to the total.
 */
package com.google.speech.protocol;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

public final class SingleValue extends g {
  // Bits marking which fields have been set.
  private int presence = 0;
  private int value = 0;

  public SingleValue() {
    this.Q = -1;
  }

  @Override
  public final int a() {
    int n = super.a();
    if ((this.presence & 1) != 0) {
      final int v = this.value;
      n += b_2.a(1, v);
    }
    this.Q = n;
    return n;
  }

  @Override
  public final g a(final a_2 input) {
    while (true) {
      final int n = input.o();
      switch (n) {
        default: {
          if (!j.b(input, n)) {
            return this;
          }
          continue;
        }
        case 0: {
          return this;
        }
        case 8: {
          this.value = input.h();
          this.presence |= 1;
          continue;
        }
      }
    }
  }

  @Override
  public final void a(final b_2 output) throws c {
    if ((this.presence & 1) != 0) {
      output.d(1, this.value);
    }
  }
}
