/*
 * Holds a message with an optional string as field 1 and an optional float as field 2, sized,
 * parsed and written in protocol-buffer tagged form. Bits 0x1 and 0x2 of b mark which of the two
 * are present.
 */
package com.google.speech.c;

import java.io.UnsupportedEncodingException;

public final class b_2
  extends com.google.i.a.g
{
  private static volatile b_2[] a;
  private int b = 0;
  private String d = "";
  private float c = 0.0F;
  
  public b_2()
  {
    this.Q = -1;
  }
  
  /**
   * Returns one zero-length array, created on first use under the lock shared with the other
   * classes' b() and reused afterwards. The volatile field makes the published array visible to
   * other threads.
   */
  public static b_2[] b()
  {
    if (a == null) {
      synchronized (com.google.i.a.e.a)
      {
        if (a == null) {
          a = new b_2[0];
        }
      }
    }
    return a;
  }
  
  @Override
  public final int a()
  {
    int size = super.a();
    if ((0x1 & this.b) != 0) {
      size += com.google.i.a.b_2.a(1, this.d);
    }
    if ((0x2 & this.b) != 0)
    {
      float value = this.c;
      // A float is a four-byte fixed field, so only the field number affects its size.
      size += com.google.i.a.b_2.e(2);
    }
    this.Q = size;
    return size;
  }
  
  @Override
  public final com.google.i.a.g a(com.google.i.a.a_2 input)
  {
    for (;;)
    {
      int tag = input.o();
      switch (tag)
      {
      case 0: 
        break;
      case 10: 
        this.d = input.n();
        this.b = (0x1 | this.b);
        continue;
      // Tag 21 is field 2 with wire type 5, the four-byte fixed form (2 * 8 + 5).
      case 21: 
        this.c = input.g();
        this.b = (0x2 | this.b);
        continue;
      default: 
        if (!com.google.i.a.j.b(input, tag)) {
          break;
        }
        continue;
      }
      return this;
    }
  }
  
  @Override
  public final void a(com.google.i.a.b_2 output)
    throws com.google.i.a.c, UnsupportedEncodingException
  {
    if ((0x1 & this.b) != 0) {
      output.b(1, this.d);
    }
    if ((0x2 & this.b) != 0) {
      output.a(2, this.c);
    }
  }
}
