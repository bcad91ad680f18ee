/*
 * Holds two optional ints, first as field 1 and second as field 2, with presence bits 1 and 2. The
 * parser sets these bits, and the total and write passes check them before including a field.
 */
package com.google.speech.protocol;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

public final class IntPair extends g {
  // Bits marking which fields have been set.
  private int presence = 0;
  private int first = 0;
  private int second = 0;

  public IntPair() {
    this.Q = -1;
  }

  @Override
  public final int a() {
    int n = super.a();
    if ((this.presence & 1) != 0) {
      final int v = this.first;
      n += b_2.a(1, v);
    }
    if ((this.presence & 2) != 0) {
      final int v = this.second;
      n += b_2.a(2, v);
    }
    // Q starts at -1 from the constructor and holds a total only after this method has run.
    this.Q = n;
    return n;
  }

  @Override
  public final g a(final a_2 input) {
    while (true) {
      // For example, tag 16 (field 2, wire type 0) stores into second and sets bit 2. Any unlisted
      // tag goes to j.b, and a false result from it ends parsing.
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
          this.first = input.h();
          this.presence |= 1;
          continue;
        }
        case 16: {
          this.second = input.h();
          this.presence |= 2;
          continue;
        }
      }
    }
  }

  @Override
  public final void a(final b_2 output) throws c {
    if ((this.presence & 1) != 0) {
      output.d(1, this.first);
    }
    if ((this.presence & 2) != 0) {
      output.d(2, this.second);
    }
  }
}
