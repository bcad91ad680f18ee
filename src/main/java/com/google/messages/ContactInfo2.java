/*
 * Holds a contact record: names, phone, email, company, website, avatar bytes, two booleans and
 * repeated Header2 segments. It converts the record to and from a tagged binary wire form. a()
 * totals the encoded size, a(a_2) fills fields from input and sets their presence bits, and a(b_2)
 * writes them out. All three methods must agree on field numbers and presence bits. Scalars are
 * emitted only when their bit is set, while segments are emitted whenever the array is non-empty.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class ContactInfo2 extends g {
  /**
   * Records which scalar fields hold a value: 1 firstName, 2 lastName, 4 phoneNumber, 8
   * avatarBytes, 16 favorite, 32 blocked, 64 emailAddress, 128 company, 256 website. Bits do not
   * follow field numbers; for example, lastName is bit 2 but field 6.
   */
  private int presenceFlags;
  private String firstName;
  private String lastName;
  private String phoneNumber;
  private byte[] avatarBytes;
  private boolean favorite;
  private boolean blocked;
  private String emailAddress;
  private String company;
  private String website;
  /**
   * Parsing replaces this array with a longer copy rather than writing into it, so the array
   * assigned in the constructor is never modified by this class.
   */
  public Header2[] segments;

  public ContactInfo2() {
    this.presenceFlags = 0;
    this.firstName = "";
    this.lastName = "";
    this.phoneNumber = "";
    this.avatarBytes = j.b;
    this.favorite = false;
    this.blocked = false;
    this.emailAddress = "";
    this.company = "";
    this.website = "";
    this.segments = Header2.defaultInstances();
    // Q starts at -1 and is overwritten with the computed total each time a() runs.
    this.Q = -1;
  }

  @Override
  public final int a() {
    // Fields are summed in the same order and under the same conditions as the writer below; a
    // field added to one method must also be added to the other and to the parser.
    int computeSerializedSize = super.a();
    if ((this.presenceFlags & 1) != 0) {
      computeSerializedSize += b_2.a(1, this.firstName);
    }
    if ((this.presenceFlags & 4) != 0) {
      computeSerializedSize += b_2.a(2, this.phoneNumber);
    }
    if (this.segments != null && this.segments.length > 0) {
      for (int i = 0; i < this.segments.length; i++) {
        Header2 header2 = this.segments[i];
        if (header2 != null) {
          computeSerializedSize += b_2.a(3, header2);
        }
      }
    }
    if ((this.presenceFlags & 64) != 0) {
      computeSerializedSize += b_2.a(4, this.emailAddress);
    }
    if ((this.presenceFlags & 8) != 0) {
      computeSerializedSize += b_2.a(5, this.avatarBytes);
    }
    if ((this.presenceFlags & 2) != 0) {
      computeSerializedSize += b_2.a(6, this.lastName);
    }
    if ((this.presenceFlags & 128) != 0) {
      computeSerializedSize += b_2.a(7, this.company);
    }
    if ((this.presenceFlags & 256) != 0) {
      computeSerializedSize += b_2.a(8, this.website);
    }
    if ((this.presenceFlags & 16) != 0) {
      // Only the field number is passed for the two booleans, so their size here does not depend
      // on the value.
      computeSerializedSize += b_2.a(9);
    }
    if ((this.presenceFlags & 32) != 0) {
      computeSerializedSize += b_2.a(10);
    }
    this.Q = computeSerializedSize;
    return computeSerializedSize;
  }

  @Override
  public final com.google.i.a.g a(a_2 input) {
    while (true) {
      // Each case label is the field number × 8 plus the wire type; for example, 18 = 2×8+2 for
      // phoneNumber and 72 = 9×8+0 for favorite. A value of 0 ends parsing and returns this.
      int tag = input.o();
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.firstName = input.n();
          this.presenceFlags |= 1;
          break;
        case 18:
          this.phoneNumber = input.n();
          this.presenceFlags |= 4;
          break;
        case 26:
          // Segments are appended to those already present. With 2 existing entries and a count of
          // 3, the new array has 5 slots: slots 0–1 are copied and slots 2–4 are filled. input.o()
          // is called after each new element except the last, leaving the next call to the outer
          // loop.
          int segmentCount = j.a(input, 26);
          int length = this.segments == null ? 0 : this.segments.length;
          Header2[] header2Array = new Header2[(segmentCount + length)];
          if (length != 0) {
            System.arraycopy(this.segments, 0, header2Array, 0, length);
          }
          while (true) {
            int i = length;
            if (i < header2Array.length - 1) {
              header2Array[i] = new Header2();
              input.b(header2Array[i]);
              input.o();
              length = i + 1;
            } else {
              header2Array[i] = new Header2();
              input.b(header2Array[i]);
              this.segments = header2Array;
              break;
            }
          }
          break;
        case 34:
          this.emailAddress = input.n();
          this.presenceFlags |= 64;
          break;
        case 42:
          this.avatarBytes = input.d();
          this.presenceFlags |= 8;
          break;
        case 50:
          this.lastName = input.n();
          this.presenceFlags |= 2;
          break;
        case 58:
          this.company = input.n();
          this.presenceFlags |= 128;
          break;
        case 66:
          this.website = input.n();
          this.presenceFlags |= 256;
          break;
        case 72:
          this.favorite = input.c();
          this.presenceFlags |= 16;
          break;
        case 80:
          this.blocked = input.c();
          this.presenceFlags |= 32;
          break;
        default:
          // Labels not listed here go to j.b. Parsing continues while it returns true and returns
          // this when it returns false.
          if (j.b(input, tag)) {
            break;
          } else {
            return this;
          }
      }
    }
  }

  @Override
  public final void a(b_2 output) throws c, UnsupportedEncodingException {
    // Output is gated only by the presence bit: an unflagged field is skipped whatever its value,
    // and a flagged one is written even if it equals its default.
    if ((this.presenceFlags & 1) != 0) {
      output.b(1, this.firstName);
    }
    if ((this.presenceFlags & 4) != 0) {
      output.b(2, this.phoneNumber);
    }
    if (this.segments != null && this.segments.length > 0) {
      for (int i = 0; i < this.segments.length; i++) {
        Header2 header2 = this.segments[i];
        if (header2 != null) {
          output.b(3, header2);
        }
      }
    }
    if ((this.presenceFlags & 64) != 0) {
      output.b(4, this.emailAddress);
    }
    if ((this.presenceFlags & 8) != 0) {
      output.b(5, this.avatarBytes);
    }
    if ((this.presenceFlags & 2) != 0) {
      output.b(6, this.lastName);
    }
    if ((this.presenceFlags & 128) != 0) {
      output.b(7, this.company);
    }
    if ((this.presenceFlags & 256) != 0) {
      output.b(8, this.website);
    }
    if ((this.presenceFlags & 16) != 0) {
      output.a(9, this.favorite);
    }
    if ((this.presenceFlags & 32) != 0) {
      output.a(10, this.blocked);
    }
  }
}
