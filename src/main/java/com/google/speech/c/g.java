/*
 * Holds a message of two optional strings, fields 1 and 2, which the setters or the parser fill
 * and mark in the bitmask a. a() and a(output) include only marked fields, in field order.
 */
package com.google.speech.c;

import java.io.UnsupportedEncodingException;

public final class g
  extends com.google.i.a.g
{
  private int a = 0;
  private String b = "";
  private String c = "";
  
  public g()
  {
    this.Q = -1;
  }
  
  @Override
  public final int a()
  {
    int size = super.a();
    if ((0x1 & this.a) != 0) {
      size += com.google.i.a.b_2.a(1, this.b);
    }
    if ((0x2 & this.a) != 0) {
      size += com.google.i.a.b_2.a(2, this.c);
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
      // Tag 10 is field 1, length-delimited (1 * 8 + 2).
      case 10: 
        this.b = input.n();
        this.a = (0x1 | this.a);
        continue;
      case 18: 
        this.c = input.n();
        this.a = (0x2 | this.a);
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
  
  /**
   * Null is rejected before any state changes, so the presence bit is never set without a value.
   */
  public final g a(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.b = value;
    this.a = (0x1 | this.a);
    return this;
  }
  
  /**
   * Sets field 2 and bit 0x2, returning this so calls can chain.
   */
  public final g b(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.c = value;
    this.a = (0x2 | this.a);
    return this;
  }
  
  @Override
  public final void a(com.google.i.a.b_2 output)
    throws com.google.i.a.c, UnsupportedEncodingException
  {
    if ((0x1 & this.a) != 0) {
      output.b(1, this.b);
    }
    if ((0x2 & this.a) != 0) {
      output.b(2, this.c);
    }
  }
}
