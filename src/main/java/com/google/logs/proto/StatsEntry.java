package com.google.logs.proto;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.d;
import com.google.i.a.g;
import com.google.i.a.j;
import java.util.ArrayList;

/**
 * How long one render phase took.
 */
public final class StatsEntry extends d {
  public static final StatsEntry[] EMPTY_ARRAY = {};

  public long phase;
  public long duration;

  @Override
  public int a() {
    int size = j.a(j_3);
    if (phase != 0) {
      size += b_2.a(1, phase);
    }
    if (duration != 0) {
      size += b_2.a(2, duration);
    }
    Q = size;
    return size;
  }

  @Override
  public g a(a_2 input) {
    while (true) {
      int tag = input.o();
      switch (tag) {
        case 0:
          return this;
        case 8:
          phase = input.i();
          continue;
        case 16:
          duration = input.i();
          continue;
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
    if (phase != 0) {
      output.d(1, phase);
    }
    if (duration != 0) {
      output.d(2, duration);
    }
    j.a(j_3, output);
  }
}
