/*
 * Holds eight optional strings as fields 1 to 8, each with its own presence bit in bitField0. The
 * bits follow declaration order (label 1, description 2, code 4, owner 8, category 16, region 32,
 * source 64, reference 128) rather than field numbers. For that reason the parser, a() and a(b_2)
 * each pair every field number with its bit explicitly. A field is sized and written only when its
 * bit is set, in field-number order.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class Metadata2 extends g {
  // Each bit marks an optional string field as set.
  private int bitField0 = 0;
  private String label = "";
  private String description = "";
  private String code = "";
  private String owner = "";
  private String category = "";
  private String region = "";
  private String source = "";
  private String reference = "";

  public Metadata2() {
    Q = -1;
  }

  @Override
  public final int a() {
    int size = super.a();
    if ((bitField0 & 1) != 0) {
      size += b_2.a(1, label);
    }
    if ((bitField0 & 2) != 0) {
      size += b_2.a(2, description);
    }
    // Field 3 is category, whose bit is 16, while code, declared third, is field 5 with bit 4. A
    // new field must not assume that its bit and field number line up.
    if ((bitField0 & 16) != 0) {
      size += b_2.a(3, category);
    }
    if ((bitField0 & 32) != 0) {
      size += b_2.a(4, region);
    }
    if ((bitField0 & 4) != 0) {
      size += b_2.a(5, code);
    }
    if ((bitField0 & 8) != 0) {
      size += b_2.a(6, owner);
    }
    if ((bitField0 & 64) != 0) {
      size += b_2.a(7, source);
    }
    if ((bitField0 & 128) != 0) {
      size += b_2.a(8, reference);
    }
    Q = size;
    return size;
  }

  @Override
  public final g a(a_2 input) {
    while (true) {
      int tag = input.o();
      switch (tag) {
      case 0:
        return this;
      case 10:
        label = input.n();
        bitField0 |= 1;
        break;
      case 18:
        description = input.n();
        bitField0 |= 2;
        break;
      // Case 26 is 3 * 8 + 2, so it stores category and sets bit 16 to match the tests in a() and
      // a(b_2). Likewise, tag 42 is 5 * 8 + 2, so it stores code and sets bit 4.
      case 26:
        category = input.n();
        bitField0 |= 16;
        break;
      case 34:
        region = input.n();
        bitField0 |= 32;
        break;
      case 42:
        code = input.n();
        bitField0 |= 4;
        break;
      case 50:
        owner = input.n();
        bitField0 |= 8;
        break;
      case 58:
        source = input.n();
        bitField0 |= 64;
        break;
      case 66:
        reference = input.n();
        bitField0 |= 128;
        break;
      // Unlisted tags go to j.b, and a false result ends the parse, keeping every string already
      // stored.
      default:
        if (!j.b(input, tag)) {
          return this;
        }
        break;
      }
    }
  }

  @Override
  public final void a(b_2 output) throws c, UnsupportedEncodingException {
    if ((bitField0 & 1) != 0) {
      output.b(1, label);
    }
    if ((bitField0 & 2) != 0) {
      output.b(2, description);
    }
    if ((bitField0 & 16) != 0) {
      output.b(3, category);
    }
    if ((bitField0 & 32) != 0) {
      output.b(4, region);
    }
    if ((bitField0 & 4) != 0) {
      output.b(5, code);
    }
    if ((bitField0 & 8) != 0) {
      output.b(6, owner);
    }
    if ((bitField0 & 64) != 0) {
      output.b(7, source);
    }
    if ((bitField0 & 128) != 0) {
      output.b(8, reference);
    }
  }
}
