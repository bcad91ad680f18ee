/*
 * Holds one string as field 1, read under tag 10 (1·8 + 2) and flagged by bit 0x1. Sizing and
 * writing include the string only once that bit is set, and parsing collects every other tag in
 * j_3 until a 0 tag or a false result from j.a ends the loop.
 */
package com.google.glass.companion;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.d;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Message holding a single string.
 */
public final class TextMessage extends d {

  /**
   * Empty array of TextMessage elements.
   */
  public static final TextMessage[] EMPTY = {};

  /**
   * Starts as the empty string with its bit clear, so a fresh message writes no field 1.
   */
  private String text = "";

  /**
   * Bit mask of the optional fields that have been set.
   */
  private int presenceBits;

  public TextMessage() {
  }

  @Override
  public int a() {
    int size = 0;

    if ((presenceBits & 0x00000001) != 0) {
      size += b_2.a(1, text);
    }

    size += j.a(j_3);
    Q = size;
    return size;
  }

  @Override
  public g a(a_2 input) {
    while (true) {
      int tag = input.o();
      switch (tag) {
        case 0:
          // Done.
          return this;
        case 10:
          text = input.n();
          presenceBits |= 0x00000001;
          continue;
      }
      if (j_3 == null) {
        j_3 = new ArrayList<>();
      }
      if (!j.a(j_3, input, tag)) {
        return this;
      }
    }
  }

  @Override
  public void a(b_2 output)
      throws c, UnsupportedEncodingException {
    if ((presenceBits & 0x00000001) != 0) {
      output.b(1, text);
    }
    j.a(j_3, output);
  }

  /**
   * text is null-checked before equals, so two null texts compare equal.
   */
  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof TextMessage)) {
      return false;
    }

    TextMessage other = (TextMessage) object;
    return (text == null ? other.text == null
        : text.equals(other.text))
        && (j_3 == null ? other.j_3 == null
        : j_3.equals(other.j_3));
  }

  @Override
  public int hashCode() {
    // Example: text "" and j_3 null give 17·31 + 0 = 527, then 527·31 = 16337.
    int result = 17;
    result = 31 * result + (text == null ? 0 : text.hashCode());
    result = 31 * result + (j_3 == null ? 0 : j_3.hashCode());
    return result;
  }
}
