/*
 * Holds one protocol-buffer style message with four optional scalar fields (text, label, note,
 * count), an optional boolean named name, and a repeated string list, and moves it to and from a
 * tagged stream. presenceBits records which optional fields were set, and a() and a(out) size and
 * emit only those, in field-number order. The parser a(in) loops over incoming tags, stores each
 * known field and sets its bit. The setters and clearers change the same fields and bits, while
 * equals and hashCode look only at field values.
 */
package com.google.speech.recognizer.features;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class Alternative extends com.google.i.a.g {

  /**
   * One bit per optional field: 1 text, 2 label, 4 note, 8 name, 16 count; tags has no bit and is
   * written whenever the array is non-null.
   */
  private int presenceBits = 0;

  // optional string text = 1;
  private String text = "";

  // optional string label = 6;
  private String label = "";

  // repeated string tags = 2;
  public String[] tags = com.google.i.a.j.h;

  // optional string note = 3;
  private String note = "";

  // optional bool name = 4 [default = true];
  private boolean name = true;

  // optional int32 count = 5 [default = 0];
  private int count = 0;

  public static final Alternative[] EMPTY_ARRAY = new Alternative[0];

  @Override
  public final int a() {
    int size = 0;
    if ((this.presenceBits & 1) != 0) {
      size += com.google.i.a.b_2.a(1, this.text);
    }
    // Each element adds its own encoded length plus one tag byte, because tag 18 (field 2 shifted
    // left three bits, wire type 2) is below 128 and fits in one byte.
    if (this.tags != null && this.tags.length > 0) {
      {
        int dataCount = 0;
        int dataSize = 0;
        for (String element : this.tags) {
          ++dataCount;
          dataSize += com.google.i.a.b_2.a(element);
        }
        size += dataSize;
        size += 1 * dataCount;  // tags
      }
    }
    if ((this.presenceBits & 4) != 0) {
      size += com.google.i.a.b_2.a(3, this.note);
    }
    if ((this.presenceBits & 8) != 0) {
      // the encoded size of a bool does not depend on its value
      size += com.google.i.a.b_2.a(4);
    }
    if ((this.presenceBits & 16) != 0) {
      size += com.google.i.a.b_2.a(5, this.count);
    }
    if ((this.presenceBits & 2) != 0) {
      size += com.google.i.a.b_2.a(6, this.label);
    }
    Q = size;
    return size;
  }

  @Override
  public final com.google.i.a.g a(com.google.i.a.a_2 in)
      {
    while (true) {
      // Each tag packs field number and wire type, so 10 is field 1 type 2 and 40 is field 5 type
      // 0. A tag of 0 ends the loop, as does a false result from j.b on an unknown tag.
      int tag = in.o();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          this.text = in.n();
          this.presenceBits |= 1;
          break;
        }
        case 18: {
          // New tags are appended after any already held. The loop fills all but the last new slot
          // and calls in.o() between elements to take the next tag, and the last slot is read
          // after the loop so no tag beyond it is consumed.
          int arrayLength = com.google.i.a.j.a(in, 18);
          int i = this.tags.length;
          {
            String[] newArray = new String[i + arrayLength];
            System.arraycopy(this.tags, 0, newArray, 0, i);
            this.tags = newArray;
          }
          while (i < this.tags.length - 1) {
            this.tags[i] = in.n();
            in.o();
            i++;
          }
          this.tags[i] = in.n();
          break;
        }
        case 26: {
          this.note = in.n();
          this.presenceBits |= 4;
          break;
        }
        case 32: {
          this.name = in.c();
          this.presenceBits |= 8;
          break;
        }
        case 40: {
          this.count = in.h();
          this.presenceBits |= 16;
          break;
        }
        case 50: {
          this.label = in.n();
          this.presenceBits |= 2;
          break;
        }
        default: {
          if (!com.google.i.a.j.b(in, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  public final Alternative setLabel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.label = value;
    this.presenceBits |= 2;
    return this;
  }

  @Override
  public final void a(com.google.i.a.b_2 out)
      throws com.google.i.a.c, UnsupportedEncodingException {
    // Fields go out in the same order and under the same bit tests that a() counts them, so the
    // two methods must change together.
    if ((this.presenceBits & 1) != 0) {
      out.b(1, this.text);
    }
    if (this.tags != null) {
      for (String element : this.tags) {
        out.b(2, element);
      }
    }
    if ((this.presenceBits & 4) != 0) {
      out.b(3, this.note);
    }
    if ((this.presenceBits & 8) != 0) {
      out.a(4, this.name);
    }
    if ((this.presenceBits & 16) != 0) {
      out.d(5, this.count);
    }
    if ((this.presenceBits & 2) != 0) {
      out.b(6, this.label);
    }
  }

  public final Alternative clearLabel() {
    this.label = "";
    this.presenceBits &= ~2;
    return this;
  }

  /**
   * Stores into text (field 1, bit 1), not into the boolean name; getName reads text back.
   */
  public final Alternative setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.text = value;
    this.presenceBits |= 1;
    return this;
  }

  public final String getLabel() {
    return this.label;
  }

  public final String getName() {
    return this.text;
  }

  /**
   * Sets name to false and marks bit 8, so field 4 is written explicitly as false instead of being
   * left at its default, true.
   */
  public final Alternative disableFlag() {
    this.name = false;
    this.presenceBits |= 8;
    return this;
  }

  /**
   * Clearing bit 8 keeps the flag (field 4) from being written, and it returns to its default, true.
   */
  public final Alternative clearFlags() {
    this.name = true;
    this.presenceBits &= ~8;
    return this;
  }

  @Override
  public final boolean equals(Object thatObject) {
    // Only field values are compared, not presenceBits, so a label set explicitly to "" equals one
    // never set. tags are compared element by element.
    if (thatObject == this) {
      return true;
    }
    if (!(thatObject instanceof Alternative)) {
      return false;
    }

    Alternative that = (Alternative) thatObject;
    if (this.text == null ? that.text != null : !this.text.equals(that.text)) {
      return false;
    }
    if (this.label == null ? that.label != null : !this.label.equals(that.label)) {
      return false;
    }
    if (!Arrays.equals(this.tags, that.tags)) {
      return false;
    }
    if (this.note == null ? that.note != null : !this.note.equals(that.note)) {
      return false;
    }
    if (this.name != that.name) {
      return false;
    }
    if (this.count != that.count) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Mixes the same fields that equals compares in multiply-by-31 steps. name adds 1 for true and
    // 2 for false, and each tag is folded in separately.
    int result = 17;
    result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
    result = result * 31 + (this.label == null ? 0 : this.label.hashCode());
    if (this.tags == null) {
      result = result * 31;
    } else {
      for (String element : this.tags) {
        result = result * 31 + (element == null ? 0 : element.hashCode());
      }
    }
    result = result * 31 + (this.note == null ? 0 : this.note.hashCode());
    result = result * 31 + (this.name ? 1 : 2);
    result = result * 31 + this.count;
    return result;
  }
}
