/*
 * Holds eleven scalar contact fields and a repeated string list, and converts them to and from a
 * tagged binary form. a(a_2) reads tags until a zero tag or until j.b returns false. It stores
 * each value and sets that field's presence bit, and appends runs of group strings. a() starts
 * from super.a(), adds a size for every field whose bit is set and for every non-null group, and
 * caches the total in Q. a(b_2) writes those same fields in the same field-number order, so its
 * bit tests must stay in step with those in a().
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class ContactInfo extends g {
  /**
   * Bits 1, 2, 4 and so on up to 1024 stand, in order, for name through hidden. A field whose bit
   * is clear is left out of both a() and a(b_2).
   */
  private int presenceMask = 0;
  private String name = "";
  private String email = "";
  private String phone = "";
  private String address = "";
  private boolean starred = false;
  private boolean archived = false;
  private String nickname = "";
  private String website = "";
  private String organization = "";
  private boolean favorite = false;
  private boolean hidden = false;
  /**
   * Public, so it may be null or hold null entries; a() and a(b_2) skip both cases.
   */
  public String[] groups = j.h;

  public ContactInfo() {
    // Q is set to -1 here, and each call to a() replaces it with the computed size.
    Q = -1;
  }

  @Override
  public final int a() {
    int serializedSize = super.a();
    if ((presenceMask & 1) != 0) {
      serializedSize += b_2.a(1, name);
    }
    if ((presenceMask & 2) != 0) {
      serializedSize += b_2.a(2, email);
    }
    if ((presenceMask & 4) != 0) {
      serializedSize += b_2.a(3, phone);
    }
    if ((presenceMask & 8) != 0) {
      serializedSize += b_2.a(4, address);
    }
    // A bool field's size depends only on its field number.
    if ((presenceMask & 16) != 0) {
      serializedSize += b_2.a(5);
    }
    if ((presenceMask & 32) != 0) {
      serializedSize += b_2.a(6);
    }
    if ((presenceMask & 64) != 0) {
      serializedSize += b_2.a(7, nickname);
    }
    if ((presenceMask & 128) != 0) {
      serializedSize += b_2.a(8, website);
    }
    if ((presenceMask & 256) != 0) {
      serializedSize += b_2.a(9, organization);
    }
    if ((presenceMask & 512) != 0) {
      serializedSize += b_2.a(10);
    }
    if ((presenceMask & 1024) != 0) {
      serializedSize += b_2.a(11);
    }
    // Each non-null group adds its own data size plus one byte for its tag.
    if (groups != null && groups.length > 0) {
      int dataSize = 0;
      int count = 0;
      for (int i = 0; i < groups.length; i++) {
        String str = groups[i];
        if (str != null) {
          count++;
          dataSize += b_2.a(str);
        }
      }
      // One tag byte per non-null element.
      serializedSize = (dataSize + serializedSize) + (count * 1);
    }
    // The total is both cached in Q and returned.
    this.Q = serializedSize;
    return serializedSize;
  }

  @Override
  public final g a(a_2 input) {
    while (true) {
      int tag = input.o();
      // Each tag is the field number times eight plus a wire type. 10 is field 1 with type 2, 40
      // is field 5 with type 0, and 98 is field 12 with type 2.
      switch (tag) {
        // A zero tag ends parsing. The break leaves only the switch, so control reaches return
        // this.
        case 0:
          break;
        case 10:
          name = input.n();
          presenceMask |= 1;
          continue;
        case 18:
          email = input.n();
          presenceMask |= 2;
          continue;
        case 26:
          phone = input.n();
          presenceMask |= 4;
          continue;
        case 34:
          address = input.n();
          presenceMask |= 8;
          continue;
        case 40:
          starred = input.c();
          presenceMask |= 16;
          continue;
        case 48:
          archived = input.c();
          presenceMask |= 32;
          continue;
        case 58:
          nickname = input.n();
          presenceMask |= 64;
          continue;
        case 66:
          website = input.n();
          presenceMask |= 128;
          continue;
        case 74:
          organization = input.n();
          presenceMask |= 256;
          continue;
        case 80:
          favorite = input.c();
          presenceMask |= 512;
          continue;
        case 88:
          hidden = input.c();
          presenceMask |= 1024;
          continue;
        case 98:
          // Append the run of repeated elements to the existing array.
          int i = j.a(input, 98);
          // A null array counts as zero existing entries.
          int length = groups == null ? 0 : groups.length;
          String[] newGroups = new String[(i + length)];
          if (length != 0) {
            System.arraycopy(groups, 0, newGroups, 0, length);
          }
          // Every new element except the last is read and then the following tag is consumed. The
          // last is read after the loop without that step, so the outer loop's next read sees the
          // tag after the run. Example: two existing groups and i of 3 give a five-slot array;
          // slots 2 and 3 are filled in the loop and slot 4 after it.
          for (i = length; i < newGroups.length - 1; i++) {
            newGroups[i] = input.n();
            input.o();
          }
          newGroups[i] = input.n();
          groups = newGroups;
          continue;
        default:
          // Any unlisted tag is passed to j.b. A false result ends parsing and returns the message
          // with whatever has been read so far.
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
    // Fields go out in ascending field-number order 1 to 12, matching the terms summed in a().
    if ((presenceMask & 1) != 0) {
      output.b(1, name);
    }
    if ((presenceMask & 2) != 0) {
      output.b(2, email);
    }
    if ((presenceMask & 4) != 0) {
      output.b(3, phone);
    }
    if ((presenceMask & 8) != 0) {
      output.b(4, address);
    }
    if ((presenceMask & 16) != 0) {
      output.a(5, starred);
    }
    if ((presenceMask & 32) != 0) {
      output.a(6, archived);
    }
    if ((presenceMask & 64) != 0) {
      output.b(7, nickname);
    }
    if ((presenceMask & 128) != 0) {
      output.b(8, website);
    }
    if ((presenceMask & 256) != 0) {
      output.b(9, organization);
    }
    if ((presenceMask & 512) != 0) {
      output.a(10, favorite);
    }
    if ((presenceMask & 1024) != 0) {
      output.a(11, hidden);
    }
    if (groups != null && groups.length > 0) {
      for (int i = 0; i < groups.length; i++) {
        String str = groups[i];
        if (str != null) {
          output.b(12, str);
        }
      }
    }
  }
}
