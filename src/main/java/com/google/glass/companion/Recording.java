/*
 * Holds twelve scalar fields plus two repeated nested-message fields: field 5 is an array of
 * IntPair and field 6 an array of Matrix3x3. Scalars carry presence bits; the arrays have none and
 * are sized and written element by element whenever non-null, which they are from the start since
 * they default to the shared empty arrays. Parsing appends to the arrays, so several field-5 or
 * field-6 runs in one input accumulate. Sizing and writing both follow field order 1 to 14 and end
 * with the j_3 list of unmatched tags.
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
 * Message with fourteen fields, including repeated IntPair and Matrix3x3 entries.
 */
public final class Recording extends d {

  /**
   * Empty array of Recording elements.
   */
  public static final Recording[] EMPTY = {};

  private long timestampMillis = 0L;

  private long durationMillis = 0L;

  private int sampleCount = 0;

  private int sampleRate = 0;

  /**
   * Public, so callers may replace or null the array; a null array is skipped by sizing and
   * writing and hashed as a single multiply by 31.
   */
  public IntPair[] segments = IntPair.EMPTY;

  public Matrix3x3[] markers = Matrix3x3.EMPTY;

  private int typeCode = 0;

  private int flagCount = 0;

  private float scoreA = 0.0F;

  private float scoreB = 0.0F;

  private int levelA = 0;

  private int levelB = 0;

  private int levelC = 0;

  private int levelD = 0;

  /**
   * Bit mask of the optional fields that have been set.
   */
  private int presenceBits;

  public Recording() {
  }

  /**
   * Bits follow scalar order, not field number: 0x1 to 0x8 are fields 1 to 4, and 0x10 to 0x800
   * are fields 7 to 14, because the two array fields between them have no bit.
   */
  @Override
  public int a() {
    int size = 0;

    if ((presenceBits & 0x00000001) != 0) {
      size += b_2.b(1, timestampMillis);
    }
    if ((presenceBits & 0x00000002) != 0) {
      size += b_2.b(2, durationMillis);
    }
    if ((presenceBits & 0x00000004) != 0) {
      size += b_2.a(3, sampleCount);
    }
    if ((presenceBits & 0x00000008) != 0) {
      size += b_2.a(4, sampleRate);
    }
    if (segments != null) {
      for (IntPair element : segments) {
        size += b_2.a(5, element);
      }
    }
    if (markers != null) {
      for (Matrix3x3 element : markers) {
        size += b_2.a(6, element);
      }
    }
    if ((presenceBits & 0x00000010) != 0) {
      size += b_2.a(7, typeCode);
    }
    if ((presenceBits & 0x00000020) != 0) {
      size += b_2.a(8, flagCount);
    }
    if ((presenceBits & 0x00000040) != 0) {
      // The float fields 9 and 10 size from the field number alone, whatever their values.
      size += b_2.e(9);
    }
    if ((presenceBits & 0x00000080) != 0) {
      size += b_2.e(10);
    }
    if ((presenceBits & 0x00000100) != 0) {
      size += b_2.a(11, levelA);
    }
    if ((presenceBits & 0x00000200) != 0) {
      size += b_2.a(12, levelB);
    }
    if ((presenceBits & 0x00000400) != 0) {
      size += b_2.a(13, levelC);
    }
    if ((presenceBits & 0x00000800) != 0) {
      size += b_2.a(14, levelD);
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
        // Case labels are field·8 plus a low value, for example 8 = 1·8+0, 42 = 5·8+2, 50 = 6·8+2,
        // 77 = 9·8+5 and 112 = 14·8+0.
        case 8:
          timestampMillis = input.q();
          presenceBits |= 0x00000001;
          continue;
        case 16:
          durationMillis = input.q();
          presenceBits |= 0x00000002;
          continue;
        case 24:
          sampleCount = input.h();
          presenceBits |= 0x00000004;
          continue;
        case 32:
          sampleRate = input.h();
          presenceBits |= 0x00000008;
          continue;
        case 42: {
          // The result is the number of new slots; existing elements are copied to the front of
          // the larger array so earlier runs are kept.
          int arrayLength = j.a(input, 42);
          int i = segments == null ? 0 : segments.length;
          IntPair[] newArray = new IntPair[i + arrayLength];
          if (segments != null) {
            System.arraycopy(segments, 0, newArray, 0, i);
          }
          segments = newArray;
          // Every slot but the last is followed by input.o(), the same call that yields tags at
          // the top of the loop; the last slot skips it so the outer loop's input.o() fetches the
          // following tag. Example: 2 existing segments and arrayLength 3 give a 5-slot array,
          // with slots 2 and 3 filled here and slot 4 after the loop.
          for (; i < segments.length - 1; i++) {
            segments[i] = new IntPair();
            input.b(segments[i]);
            input.o();
          }
          segments[i] = new IntPair();
          input.b(segments[i]);
          continue;
        }
        case 50: {
          int arrayLength = j.a(input, 50);
          int i = markers == null ? 0 : markers.length;
          Matrix3x3[] newArray = new Matrix3x3[i + arrayLength];
          if (markers != null) {
            System.arraycopy(markers, 0, newArray, 0, i);
          }
          markers = newArray;
          // Same growth and fill pattern as field 5, with Matrix3x3 elements.
          for (; i < markers.length - 1; i++) {
            markers[i] = new Matrix3x3();
            input.b(markers[i]);
            input.o();
          }
          markers[i] = new Matrix3x3();
          input.b(markers[i]);
          continue;
        }
        case 56:
          typeCode = input.h();
          presenceBits |= 0x00000010;
          continue;
        case 64:
          flagCount = input.h();
          presenceBits |= 0x00000020;
          continue;
        case 77:
          scoreA = Float.intBitsToFloat(input.j());
          presenceBits |= 0x00000040;
          continue;
        case 85:
          scoreB = Float.intBitsToFloat(input.j());
          presenceBits |= 0x00000080;
          continue;
        case 88:
          levelA = input.h();
          presenceBits |= 0x00000100;
          continue;
        case 96:
          levelB = input.h();
          presenceBits |= 0x00000200;
          continue;
        case 104:
          levelC = input.h();
          presenceBits |= 0x00000400;
          continue;
        case 112:
          levelD = input.h();
          presenceBits |= 0x00000800;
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
      output.e(1, timestampMillis);
    }
    if ((presenceBits & 0x00000002) != 0) {
      output.e(2, durationMillis);
    }
    if ((presenceBits & 0x00000004) != 0) {
      output.d(3, sampleCount);
    }
    if ((presenceBits & 0x00000008) != 0) {
      output.d(4, sampleRate);
    }
    // Each element is written under field 5 or 6, repeating the field once per element, and placed
    // between fields 4 and 7 so output stays in field order.
    if (segments != null) {
      for (IntPair element : segments) {
        output.b(5, element);
      }
    }
    if (markers != null) {
      for (Matrix3x3 element : markers) {
        output.b(6, element);
      }
    }
    if ((presenceBits & 0x00000010) != 0) {
      output.d(7, typeCode);
    }
    if ((presenceBits & 0x00000020) != 0) {
      output.d(8, flagCount);
    }
    if ((presenceBits & 0x00000040) != 0) {
      output.a(9, scoreA);
    }
    if ((presenceBits & 0x00000080) != 0) {
      output.a(10, scoreB);
    }
    if ((presenceBits & 0x00000100) != 0) {
      output.d(11, levelA);
    }
    if ((presenceBits & 0x00000200) != 0) {
      output.d(12, levelB);
    }
    if ((presenceBits & 0x00000400) != 0) {
      output.d(13, levelC);
    }
    if ((presenceBits & 0x00000800) != 0) {
      output.d(14, levelD);
    }
    j.a(j_3, output);
  }

  /**
   * Arrays.equals compares element by element through each nested message's own equals, so two
   * recordings match only if their segments and markers agree in length and order.
   */
  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof Recording)) {
      return false;
    }

    Recording other = (Recording) object;
    return timestampMillis == other.timestampMillis
        && durationMillis == other.durationMillis
        && sampleCount == other.sampleCount
        && sampleRate == other.sampleRate
        && Arrays.equals(segments, other.segments)
        && Arrays.equals(markers, other.markers)
        && typeCode == other.typeCode
        && flagCount == other.flagCount
        && scoreA == other.scoreA
        && scoreB == other.scoreB
        && levelA == other.levelA
        && levelB == other.levelB
        && levelC == other.levelC
        && levelD == other.levelD
        && (j_3 == null ? other.j_3 == null
                : j_3.equals(other.j_3));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (int) (timestampMillis ^ (timestampMillis >>> 32));
    result = 31 * result + (int) (durationMillis ^ (durationMillis >>> 32));
    result = 31 * result + sampleCount;
    result = 31 * result + sampleRate;
    // Each element adds its own hashCode or 0 if null; a null array multiplies once by 31 while an
    // empty one leaves result unchanged.
    if (segments == null) {
      result = 31 * result;
    } else {
      for (int i = 0; i < segments.length; i++) {
        result = 31 * result + (segments[i] == null ? 0 : segments[i].hashCode());
      }
    }
    if (markers == null) {
      result = 31 * result;
    } else {
      for (int i = 0; i < markers.length; i++) {
        result = 31 * result + (markers[i] == null ? 0 : markers[i].hashCode());
      }
    }
    result = 31 * result + typeCode;
    result = 31 * result + flagCount;
    // Float fields hash by their bit patterns via floatToIntBits.
    result = 31 * result + Float.floatToIntBits(scoreA);
    result = 31 * result + Float.floatToIntBits(scoreB);
    result = 31 * result + levelA;
    result = 31 * result + levelB;
    result = 31 * result + levelC;
    result = 31 * result + levelD;
    result = 31 * result + (j_3 == null ? 0 : j_3.hashCode());
    return result;
  }
}
