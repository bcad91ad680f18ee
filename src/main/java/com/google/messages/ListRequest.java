/*
 * Carries repeated Option2 items, four boolean flags and one optional Record2, converting them to
 * and from a tagged binary form. a(a_2) appends runs of items, sets a presence bit per flag, and
 * fills options in place. a() sums sizes for non-null items, set flags and a non-null options, and
 * caches the total in Q. a(b_2) writes the same fields in field order 1 to 6.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class ListRequest extends g {
  /**
   * Bits 1, 2, 4 and 8 stand for enabled, strict, verbose and trace; items and options use null
   * checks instead.
   */
  private int presenceMask = 0;
  /**
   * Starts as the array returned by Option2.emptyArray instead of null.
   */
  public Option2[] items = Option2.emptyArray();
  public Record2 options = null;
  private boolean enabled = false;
  private boolean strict = false;
  private boolean verbose = false;
  private boolean trace = false;

  public ListRequest() {
    Q = -1;
  }

  @Override
  public final int a() {
    int serializedSize = super.a();
    // Null slots in the public items array are skipped here and in a(b_2).
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        Option2 item = items[i];
        if (item != null) {
          serializedSize += b_2.a(1, item);
        }
      }
    }
    // A bool field's size depends only on its field number.
    if ((presenceMask & 1) != 0) {
      serializedSize += b_2.a(2);
    }
    if ((presenceMask & 2) != 0) {
      serializedSize += b_2.a(3);
    }
    if ((presenceMask & 4) != 0) {
      serializedSize += b_2.a(4);
    }
    if ((presenceMask & 8) != 0) {
      serializedSize += b_2.a(5);
    }
    if (options != null) {
      serializedSize += b_2.a(6, options);
    }
    this.Q = serializedSize;
    return serializedSize;
  }

  @Override
  public final g a(a_2 input) {
    while (true) {
      int tag = input.o();
      switch (tag) {
        case 0:
          break;
        case 10:
          // Append the run of repeated elements to the existing array.
          int i = j.a(input, 10);
          // A null items array counts as zero existing entries.
          int length = items == null ? 0 : items.length;
          Option2[] newItems = new Option2[(i + length)];
          if (length != 0) {
            System.arraycopy(items, 0, newItems, 0, length);
          }
          // Each new Option2 is a fresh object read from input, and the tag after every element
          // but the last is consumed. Example: one existing item and i of 2 give a three-slot
          // array; slot 1 is read in the loop and slot 2 after it.
          for (i = length; i < newItems.length - 1; i++) {
            newItems[i] = new Option2();
            input.b(newItems[i]);
            input.o();
          }
          newItems[i] = new Option2();
          input.b(newItems[i]);
          items = newItems;
          continue;
        case 16:
          enabled = input.c();
          presenceMask |= 1;
          continue;
        case 24:
          strict = input.c();
          presenceMask |= 2;
          continue;
        case 32:
          verbose = input.c();
          presenceMask |= 4;
          continue;
        case 40:
          trace = input.c();
          presenceMask |= 8;
          continue;
        // Tag 50 is field 6 with type 2. A later occurrence reads into the same Record2 instead of
        // replacing it.
        case 50:
          if (options == null) {
            options = new Record2();
          }
          input.b(options);
          continue;
        default:
          if (!j.b(input, tag)) {
            break;
          }
          continue;
      }
      return this;
    }
  }

  @Override
  public final void a(b_2 output) throws c, UnsupportedEncodingException {
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        Option2 item = items[i];
        if (item != null) {
          output.b(1, item);
        }
      }
    }
    if ((presenceMask & 1) != 0) {
      output.a(2, enabled);
    }
    if ((presenceMask & 2) != 0) {
      output.a(3, strict);
    }
    if ((presenceMask & 4) != 0) {
      output.a(4, verbose);
    }
    if ((presenceMask & 8) != 0) {
      output.a(5, trace);
    }
    if (options != null) {
      output.b(6, options);
    }
  }
}
