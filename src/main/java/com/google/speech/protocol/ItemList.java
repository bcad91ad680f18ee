/*
 * Holds a repeated field 1 of Coordinates in the public items array and one optional boolean,
 * field 2, guarded by presence bit 1. The total and write passes handle items first, skipping a
 * null array and null elements, then handle the flag. The parser appends each run of items to the
 * existing array instead of replacing it, so parsing twice into one object accumulates items.
 */
package com.google.speech.protocol;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class ItemList extends g {
  // Bits marking which fields have been set.
  private int presence = 0;
  public Coordinates[] items = Coordinates.emptyArray();
  private boolean flag = false;

  public ItemList() {
    this.Q = -1;
  }

  @Override
  public final int a() {
    int n = super.a();
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; ++i) {
        final Coordinates endpoint = this.items[i];
        if (endpoint != null) {
          n += b_2.a(1, endpoint);
        }
      }
    }
    if ((this.presence & 1) != 0) {
      final boolean v = this.flag;
      n += b_2.a(2);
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
        // Tag 10 is field 1 with wire type 2. For example, with no existing items and 1 added, the
        // loop bound items.length - 1 is 0, so the loop body never runs and the single element is
        // read after the loop.
        case 10: {
          final int added = j.a(input, 10);
          int existing;
          if (this.items == null) {
            existing = 0;
          } else {
            existing = this.items.length;
          }
          final Coordinates[] items = new Coordinates[added + existing];
          if (existing != 0) {
            System.arraycopy(this.items, 0, items, 0, existing);
          }
          int i;
          for (i = existing; i < items.length - 1; ++i) {
            items[i] = new Coordinates();
            input.b(items[i]);
            input.o();
          }
          items[i] = new Coordinates();
          input.b(items[i]);
          this.items = items;
          continue;
        }
        // Tag 16 is field 2 with wire type 0.
        case 16: {
          this.flag = input.c();
          this.presence |= 1;
          continue;
        }
      }
    }
  }

  @Override
  public final void a(final b_2 output) throws c, UnsupportedEncodingException {
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; ++i) {
        final Coordinates endpoint = this.items[i];
        if (endpoint != null) {
          output.b(1, endpoint);
        }
      }
    }
    if ((this.presence & 1) != 0) {
      output.a(2, this.flag);
    }
  }
}
