package com.google.f.a.a.a;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.d;
import com.google.i.a.g;
import com.google.i.a.j;
import java.util.ArrayList;

/**
 * The server's answer to a session request: the session that the device's user events are sent
 * in. It keeps the fields it does not know.
 */
public final class i extends d {
  private String session = "";

  /** The session. */
  public String b() {
    return session;
  }

  public i a(String value) {
    session = value;
    return this;
  }

  @Override
  public int a() {
    int size = j.a(j_3) + b_2.a(1, session);
    Q = size;
    return size;
  }

  @Override
  public g a(a_2 input) {
    while (true) {
      int tag = input.o();
      switch (tag) {
        case 0: return this;
        case 10: session = input.n(); continue;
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
    output.b(1, session);
    j.a(j_3, output);
  }
}
