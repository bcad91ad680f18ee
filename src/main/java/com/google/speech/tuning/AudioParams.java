/*
 * Holds thirteen optional float weights as fields 1 to 13 and an optional boolean enabled as field
 * 14, each with a presence bit. The bits do not follow the field numbers: weight1 uses bit 1,
 * enabled uses bit 2, and weight2 through weight13 use bits 4 through 8192, so for K of 2 or more,
 * weightK sits at bit 1 << K. The total and write passes both visit the weights in field order and
 * enabled last. The parser sets a value and its bit together for each recognized tag.
 */
package com.google.speech.tuning;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;

public final class AudioParams extends g {
  // Bits marking which fields have been set.
  private int presence = 0;
  /**
   * Each float stays 0 and is not emitted until parsing sets its bit. Bit 1 belongs to this field.
   */
  private float weight1 = 0f;
  /**
   * This is field 14 but holds bit 2, between weight1's bit 1 and weight2's bit 4. Changing this
   * mapping needs the same edit in the total, parse and write methods.
   */
  private boolean enabled = false;
  private float weight2 = 0f;
  private float weight3 = 0f;
  private float weight4 = 0f;
  private float weight5 = 0f;
  private float weight6 = 0f;
  private float weight7 = 0f;
  private float weight8 = 0f;
  private float weight9 = 0f;
  private float weight10 = 0f;
  private float weight11 = 0f;
  private float weight12 = 0f;
  private float weight13 = 0f;

  private static volatile AudioParams[] cachedEmpty;

  public AudioParams() {
    this.Q = -1;
  }

  /**
   * Works the same way as the other shared empty arrays: double-checked creation with the lock on
   * e.a.
   */
  public static AudioParams[] emptyArray() {
    if (cachedEmpty == null) {
      synchronized (e.a) {
        if (cachedEmpty == null) {
          cachedEmpty = new AudioParams[0];
        }
      }
    }
    return cachedEmpty;
  }

  @Override
  public final int a() {
    int n = super.a();
    if ((this.presence & 1) != 0) {
      final float v = this.weight1;
      // Only the field number reaches b_2.e, so each present float adds an amount that does not
      // depend on its value; for example, a weight of 0.0 and one of 1e9 contribute alike.
      n += b_2.e(1);
    }
    if ((this.presence & 4) != 0) {
      final float v = this.weight2;
      n += b_2.e(2);
    }
    if ((this.presence & 8) != 0) {
      final float v = this.weight3;
      n += b_2.e(3);
    }
    if ((this.presence & 16) != 0) {
      final float v = this.weight4;
      n += b_2.e(4);
    }
    if ((this.presence & 32) != 0) {
      final float v = this.weight5;
      n += b_2.e(5);
    }
    if ((this.presence & 64) != 0) {
      final float v = this.weight6;
      n += b_2.e(6);
    }
    if ((this.presence & 128) != 0) {
      final float v = this.weight7;
      n += b_2.e(7);
    }
    if ((this.presence & 256) != 0) {
      final float v = this.weight8;
      n += b_2.e(8);
    }
    if ((this.presence & 512) != 0) {
      final float v = this.weight9;
      n += b_2.e(9);
    }
    if ((this.presence & 1024) != 0) {
      final float v = this.weight10;
      n += b_2.e(10);
    }
    if ((this.presence & 2048) != 0) {
      final float v = this.weight11;
      n += b_2.e(11);
    }
    if ((this.presence & 4096) != 0) {
      final float v = this.weight12;
      n += b_2.e(12);
    }
    if ((this.presence & 8192) != 0) {
      final float v = this.weight13;
      n += b_2.e(13);
    }
    if ((this.presence & 2) != 0) {
      final boolean v = this.enabled;
      n += b_2.a(14);
    }
    this.Q = n;
    return n;
  }

  @Override
  public final g a(final a_2 input) {
    while (true) {
      final int n = input.o();
      switch (n) {
        // Unlisted tags go to j.b, including a weight field sent with a different wire type, and a
        // false result ends parsing.
        default: {
          if (!j.b(input, n)) {
            return this;
          }
          continue;
        }
        case 0: {
          return this;
        }
        // These tags use wire type 5, the 32-bit fixed type: 13 is 1·8+5, 21 is 2·8+5, and so on
        // in steps of 8 up to 109 for field 13.
        case 13: {
          this.weight1 = input.g();
          this.presence |= 1;
          continue;
        }
        case 21: {
          this.weight2 = input.g();
          this.presence |= 4;
          continue;
        }
        case 29: {
          this.weight3 = input.g();
          this.presence |= 8;
          continue;
        }
        case 37: {
          this.weight4 = input.g();
          this.presence |= 16;
          continue;
        }
        case 45: {
          this.weight5 = input.g();
          this.presence |= 32;
          continue;
        }
        case 53: {
          this.weight6 = input.g();
          this.presence |= 64;
          continue;
        }
        case 61: {
          this.weight7 = input.g();
          this.presence |= 128;
          continue;
        }
        case 69: {
          this.weight8 = input.g();
          this.presence |= 256;
          continue;
        }
        case 77: {
          this.weight9 = input.g();
          this.presence |= 512;
          continue;
        }
        case 85: {
          this.weight10 = input.g();
          this.presence |= 1024;
          continue;
        }
        case 93: {
          this.weight11 = input.g();
          this.presence |= 2048;
          continue;
        }
        case 101: {
          this.weight12 = input.g();
          this.presence |= 4096;
          continue;
        }
        case 109: {
          this.weight13 = input.g();
          this.presence |= 8192;
          continue;
        }
        // Tag 112 is field 14 (14·8 = 112) with wire type 0, and it sets bit 2, not bit 16384.
        case 112: {
          this.enabled = input.c();
          this.presence |= 2;
          continue;
        }
      }
    }
  }

  @Override
  public final void a(final b_2 output) throws c {
    if ((this.presence & 1) != 0) {
      output.a(1, this.weight1);
    }
    if ((this.presence & 4) != 0) {
      output.a(2, this.weight2);
    }
    if ((this.presence & 8) != 0) {
      output.a(3, this.weight3);
    }
    if ((this.presence & 16) != 0) {
      output.a(4, this.weight4);
    }
    if ((this.presence & 32) != 0) {
      output.a(5, this.weight5);
    }
    if ((this.presence & 64) != 0) {
      output.a(6, this.weight6);
    }
    if ((this.presence & 128) != 0) {
      output.a(7, this.weight7);
    }
    if ((this.presence & 256) != 0) {
      output.a(8, this.weight8);
    }
    if ((this.presence & 512) != 0) {
      output.a(9, this.weight9);
    }
    if ((this.presence & 1024) != 0) {
      output.a(10, this.weight10);
    }
    if ((this.presence & 2048) != 0) {
      output.a(11, this.weight11);
    }
    if ((this.presence & 4096) != 0) {
      output.a(12, this.weight12);
    }
    if ((this.presence & 8192) != 0) {
      output.a(13, this.weight13);
    }
    // Enabled is written after weight13, so the output stays in field-number order even though its
    // bit is the second lowest.
    if ((this.presence & 2) != 0) {
      output.a(14, this.enabled);
    }
  }
}
