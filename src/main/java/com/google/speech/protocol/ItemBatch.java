/*
 * Groups three optional scalars with a repeated field 4 of Triple messages held in the public
 * entries array. The scalars are an int count, a boolean and an int priority, using bits 1, 2 and
 * 4 and fields 1 to 3, and they follow the presence-bit pattern. The entries array has no bit: an
 * element counts toward the total and is written only when both the array and that element are
 * non-null. Parsing appends to whatever entries already holds instead of replacing it.
 */
package com.google.speech.protocol;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class ItemBatch extends g {
  // Bits marking which fields have been set.
  private int presence = 0;
  private int count = 0;
  private boolean active = false;
  private int priority = 0;
  /**
   * This field is public and may be set to null by callers, so both the total and write passes
   * check for a null array and skip null elements.
   */
  public Triple[] entries = Triple.emptyArray();

  public ItemBatch() {
    this.Q = -1;
  }

  @Override
  public final int a() {
    int n = super.a();
    if ((this.presence & 1) != 0) {
      final int v = this.count;
      n += b_2.a(1, v);
    }
    if ((this.presence & 2) != 0) {
      final boolean v = this.active;
      n += b_2.a(2);
    }
    if ((this.presence & 4) != 0) {
      final int v = this.priority;
      n += b_2.a(3, v);
    }
    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; ++i) {
        final Triple endpoint = this.entries[i];
        if (endpoint != null) {
          n += b_2.a(4, endpoint);
        }
      }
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
          this.count = input.h();
          this.presence |= 1;
          continue;
        }
        case 16: {
          this.active = input.c();
          this.presence |= 2;
          continue;
        }
        case 24: {
          this.priority = input.h();
          this.presence |= 4;
          continue;
        }
        // Tag 34 is field 4 with wire type 2. The array grows by the count j.a returns. For
        // example, with 2 existing entries and 3 added, a length-5 array is built: indices 0 and 1
        // are copied, 2 and 3 are read inside the loop, and 4 is read after it.
        case 34: {
          final int added = j.a(input, 34);
          int existing;
          if (this.entries == null) {
            existing = 0;
          } else {
            existing = this.entries.length;
          }
          final Triple[] entries = new Triple[added + existing];
          if (existing != 0) {
            System.arraycopy(this.entries, 0, entries, 0, existing);
          }
          int i;
          // input.o() is called between elements but not after the last one, because the outer
          // loop makes its own call before dispatching.
          for (i = existing; i < entries.length - 1; ++i) {
            entries[i] = new Triple();
            input.b(entries[i]);
            input.o();
          }
          entries[i] = new Triple();
          input.b(entries[i]);
          this.entries = entries;
          continue;
        }
      }
    }
  }

  @Override
  public final void a(final b_2 output) throws c, UnsupportedEncodingException {
    if ((this.presence & 1) != 0) {
      output.d(1, this.count);
    }
    if ((this.presence & 2) != 0) {
      output.a(2, this.active);
    }
    if ((this.presence & 4) != 0) {
      output.d(3, this.priority);
    }
    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; ++i) {
        final Triple endpoint = this.entries[i];
        if (endpoint != null) {
          output.b(4, endpoint);
        }
      }
    }
  }
}
