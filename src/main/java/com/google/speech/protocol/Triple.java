/*
 * Holds three optional ints, first, second and third, as fields 1 to 3 with presence bits 1, 2 and
 * 4. It also supplies the shared empty array that ItemBatch uses as the starting value of its
 * entries. Parsing reads tags 8, 16 and 24 into the three fields and sets the matching bit, and
 * the total and write passes skip any field whose bit is clear.
 */
package com.google.speech.protocol;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;

public final class Triple extends g {
  // Bits marking which fields have been set.
  private int presence = 0;
  private int first = 0;
  private int second = 0;
  private int third = 0;

  private static volatile Triple[] cachedEmpty;

  public Triple() {
    this.Q = -1;
  }

  /**
   * The first call allocates the zero-length array under the lock on e.a. The volatile field and
   * the second null check make every later or concurrent caller receive that one instance.
   */
  public static Triple[] emptyArray() {
    if (cachedEmpty == null) {
      synchronized (e.a) {
        if (cachedEmpty == null) {
          cachedEmpty = new Triple[0];
        }
      }
    }
    return cachedEmpty;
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
    if ((this.presence & 4) != 0) {
      final int v = this.third;
      n += b_2.a(3, v);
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
          this.first = input.h();
          this.presence |= 1;
          continue;
        }
        case 16: {
          this.second = input.h();
          this.presence |= 2;
          continue;
        }
        case 24: {
          this.third = input.h();
          this.presence |= 4;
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
    if ((this.presence & 4) != 0) {
      output.d(3, this.third);
    }
  }
}
