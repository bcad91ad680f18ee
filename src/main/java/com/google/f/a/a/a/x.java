package com.google.f.a.a.a;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.d;
import com.google.i.a.g;
import com.google.i.a.j;
import java.util.ArrayList;

/**
 * A location annotation of a timeline item: where the device was when the item was made. It keeps
 * the fields it does not know.
 */
public final class x extends d {
  private String itemId;
  private long time;
  private double latitude;
  private double longitude;
  private double accuracy;
  private String levelId;
  private float level;
  /** Bit i is set when field i has been set. */
  private int has;

  public x b(String value) { itemId = value; has |= 2; return this; }
  public x a(long value) { time = value; has |= 4; return this; }
  public x b(double value) { latitude = value; has |= 8; return this; }
  public x c(double value) { longitude = value; has |= 16; return this; }
  public x a(double value) { accuracy = value; has |= 32; return this; }
  public x a(String value) { levelId = value; has |= 64; return this; }
  public x a(float value) { level = value; has |= 128; return this; }

  @Override
  public int a() {
    int size = j.a(j_3);
    if ((has & 2) != 0) size += b_2.a(1, itemId);
    if ((has & 4) != 0) size += b_2.a(2, time);
    if ((has & 8) != 0) size += b_2.b(3);
    if ((has & 16) != 0) size += b_2.b(4);
    if ((has & 32) != 0) size += b_2.b(5);
    if ((has & 64) != 0) size += b_2.a(6, levelId);
    if ((has & 128) != 0) size += b_2.e(7);
    Q = size;
    return size;
  }

  @Override
  public g a(a_2 input) {
    while (true) {
      int tag = input.o();
      switch (tag) {
        case 0: return this;
        case 10: b(input.n()); continue;
        case 16: a(input.i()); continue;
        case 25: b(input.e()); continue;
        case 33: c(input.e()); continue;
        case 41: a(input.e()); continue;
        case 50: a(input.n()); continue;
        case 61: a(input.g()); continue;
        default:
          if (j_3 == null) {
            j_3 = new ArrayList<>();
          }
          if (!j.a(j_3, input, tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public void a(b_2 output) throws c {
    if ((has & 2) != 0) output.b(1, itemId);
    if ((has & 4) != 0) output.d(2, time);
    if ((has & 8) != 0) output.a(3, latitude);
    if ((has & 16) != 0) output.a(4, longitude);
    if ((has & 32) != 0) output.a(5, accuracy);
    if ((has & 64) != 0) output.b(6, levelId);
    if ((has & 128) != 0) output.a(7, level);
    j.a(j_3, output);
  }
}
