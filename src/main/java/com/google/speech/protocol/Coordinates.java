/*
 * Holds two optional ints, x as field 1 (bit 1) and y as field 2 (bit 2), and ItemList keeps
 * instances of it in its items array. The parser stores x and y only from tags 8 and 16, which
 * under the protocol-buffer tag layout (field number times 8 plus wire type) are fields 1 and 2
 * with wire type 0. The total and write passes use the same field numbers in the same order.
 */
package com.google.speech.protocol;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;

public final class Coordinates extends g {
  // Bits marking which fields have been set.
  private int presence = 0;
  private int x = 0;
  private int y = 0;

  private static volatile Coordinates[] cachedEmpty;

  public Coordinates() {
    this.Q = -1;
  }

  /**
   * The first call allocates the zero-length array under the lock on e.a. The volatile field and
   * the second null check make every later or concurrent caller receive that one instance.
   */
  public static Coordinates[] emptyArray() {
    if (cachedEmpty == null) {
      synchronized (e.a) {
        if (cachedEmpty == null) {
          cachedEmpty = new Coordinates[0];
        }
      }
    }
    return cachedEmpty;
  }

  @Override
  public final int a() {
    int n = super.a();
    if ((this.presence & 1) != 0) {
      final int v = this.x;
      n += b_2.a(1, v);
    }
    if ((this.presence & 2) != 0) {
      final int v = this.y;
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
          this.x = input.h();
          this.presence |= 1;
          continue;
        }
        case 16: {
          this.y = input.h();
          this.presence |= 2;
          continue;
        }
      }
    }
  }

  @Override
  public final void a(final b_2 output) throws c {
    if ((this.presence & 1) != 0) {
      output.d(1, this.x);
    }
    if ((this.presence & 2) != 0) {
      output.d(2, this.y);
    }
  }
}
