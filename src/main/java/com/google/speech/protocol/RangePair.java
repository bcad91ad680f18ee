/*
 * Holds two optional ints, min as field 1 (bit 1) and max as field 2 (bit 2), read from tags 8 and
 * 16 and emitted in that order. The parser stores each value as read, and a repeated tag
 * overwrites the earlier value.
 */
package com.google.speech.protocol;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

public final class RangePair extends g {
  // Bits marking which fields have been set.
  private int presence = 0;
  private int min = 0;
  private int max = 0;

  public RangePair() {
    this.Q = -1;
  }

  @Override
  public final int a() {
    int n = super.a();
    // The bits are tested independently, so an object with only max set gives a total containing
    // just the field-2 entry on top of super.a().
    if ((this.presence & 1) != 0) {
      final int v = this.min;
      n += b_2.a(1, v);
    }
    if ((this.presence & 2) != 0) {
      final int v = this.max;
      n += b_2.a(2, v);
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
          this.min = input.h();
          this.presence |= 1;
          continue;
        }
        case 16: {
          this.max = input.h();
          this.presence |= 2;
          continue;
        }
      }
    }
  }

  @Override
  public final void a(final b_2 output) throws c {
    if ((this.presence & 1) != 0) {
      output.d(1, this.min);
    }
    if ((this.presence & 2) != 0) {
      output.d(2, this.max);
    }
  }
}
