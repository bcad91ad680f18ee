/*
 * Holds two ints as fields 1 and 2, each flagged by its own bit in presenceBits. Parsing sets a
 * value and its bit for tags 8 and 16 (field number times 8). Sizing and writing emit only flagged
 * fields, in field order, then the j_3 list of unmatched tags.
 */
package com.google.glass.companion;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.d;
import com.google.i.a.g;
import com.google.i.a.j;
import java.util.ArrayList;

/**
 * Message holding a pair of integers.
 */
public final class IntPair extends d {

  /**
   * Empty array of IntPair elements.
   */
  public static final IntPair[] EMPTY = {};

  /**
   * First value in the pair.
   */
  private int pairFirst = 0;

  /**
   * Second value in the pair.
   */
  private int pairSecond = 0;

  /**
   * Bit mask of the optional fields that have been set.
   */
  private int presenceBits;

  public IntPair() {
  }

  @Override
  public int a() {
    int size = 0;

    // Unset fields add nothing, so a message with no bits set sizes to the j_3 term alone.
    if ((presenceBits & 0x00000001) != 0) {
      size += b_2.a(1, pairFirst);
    }
    if ((presenceBits & 0x00000002) != 0) {
      size += b_2.a(2, pairSecond);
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
        case 8:
          pairFirst = input.h();
          presenceBits |= 0x00000001;
          continue;
        case 16:
          pairSecond = input.h();
          presenceBits |= 0x00000002;
          continue;
      }
      // Unmatched tags go to j_3, allocated on first need; a false result from j.a stops the
      // parse.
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
      throws c {
    if ((presenceBits & 0x00000001) != 0) {
      output.d(1, pairFirst);
    }
    if ((presenceBits & 0x00000002) != 0) {
      output.d(2, pairSecond);
    }
    j.a(j_3, output);
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof IntPair)) {
      return false;
    }

    IntPair other = (IntPair) object;
    return pairFirst == other.pairFirst
        && pairSecond == other.pairSecond
        && (j_3 == null ? other.j_3 == null
        : j_3.equals(other.j_3));
  }

  @Override
  public int hashCode() {
    // Example: pairFirst 3, pairSecond 4 and j_3 null give 17·31+3 = 530, 530·31+4 = 16434, then
    // 16434·31 = 509454.
    int result = 17;
    result = 31 * result + pairFirst;
    result = 31 * result + pairSecond;
    result = 31 * result + (j_3 == null ? 0 : j_3.hashCode());
    return result;
  }
}
