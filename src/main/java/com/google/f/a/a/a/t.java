package com.google.f.a.a.a;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.d;
import com.google.i.a.g;
import com.google.i.a.j;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * An entity of a timeline item (a person or a group, say): the ids it goes by. It keeps the fields
 * it does not know.
 */
public final class t extends d {
  public static final t[] a = {};

  /** The entity's ids (field 1). */
  public String[] b = j.h;

  @Override
  public int a() {
    int size = j.a(j_3);
    for (String id : b) size += b_2.a(1, id);
    Q = size;
    return size;
  }

  @Override
  public g a(a_2 input) {
    while (true) {
      int tag = input.o();
      switch (tag) {
        case 0: return this;
        case 10:
          b = Arrays.copyOf(b, b.length + 1);
          b[b.length - 1] = input.n();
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
    for (String id : b) output.b(1, id);
    j.a(j_3, output);
  }
}
