/*
 * Two strings and two optional Header3 messages, encoded as fields 1 to 4. The strings are tracked
 * by presence bits, while first and second count as present whenever they are non-null.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class RangeQuery extends g {
  /**
   * Bit 1 marks name and bit 2 marks label; the Header3 fields have no bits.
   */
  private int presenceMask = 0;
  private String name = "";
  /**
   * Declared before label but encoded as field 3, after label's field 2.
   */
  public Header3 first = null;
  private String label = "";
  public Header3 second = null;

  public RangeQuery() {
    Q = -1;
  }

  @Override
  public final int a() {
    int serializedSize = super.a();
    if ((presenceMask & 1) != 0) {
      serializedSize += b_2.a(1, name);
    }
    if ((presenceMask & 2) != 0) {
      serializedSize += b_2.a(2, label);
    }
    if (first != null) {
      serializedSize += b_2.a(3, first);
    }
    if (second != null) {
      serializedSize += b_2.a(4, second);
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
          name = input.n();
          presenceMask |= 1;
          continue;
        case 18:
          label = input.n();
          presenceMask |= 2;
          continue;
        // Tag 26 is field 3 and tag 34 is field 4, both type 2. Each Header3 is created on its
        // first occurrence, and later occurrences read into the same object.
        case 26:
          if (first == null) {
            first = new Header3();
          }
          input.b(first);
          continue;
        case 34:
          if (second == null) {
            second = new Header3();
          }
          input.b(second);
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
    // Output order 1 to 4 matches the order of terms summed in a().
    if ((presenceMask & 1) != 0) {
      output.b(1, name);
    }
    if ((presenceMask & 2) != 0) {
      output.b(2, label);
    }
    if (first != null) {
      output.b(3, first);
    }
    if (second != null) {
      output.b(4, second);
    }
  }
}
