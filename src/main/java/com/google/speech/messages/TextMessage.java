/*
 * Holds one optional string as field 1, read from tag 10. It is sized and written only while
 * bPresence bit 1 is set, and setText and parsing are the only two ways to set it.
 */
package com.google.speech.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

/**
 * single string message.
 */
public final class TextMessage extends g {

  public TextMessage() {
    Q = -1;
  }

  @Override
  public int a() {
    int i = super.a();
    if ((bPresence & 1) != 0) {
      i += b_2.a(1, text);
    }
    return Q = i;
  }

  @Override
  public g a(a_2 input) {
    do {
      int tag = input.o();
      switch (tag) {
        case 0: // '\0'
          return this;

        default:
          if (!j.b(input, tag)) {
            return this;
          }
          break;

        case 10: // '\n'
          text = input.n();
          bPresence |= 1;
          break;
      }
    } while (true);
  }

  /**
   * Null is rejected with NullPointerException, so this setter never leaves text null.
   */
  public TextMessage setText(String s) {
    if (s == null) {
      throw new NullPointerException();
    } else {
      text = s;
      bPresence |= 1;
      return this;
    }
  }

  @Override
  public void a(b_2 output) throws c, UnsupportedEncodingException {
    if ((bPresence & 1) != 0) {
      output.b(1, text);
    }
  }

  /**
   * This initial value is never written unless bit 1 is set.
   */
  private String text = "";
  private int bPresence;
}
