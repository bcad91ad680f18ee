/*
 * Holds a title, three optional nested messages (Header3, Body and NumberRecord), an int and a
 * boolean, encoded as fields 1 to 6. Bits 1, 2 and 4 mark title, count and flag. The nested
 * messages count as present when non-null. Parsing creates each on first occurrence and reads
 * repeats into the same object. a() caches its total in Q, and a(b_2) writes the fields in the
 * same order.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class TaskRecord extends g {
  /**
   * Bit 1 is title, bit 2 is count and bit 4 is flag; the bits follow presence, not field numbers.
   */
  private int presenceMask = 0;
  private String title = "";
  public Header3 header = null;
  public Body body = null;
  public NumberRecord footer = null;
  private int count = 0;
  private boolean flag = false;

  public TaskRecord() {
    Q = -1;
  }

  @Override
  public final int a() {
    int serializedSize = super.a();
    if ((presenceMask & 1) != 0) {
      serializedSize += b_2.a(1, title);
    }
    if (header != null) {
      serializedSize += b_2.a(2, header);
    }
    if (body != null) {
      serializedSize += b_2.a(3, body);
    }
    if (footer != null) {
      serializedSize += b_2.a(4, footer);
    }
    if ((presenceMask & 2) != 0) {
      serializedSize += b_2.a(5, count);
    }
    // A bool field's size depends only on its field number.
    if ((presenceMask & 4) != 0) {
      serializedSize += b_2.a(6);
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
          title = input.n();
          presenceMask |= 1;
          continue;
        case 18:
          if (header == null) {
            header = new Header3();
          }
          input.b(header);
          continue;
        case 26:
          if (body == null) {
            body = new Body();
          }
          input.b(body);
          continue;
        case 34:
          if (footer == null) {
            footer = new NumberRecord();
          }
          input.b(footer);
          continue;
        // Tag 40 is field 5 and tag 48 is field 6, both wire type 0.
        case 40:
          count = input.h();
          presenceMask |= 2;
          continue;
        case 48:
          flag = input.c();
          presenceMask |= 4;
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
    if ((presenceMask & 1) != 0) {
      output.b(1, title);
    }
    if (header != null) {
      output.b(2, header);
    }
    if (body != null) {
      output.b(3, body);
    }
    if (footer != null) {
      output.b(4, footer);
    }
    // count uses bit 2 even though it is field 5, because the nested fields 2 to 4 take no bits.
    if ((presenceMask & 2) != 0) {
      output.d(5, count);
    }
    if ((presenceMask & 4) != 0) {
      output.a(6, flag);
    }
  }
}
