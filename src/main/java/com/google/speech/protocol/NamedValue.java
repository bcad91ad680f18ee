/*
 * Holds three optional fields: a string name (field 1, bit 1, default empty), an int mode that
 * defaults to 1 (field 2, bit 2) and an int version (field 3, bit 4). The parser sets each value
 * together with its bit. The total and write passes include only fields whose bits are set, so a
 * default value appears in output only after parsing has set that field.
 */
package com.google.speech.protocol;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class NamedValue extends g {
  // Bits marking which fields have been set.
  private int presence = 0;
  private String name = "";
  private int mode = 1;
  private int version = 0;

  public NamedValue() {
    this.Q = -1;
  }

  @Override
  public final int a() {
    int n = super.a();
    if ((this.presence & 1) != 0) {
      final String v = this.name;
      n += b_2.a(1, v);
    }
    if ((this.presence & 2) != 0) {
      final int v = this.mode;
      n += b_2.a(2, v);
    }
    if ((this.presence & 4) != 0) {
      final int v = this.version;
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
        // Tag 10 is field 1 with wire type 2, the length-delimited type used here for the string.
        // Tags 16 and 24 are fields 2 and 3 with wire type 0.
        case 10: {
          this.name = input.n();
          this.presence |= 1;
          continue;
        }
        case 16: {
          this.mode = input.h();
          this.presence |= 2;
          continue;
        }
        case 24: {
          this.version = input.h();
          this.presence |= 4;
          continue;
        }
      }
    }
  }

  @Override
  public final void a(final b_2 output) throws c, UnsupportedEncodingException {
    if ((this.presence & 1) != 0) {
      output.b(1, this.name);
    }
    if ((this.presence & 2) != 0) {
      output.d(2, this.mode);
    }
    if ((this.presence & 4) != 0) {
      output.d(3, this.version);
    }
  }
}
