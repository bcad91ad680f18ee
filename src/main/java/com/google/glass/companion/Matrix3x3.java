/*
 * Holds nine floats as fields 1 to 9, where field n is tracked by bit 1 << (n - 1) of
 * presenceBits, from 0x1 up to 0x100. Parsing takes the int from input.j(), reinterprets it with
 * Float.intBitsToFloat and sets the matching bit. The sizing and writing methods walk the nine
 * bits in field order and end with the j_3 list of tags the switch did not match.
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
 * Message of nine float fields.
 */
public final class Matrix3x3 extends d {

  /**
   * Empty array of Matrix3x3 elements.
   */
  public static final Matrix3x3[] EMPTY = {};

  /**
   * valueOne through valueNine map in order to fields 1 through 9 and bits 0x1 through 0x100; each
   * starts at 0.0F with its bit clear.
   */
  private float valueOne = 0.0F;

  private float valueTwo = 0.0F;

  private float valueThree = 0.0F;

  private float valueFour = 0.0F;

  private float valueFive = 0.0F;

  private float valueSix = 0.0F;

  private float valueSeven = 0.0F;

  private float valueEight = 0.0F;

  private float valueNine = 0.0F;

  /**
   * Bit mask of the optional fields that have been set.
   */
  private int presenceBits;

  public Matrix3x3() {
  }

  /**
   * Each float size call gets only its field number, not the value, so the total depends on which
   * bits are set and not on the numbers stored.
   */
  @Override
  public int a() {
    int size = 0;

    if ((presenceBits & 0x00000001) != 0) {
      size += b_2.e(1);
    }
    if ((presenceBits & 0x00000002) != 0) {
      size += b_2.e(2);
    }
    if ((presenceBits & 0x00000004) != 0) {
      size += b_2.e(3);
    }
    if ((presenceBits & 0x00000008) != 0) {
      size += b_2.e(4);
    }
    if ((presenceBits & 0x00000010) != 0) {
      size += b_2.e(5);
    }
    if ((presenceBits & 0x00000020) != 0) {
      size += b_2.e(6);
    }
    if ((presenceBits & 0x00000040) != 0) {
      size += b_2.e(7);
    }
    if ((presenceBits & 0x00000080) != 0) {
      size += b_2.e(8);
    }
    if ((presenceBits & 0x00000100) != 0) {
      size += b_2.e(9);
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
        // Case labels are field·8 + 5: 13 = 1·8+5, 21 = 2·8+5, up to 77 = 9·8+5; a tag for these
        // fields with any other low value falls through to the unmatched-tag path below.
        case 13:
          // The int is reinterpreted bit for bit rather than converted, so 0x3F800000 yields 1.0F.
          valueOne = Float.intBitsToFloat(input.j());
          presenceBits |= 0x00000001;
          continue;
        case 21:
          valueTwo = Float.intBitsToFloat(input.j());
          presenceBits |= 0x00000002;
          continue;
        case 29:
          valueThree = Float.intBitsToFloat(input.j());
          presenceBits |= 0x00000004;
          continue;
        case 37:
          valueFour = Float.intBitsToFloat(input.j());
          presenceBits |= 0x00000008;
          continue;
        case 45:
          valueFive = Float.intBitsToFloat(input.j());
          presenceBits |= 0x00000010;
          continue;
        case 53:
          valueSix = Float.intBitsToFloat(input.j());
          presenceBits |= 0x00000020;
          continue;
        case 61:
          valueSeven = Float.intBitsToFloat(input.j());
          presenceBits |= 0x00000040;
          continue;
        case 69:
          valueEight = Float.intBitsToFloat(input.j());
          presenceBits |= 0x00000080;
          continue;
        case 77:
          valueNine = Float.intBitsToFloat(input.j());
          presenceBits |= 0x00000100;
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

  /**
   * Fields go out in ascending field order, the same order the sizing method counts them, with
   * j.a(j_3, output) run after them.
   */
  @Override
  public void a(b_2 output)
      throws c {
    if ((presenceBits & 0x00000001) != 0) {
      output.a(1, valueOne);
    }
    if ((presenceBits & 0x00000002) != 0) {
      output.a(2, valueTwo);
    }
    if ((presenceBits & 0x00000004) != 0) {
      output.a(3, valueThree);
    }
    if ((presenceBits & 0x00000008) != 0) {
      output.a(4, valueFour);
    }
    if ((presenceBits & 0x00000010) != 0) {
      output.a(5, valueFive);
    }
    if ((presenceBits & 0x00000020) != 0) {
      output.a(6, valueSix);
    }
    if ((presenceBits & 0x00000040) != 0) {
      output.a(7, valueSeven);
    }
    if ((presenceBits & 0x00000080) != 0) {
      output.a(8, valueEight);
    }
    if ((presenceBits & 0x00000100) != 0) {
      output.a(9, valueNine);
    }
    j.a(j_3, output);
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof Matrix3x3)) {
      return false;
    }

    Matrix3x3 other = (Matrix3x3) object;
    return valueOne == other.valueOne
        && valueTwo == other.valueTwo
        && valueThree == other.valueThree
        && valueFour == other.valueFour
        && valueFive == other.valueFive
        && valueSix == other.valueSix
        && valueSeven == other.valueSeven
        && valueEight == other.valueEight
        && valueNine == other.valueNine
        && (j_3 == null ? other.j_3 == null
        : j_3.equals(other.j_3));
  }

  @Override
  public int hashCode() {
    // Each value enters the 31-multiplier chain through its bit pattern; with all nine values 0.0F
    // (bits 0) and j_3 null every step only multiplies, giving 17·31^10 in wrapping int
    // arithmetic.
    int result = 17;
    result = 31 * result + Float.floatToIntBits(valueOne);
    result = 31 * result + Float.floatToIntBits(valueTwo);
    result = 31 * result + Float.floatToIntBits(valueThree);
    result = 31 * result + Float.floatToIntBits(valueFour);
    result = 31 * result + Float.floatToIntBits(valueFive);
    result = 31 * result + Float.floatToIntBits(valueSix);
    result = 31 * result + Float.floatToIntBits(valueSeven);
    result = 31 * result + Float.floatToIntBits(valueEight);
    result = 31 * result + Float.floatToIntBits(valueNine);
    result = 31 * result + (j_3 == null ? 0 : j_3.hashCode());
    return result;
  }
}
