/*
 * Carries nine optional fields numbered 1 through 9: an int type that defaults to 1, a boolean,
 * and seven further ints, each guarded by its own presence bit from 1 up to 256. The parser fills
 * a field and sets its bit for each matching tag. The total and write passes then walk the bits in
 * field order and skip cleared ones, so a field left at its default is never emitted unless
 * parsing set it.
 */
package com.google.speech.protocol;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

public final class ExtendedConfig extends g {
  // Bits marking which fields have been set.
  private int presence = 0;
  /**
   * The default of 1 holds only while bit 1 is clear, and in that state the value is not written
   * out.
   */
  private int type = 1;
  private boolean ready = false;
  private int alpha = 0;
  private int beta = 0;
  private int gamma = 0;
  private int delta = 0;
  private int epsilon = 0;
  private int zeta = 0;
  private int eta = 0;

  public ExtendedConfig() {
    this.Q = -1;
  }

  @Override
  public final int a() {
    int n = super.a();
    if ((this.presence & 1) != 0) {
      final int v = this.type;
      n += b_2.a(1, v);
    }
    if ((this.presence & 2) != 0) {
      final boolean v = this.ready;
      // Only field number 2 reaches b_2.a here, so this contribution is the same whether ready is
      // true or false.
      n += b_2.a(2);
    }
    if ((this.presence & 4) != 0) {
      final int v = this.alpha;
      n += b_2.a(3, v);
    }
    if ((this.presence & 8) != 0) {
      final int v = this.beta;
      n += b_2.a(4, v);
    }
    if ((this.presence & 16) != 0) {
      final int v = this.gamma;
      n += b_2.a(5, v);
    }
    if ((this.presence & 32) != 0) {
      final int v = this.delta;
      n += b_2.a(6, v);
    }
    if ((this.presence & 64) != 0) {
      final int v = this.epsilon;
      n += b_2.a(7, v);
    }
    if ((this.presence & 128) != 0) {
      final int v = this.zeta;
      n += b_2.a(8, v);
    }
    if ((this.presence & 256) != 0) {
      final int v = this.eta;
      n += b_2.a(9, v);
    }
    this.Q = n;
    return n;
  }

  @Override
  public final g a(final a_2 input) {
    // Each tag is the field number times 8 plus the wire type, so 8, 16 and so on up to 72 are
    // fields 1 to 9 with wire type 0, and a field 10 would need case 80. A later repeat of the
    // same tag overwrites the earlier value.
    while (true) {
      final int n = input.o();
      switch (n) {
        // Tags not listed here go to j.b. A false result ends parsing and returns this; otherwise
        // the loop reads the next tag.
        default: {
          if (!j.b(input, n)) {
            return this;
          }
          continue;
        }
        // A zero tag also ends parsing.
        case 0: {
          return this;
        }
        case 8: {
          this.type = input.h();
          this.presence |= 1;
          continue;
        }
        case 16: {
          this.ready = input.c();
          this.presence |= 2;
          continue;
        }
        case 24: {
          this.alpha = input.h();
          this.presence |= 4;
          continue;
        }
        case 32: {
          this.beta = input.h();
          this.presence |= 8;
          continue;
        }
        case 40: {
          this.gamma = input.h();
          this.presence |= 16;
          continue;
        }
        case 48: {
          this.delta = input.h();
          this.presence |= 32;
          continue;
        }
        case 56: {
          this.epsilon = input.h();
          this.presence |= 64;
          continue;
        }
        case 64: {
          this.zeta = input.h();
          this.presence |= 128;
          continue;
        }
        case 72: {
          this.eta = input.h();
          this.presence |= 256;
          continue;
        }
      }
    }
  }

  @Override
  public final void a(final b_2 output) throws c {
    if ((this.presence & 1) != 0) {
      output.d(1, this.type);
    }
    if ((this.presence & 2) != 0) {
      output.a(2, this.ready);
    }
    if ((this.presence & 4) != 0) {
      output.d(3, this.alpha);
    }
    if ((this.presence & 8) != 0) {
      output.d(4, this.beta);
    }
    if ((this.presence & 16) != 0) {
      output.d(5, this.gamma);
    }
    if ((this.presence & 32) != 0) {
      output.d(6, this.delta);
    }
    if ((this.presence & 64) != 0) {
      output.d(7, this.epsilon);
    }
    if ((this.presence & 128) != 0) {
      output.d(8, this.zeta);
    }
    if ((this.presence & 256) != 0) {
      output.d(9, this.eta);
    }
  }
}
