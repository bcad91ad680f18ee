/*
 * Holds a message with a repeated list of Alternative messages (field 1) and an optional string
 * (field 2), and sizes, parses and writes it. Bit 1 of presenceBits decides whether text is
 * emitted, and each alternative is emitted as a nested field-1 entry. equals and hashCode delegate
 * to Alternative for each element, so two results match only when their alternatives match in
 * order.
 */
package com.google.speech.recognizer.features;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class RecognitionResult extends com.google.i.a.g {

  private int presenceBits = 0;

  // repeated Alternative alternatives = 1;
  public Alternative[] alternatives = Alternative.EMPTY_ARRAY;

  // optional string text = 2;
  private String text = "";

  public static final RecognitionResult[] EMPTY_ARRAY = new RecognitionResult[0];

  @Override
  public final int a() {
    int size = 0;
    // A null array adds nothing to the size. Otherwise each element is counted as its own nested
    // entry, matching the write loop in a(out).
    if (this.alternatives != null) {
      for (Alternative element : this.alternatives) {
        size += com.google.i.a.b_2.a(1, element);
      }
    }
    if ((this.presenceBits & 1) != 0) {
      size += com.google.i.a.b_2.a(2, this.text);
    }
    Q = size;
    return size;
  }

  @Override
  public final com.google.i.a.g a(com.google.i.a.a_2 in)
      {
    while (true) {
      int tag = in.o();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          int arrayLength = com.google.i.a.j.a(in, 10);
          // A null array is treated as length 0. New alternatives are appended after existing
          // ones, each decoded into a fresh Alternative, and in.o() is called between elements but
          // not after the last.
          int i = this.alternatives == null ? 0 : this.alternatives.length;
          Alternative[] newArray = new Alternative[i + arrayLength];
          if (this.alternatives != null) {
            System.arraycopy(this.alternatives, 0, newArray, 0, i);
          }
          this.alternatives = newArray;
          while (i < this.alternatives.length - 1) {
            this.alternatives[i] = new Alternative();
            in.b(this.alternatives[i]);
            in.o();
            i++;
          }
          this.alternatives[i] = new Alternative();
          in.b(this.alternatives[i]);
          break;
        }
        case 18: {
          this.text = in.n();
          this.presenceBits |= 1;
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

  /**
   * Rejects null, stores the text and marks bit 1 so field 2 is written.
   */
  public final RecognitionResult setText(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.text = value;
    this.presenceBits |= 1;
    return this;
  }

  @Override
  public final void a(com.google.i.a.b_2 out)
      throws com.google.i.a.c, UnsupportedEncodingException {
    if (this.alternatives != null) {
      for (Alternative element : this.alternatives) {
        out.b(1, element);
      }
    }
    if ((this.presenceBits & 1) != 0) {
      out.b(2, this.text);
    }
  }

  @Override
  public final boolean equals(Object thatObject) {
    if (thatObject == this) {
      return true;
    }
    if (!(thatObject instanceof RecognitionResult)) {
      return false;
    }
    RecognitionResult that = (RecognitionResult) thatObject;
    // Arrays.equals calls Alternative.equals on each pair, so order and length must match. text is
    // compared by value, ignoring whether its bit was set.
    if (!Arrays.equals(this.alternatives, that.alternatives)) {
      return false;
    }
    if (this.text == null ? that.text != null : !this.text.equals(that.text)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    if (this.alternatives == null) {
      result = result * 31;
    } else {
      for (Alternative element : this.alternatives) {
        result = result * 31 + (element == null ? 0 : element.hashCode());
      }
    }
    result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
    return result;
  }
}
