/*
 * Holds two optional ints and two optional strings: kind (field 1, bit 1), level (field 2, bit 2),
 * title (field 3, bit 4) and body (field 4, bit 8), with both strings defaulting to empty. Each
 * pass checks the bits in field order, so the written output follows field numbers 1 to 4 whatever
 * order the parser saw them in.
 */
package com.google.speech.protocol;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class TaggedText extends g {
  // Bits marking which fields have been set.
  private int presence = 0;
  private int kind = 0;
  private int level = 0;
  private String title = "";
  private String body = "";

  public TaggedText() {
    this.Q = -1;
  }

  @Override
  public final int a() {
    int n = super.a();
    if ((this.presence & 1) != 0) {
      final int v = this.kind;
      n += b_2.a(1, v);
    }
    if ((this.presence & 2) != 0) {
      final int v = this.level;
      n += b_2.a(2, v);
    }
    if ((this.presence & 4) != 0) {
      final String v = this.title;
      n += b_2.a(3, v);
    }
    if ((this.presence & 8) != 0) {
      final String v = this.body;
      n += b_2.a(4, v);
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
          this.kind = input.h();
          this.presence |= 1;
          continue;
        }
        case 16: {
          this.level = input.h();
          this.presence |= 2;
          continue;
        }
        // Tags 26 and 34 are fields 3 and 4 with wire type 2, the length-delimited type. The
        // strings come from input.n(), while the ints at tags 8 and 16 come from input.h().
        case 26: {
          this.title = input.n();
          this.presence |= 4;
          continue;
        }
        case 34: {
          this.body = input.n();
          this.presence |= 8;
          continue;
        }
      }
    }
  }

  @Override
  public final void a(final b_2 output) throws c, UnsupportedEncodingException {
    if ((this.presence & 1) != 0) {
      output.d(1, this.kind);
    }
    if ((this.presence & 2) != 0) {
      output.d(2, this.level);
    }
    if ((this.presence & 4) != 0) {
      output.b(3, this.title);
    }
    if ((this.presence & 8) != 0) {
      output.b(4, this.body);
    }
  }
}
