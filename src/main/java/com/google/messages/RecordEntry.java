/*
 * Holds one entry with a label, a description, two byte blobs, four ints (offset, length, width,
 * height) and repeated Header2 segments. It converts the entry to and from a tagged binary wire
 * form. Scalars are gated by presenceFlags bits that the parser sets, and segments by a non-empty
 * array. a() and a(b_2) walk fields 1–9 in the same order, and a(a_2) fills fields from input in
 * any order. defaultInstances() provides the empty starting array that DocumentProfile uses for
 * its entries.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class RecordEntry extends g {
  private static volatile RecordEntry[] cachedInstances;
  /**
   * Bits: 1 label, 2 blob, 4 offset, 8 length, 16 description, 32 extraBlob, 64 width, 128 height.
   * Field numbers differ; for example, blob is field 8 and description is field 2.
   */
  private int presenceFlags;
  private String label;
  private byte[] blob;
  private int offset;
  private int length;
  private String description;
  private byte[] extraBlob;
  private int width;
  private int height;
  public Header2[] segments;

  public RecordEntry() {
    this.presenceFlags = 0;
    this.label = "";
    this.blob = j.b;
    this.offset = 0;
    this.length = 0;
    this.description = "";
    this.extraBlob = j.b;
    this.width = 0;
    this.height = 0;
    this.segments = Header2.defaultInstances();
    this.Q = -1;
  }

  /**
   * Double-checked lazy creation of the shared zero-length array under e.a. The volatile field
   * makes the unlocked first check see a complete reference.
   */
  public static RecordEntry[] defaultInstances() {
    if (cachedInstances == null) {
      synchronized (e.a) {
        if (cachedInstances == null) {
          cachedInstances = new RecordEntry[0];
        }
      }
    }
    return cachedInstances;
  }

  @Override
  public final int a() {
    int computeSerializedSize = super.a();
    if ((this.presenceFlags & 1) != 0) {
      computeSerializedSize += b_2.a(1, this.label);
    }
    if ((this.presenceFlags & 16) != 0) {
      computeSerializedSize += b_2.a(2, this.description);
    }
    if (this.segments != null && this.segments.length > 0) {
      for (int i = 0; i < this.segments.length; i++) {
        Header2 header2 = this.segments[i];
        if (header2 != null) {
          computeSerializedSize += b_2.a(3, header2);
        }
      }
    }
    if ((this.presenceFlags & 4) != 0) {
      // The int fields pass their value, so their size can vary with the number written.
      computeSerializedSize += b_2.a(4, this.offset);
    }
    if ((this.presenceFlags & 8) != 0) {
      computeSerializedSize += b_2.a(5, this.length);
    }
    if ((this.presenceFlags & 64) != 0) {
      computeSerializedSize += b_2.a(6, this.width);
    }
    if ((this.presenceFlags & 128) != 0) {
      computeSerializedSize += b_2.a(7, this.height);
    }
    if ((this.presenceFlags & 2) != 0) {
      computeSerializedSize += b_2.a(8, this.blob);
    }
    if ((this.presenceFlags & 32) != 0) {
      computeSerializedSize += b_2.a(9, this.extraBlob);
    }
    this.Q = computeSerializedSize;
    return computeSerializedSize;
  }

  @Override
  public final com.google.i.a.g a(a_2 input) {
    while (true) {
      // Labels are field × 8 + wire type: 32, 40, 48 and 56 are fields 4–7 with type 0, and 66 and
      // 74 are fields 8 and 9 with type 2. A value of 0 ends parsing.
      int tag = input.o();
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.label = input.n();
          this.presenceFlags |= 1;
          break;
        case 18:
          this.description = input.n();
          this.presenceFlags |= 16;
          break;
        case 26:
          int segmentCount = j.a(input, 26);
          // This local length (the count of existing segments) shadows the int field; the field is
          // reached only as this.length, as at case 40.
          int length = this.segments == null ? 0 : this.segments.length;
          // Appending example: with 0 existing segments and a count of 2, slot 0 is parsed
          // followed by an input.o() call, then slot 1 is parsed and the array is stored.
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
        case 32:
          this.offset = input.h();
          this.presenceFlags |= 4;
          break;
        case 40:
          // Field 5. The explicit this. qualifier keeps it distinct from the segment counter local
          // in case 26.
          this.length = input.h();
          this.presenceFlags |= 8;
          break;
        case 48:
          this.width = input.h();
          this.presenceFlags |= 64;
          break;
        case 56:
          this.height = input.h();
          this.presenceFlags |= 128;
          break;
        case 66:
          this.blob = input.d();
          this.presenceFlags |= 2;
          break;
        case 74:
          this.extraBlob = input.d();
          this.presenceFlags |= 32;
          break;
        default:
          // Unlisted labels go to j.b, and parsing stops with this returned when j.b returns
          // false.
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
    if ((this.presenceFlags & 1) != 0) {
      output.b(1, this.label);
    }
    if ((this.presenceFlags & 16) != 0) {
      output.b(2, this.description);
    }
    if (this.segments != null && this.segments.length > 0) {
      for (int i = 0; i < this.segments.length; i++) {
        Header2 header2 = this.segments[i];
        if (header2 != null) {
          output.b(3, header2);
        }
      }
    }
    if ((this.presenceFlags & 4) != 0) {
      // Each int is written with output.d under its bit, pairing with the b_2.a(n, value) terms in
      // a().
      output.d(4, this.offset);
    }
    if ((this.presenceFlags & 8) != 0) {
      output.d(5, this.length);
    }
    if ((this.presenceFlags & 64) != 0) {
      output.d(6, this.width);
    }
    if ((this.presenceFlags & 128) != 0) {
      output.d(7, this.height);
    }
    if ((this.presenceFlags & 2) != 0) {
      output.b(8, this.blob);
    }
    if ((this.presenceFlags & 32) != 0) {
      output.b(9, this.extraBlob);
    }
  }
}
