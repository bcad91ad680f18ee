/*
 * Holds a byte array, a long, a string and two ints as fields 1 to 5, each with a presence bit
 * from 0x1 to 0x10. Parsing fills a field and sets its bit when its tag matches, except that field
 * 4 is flagged only for the values 1, 2 or 3. Sizing and writing emit flagged fields in field
 * order and then the j_3 list of unmatched tags.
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

/**
 * Message holding a byte payload with a sequence number, a label, a mode and a count.
 */
public final class PayloadMessage extends d {

  /**
   * Empty array of PayloadMessage elements.
   */
  public static final PayloadMessage[] EMPTY = {};

  private byte[] payload = j.b;

  private long sequenceNumber = 0L;

  private String label = "";

  /**
   * Mode; parsing accepts only 1, 2 or 3. Defaults to 1.
   */
  private int mode = 1;

  private int count = 0;

  /**
   * Bit mask of the optional fields that have been set.
   */
  private int presenceBits;

  public PayloadMessage() {
  }

  @Override
  public int a() {
    int size = 0;

    if ((presenceBits & 0x00000001) != 0) {
      size += b_2.a(1, payload);
    }
    if ((presenceBits & 0x00000002) != 0) {
      // The long field has its own trio of calls: b_2.b here, output.e in the writer and input.q
      // in the parser.
      size += b_2.b(2, sequenceNumber);
    }
    if ((presenceBits & 0x00000004) != 0) {
      size += b_2.a(3, label);
    }
    if ((presenceBits & 0x00000008) != 0) {
      size += b_2.a(4, mode);
    }
    if ((presenceBits & 0x00000010) != 0) {
      size += b_2.a(5, count);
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
        // Tags are field·8 plus a low value: 10 = 1·8+2, 16 = 2·8+0, 26 = 3·8+2, 32 = 4·8+0, 40 =
        // 5·8+0.
        case 10:
          payload = input.d();
          presenceBits |= 0x00000001;
          continue;
        case 16:
          sequenceNumber = input.q();
          presenceBits |= 0x00000002;
          continue;
        case 26:
          label = input.n();
          presenceBits |= 0x00000004;
          continue;
        // Example: a first tag 32 bringing 2 sets mode to 2 and bit 0x8; a later tag 32 bringing 7
        // resets mode to 1 but leaves the bit set, so 1 is written. A lone tag 32 bringing 0
        // leaves the bit clear, so field 4 is neither sized nor written.
        case 32: {
          int newMode = input.h();
          if (newMode == 1
              || newMode == 2
              || newMode == 3) {
            mode = newMode;
            presenceBits |= 0x00000008;
          } else {
            // Unknown values fall back to the default without marking the field as set.
            mode = 1;
          }
          continue;
        }
        case 40:
          count = input.h();
          presenceBits |= 0x00000010;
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
      output.b(1, payload);
    }
    if ((presenceBits & 0x00000002) != 0) {
      output.e(2, sequenceNumber);
    }
    if ((presenceBits & 0x00000004) != 0) {
      output.b(3, label);
    }
    if ((presenceBits & 0x00000008) != 0) {
      output.d(4, mode);
    }
    if ((presenceBits & 0x00000010) != 0) {
      output.d(5, count);
    }
    j.a(j_3, output);
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof PayloadMessage)) {
      return false;
    }

    PayloadMessage other = (PayloadMessage) object;
    return Arrays.equals(payload, other.payload)
        && sequenceNumber == other.sequenceNumber
        && (label == null ? other.label == null
        : label.equals(other.label))
        && mode == other.mode
        && count == other.count
        && (j_3 == null ? other.j_3 == null
        : j_3.equals(other.j_3));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // A null payload multiplies once by 31 while an empty one leaves result unchanged, so the two
    // hash differently; each byte adds its signed value.
    if (payload == null) {
      result = 31 * result;
    } else {
      for (int i = 0; i < payload.length; i++) {
        result = 31 * result + payload[i];
      }
    }
    // The long is folded as (int)(x ^ (x >>> 32)); sequenceNumber 0x100000001 gives 0x100000000,
    // whose low 32 bits are 0.
    result = 31 * result + (int) (sequenceNumber ^ (sequenceNumber >>> 32));
    result = 31 * result + (label == null ? 0 : label.hashCode());
    result = 31 * result + mode;
    result = 31 * result + count;
    result = 31 * result + (j_3 == null ? 0 : j_3.hashCode());
    return result;
  }
}
