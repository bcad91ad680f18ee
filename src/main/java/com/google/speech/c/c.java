/*
 * Holds a message of two optional integers (fields 1 and 2), repeated nested b_2 messages (field
 * 3) and an optional float (field 4). It computes the message's size, parses it and writes it in
 * protocol-buffer tagged form. Presence bits in c mark fields 1, 2 and 4, while the array a is
 * written entry by entry, skipping nulls. Class h starts its own repeated field from b() here.
 */
package com.google.speech.c;

import java.io.UnsupportedEncodingException;

public final class c
  extends com.google.i.a.g
{
  private static volatile c[] b;
  private int c = 0;
  private int f = 0;
  private int e_3 = 0;
  /**
   * Starts from b_2's shared empty array. Parsing assigns a new, longer array instead of writing
   * into it.
   */
  public b_2[] a = b_2.b();
  private float d = 0.0F;
  
  public c()
  {
    this.Q = -1;
  }
  
  /**
   * Uses the same once-created zero-length array scheme as b_2.b().
   */
  public static c[] b()
  {
    if (b == null) {
      synchronized (com.google.i.a.e.a)
      {
        if (b == null) {
          b = new c[0];
        }
      }
    }
    return b;
  }
  
  @Override
  public final int a()
  {
    int size = super.a();
    if ((0x1 & this.c) != 0) {
      size += com.google.i.a.b_2.a(1, this.f);
    }
    if ((0x2 & this.c) != 0) {
      size += com.google.i.a.b_2.a(2, this.e_3);
    }
    if ((this.a != null) && (this.a.length > 0))
    {
      int index = 0;
      while (index < this.a.length)
      {
        b_2 element = this.a[index];
        if (element != null) {
          size += com.google.i.a.b_2.a(3, element);
        }
        index++;
      }
    }
    if ((0x4 & this.c) != 0) {
      float value = this.d;
      size += com.google.i.a.b_2.e(4);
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
      case 8: 
        this.f = input.h();
        this.c = (0x1 | this.c);
        continue;
      case 16: 
        this.e_3 = input.h();
        this.c = (0x2 | this.c);
        continue;
      // Consecutive field-3 entries are read in one run. Old entries are copied to the front and
      // each new b_2 is filled in place. No tag is read after the last entry, so the loop reads
      // the next one itself.
      case 26: 
      {
        int count = com.google.i.a.j.a(input, 26);
        int index;
        if (this.a == null) {
          index = 0;
        } else {
          index = this.a.length;
        }
        b_2[] elements = new b_2[count + index];
        if (index != 0) {
          System.arraycopy(this.a, 0, elements, 0, index);
        }
        for (; index < elements.length - 1; index++)
        {
          elements[index] = new b_2();
          input.b(elements[index]);
          input.o();
        }
        elements[index] = new b_2();
        input.b(elements[index]);
        this.a = elements;
        continue;
      }
      // Tag 37 is field 4 as a four-byte float (4 * 8 + 5).
      case 37: 
        this.d = input.g();
        this.c = (0x4 | this.c);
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
    if ((0x1 & this.c) != 0) {
      output.d(1, this.f);
    }
    if ((0x2 & this.c) != 0) {
      output.d(2, this.e_3);
    }
    if ((this.a != null) && (this.a.length > 0)) {
      for (int index = 0; index < this.a.length; index++)
      {
        b_2 element = this.a[index];
        if (element != null) {
          output.b(3, element);
        }
      }
    }
    if ((0x4 & this.c) != 0) {
      output.a(4, this.d);
    }
  }
}
