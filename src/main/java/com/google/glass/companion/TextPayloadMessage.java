/*
 * Holds an optional text label and an optional byte payload and converts them to and from a tagged
 * stream. Each is sized and written only when parsing set its bit in presentFlags: 0x1 for label,
 * 0x2 for payload. Parsing stops at a zero tag, or when j.a returns false for an unmatched tag.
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
import java.util.Arrays;

public final class TextPayloadMessage extends d {

  // Bits recording which optional fields are set.
  private int presentFlags;
  private String label = "";
  private byte[] payload = j.b;

  @Override
  public final int a() {
    int size = 0;
    if ((presentFlags & 0x1) != 0) {
      size += b_2.a(1, label);
    }
    if ((presentFlags & 0x2) != 0) {
      size += b_2.a(2, payload);
    }
    return Q = size + j.a(j_3);
  }

  @Override
  public final g a(a_2 input)
  {
    while (true) {
      int tag = input.o();
      // 10 = 1*8+2 and 18 = 2*8+2, so both fields carry type code 2: field 1 is read as text and
      // field 2 as bytes.
      switch (tag) {
        case 0:
          return this;
        case 10: {
          label = input.n();
          presentFlags |= 0x1;
          break;
        }
        case 18: {
          payload = input.d();
          presentFlags |= 0x2;
          break;
        }
        default: {
          if (j_3 == null) {
            j_3 = new ArrayList();
          }
          if (!j.a(j_3, input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public final void a(b_2 output) throws c, UnsupportedEncodingException
  {
    if ((presentFlags & 0x1) != 0) {
      output.b(1, label);
    }
    if ((presentFlags & 0x2) != 0) {
      output.b(2, payload);
    }
    j.a(j_3, output);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TextPayloadMessage)) {
      return false;
    }
    TextPayloadMessage other = (TextPayloadMessage) obj;
    // Arrays.equals compares payload contents, so two distinct arrays holding the same bytes are
    // equal.
    boolean equals = true & (label == null ? other.label == null : label
        .equals(other.label)) & Arrays.equals(payload, other.payload);
    if (j_3 == null) {
      return equals & (other.j_3 == null);
    } else {
      return equals & j_3.equals(other.j_3);
    }
  }

  @Override
  public final int hashCode() {
    int result = 0;
    result = 527 + (label == null ? 0 : label.hashCode());
    // Bytes are folded one at a time onto the label-based seed. With label hash 0 and payload {1,
    // 2}, the result goes 527, 16338, then 506480 before j_3 is mixed in. A null payload only
    // multiplies by 31.
    if (payload == null) {
      result *= 31;
    } else {
      for (byte element : payload)
      {
        result = 31 * result + element;
      }
    }
    result = 31 * result
        + (j_3 == null ? 0 : j_3.hashCode());
    return result;
  }

  public static final TextPayloadMessage[] EMPTY = new TextPayloadMessage[]{};
}
