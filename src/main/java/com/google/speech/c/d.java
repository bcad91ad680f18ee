/*
 * Holds a message of an optional integer (field 1), an optional float (field 2), an optional
 * integer (field 3) and repeated nested e messages (field 4), with presence bits 0x1, 0x2 and 0x4
 * in b. a() sums the encoded size and keeps it in Q. The parser reads tags until tag 0 or until
 * j.b rejects one. a(output) writes the fields in the same order the size was computed.
 */
package com.google.speech.c;

import java.io.UnsupportedEncodingException;

public final class d
  extends com.google.i.a.g
{
  private int b = 0;
  private int c = 0;
  private float e_3 = 0.0F;
  private int d = 0;
  /**
   * Begins as e.b()'s shared empty array and is swapped for a longer copy during parsing.
   */
  public e[] a = e.b();
  
  public d()
  {
    this.Q = -1;
  }
  
  @Override
  public final int a()
  {
    int size = super.a();
    if ((0x1 & this.b) != 0) {
      size += com.google.i.a.b_2.a(1, this.c);
    }
    if ((0x2 & this.b) != 0) {
      float value = this.e_3;
      size += com.google.i.a.b_2.e(2);
    }
    if ((0x4 & this.b) != 0) {
      size += com.google.i.a.b_2.a(3, this.d);
    }
    if ((this.a != null) && (this.a.length > 0))
    {
      int index = 0;
      while (index < this.a.length)
      {
        e element = this.a[index];
        if (element != null) {
          size += com.google.i.a.b_2.a(4, element);
        }
        index++;
      }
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
        this.c = input.h();
        this.b = (0x1 | this.b);
        continue;
      case 21: 
        this.e_3 = input.g();
        this.b = (0x2 | this.b);
        continue;
      case 24: 
        this.d = input.h();
        this.b = (0x4 | this.b);
        continue;
      // A run of field-4 entries (34 = 4 * 8 + 2) grows a by count. One existing entry plus a run
      // of 2 gives length 3, with the new entries at indices 1 and 2.
      case 34: 
      {
        int count = com.google.i.a.j.a(input, 34);
        int index;
        if (this.a == null) {
          index = 0;
        } else {
          index = this.a.length;
        }
        e[] elements = new e[count + index];
        if (index != 0) {
          System.arraycopy(this.a, 0, elements, 0, index);
        }
        for (; index < elements.length - 1; index++)
        {
          elements[index] = new e();
          input.b(elements[index]);
          input.o();
        }
        elements[index] = new e();
        input.b(elements[index]);
        this.a = elements;
        continue;
      }
      // j.b's result decides whether parsing goes on past an unhandled tag or stops there.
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
      output.d(1, this.c);
    }
    if ((0x2 & this.b) != 0) {
      output.a(2, this.e_3);
    }
    if ((0x4 & this.b) != 0) {
      output.d(3, this.d);
    }
    if ((this.a != null) && (this.a.length > 0)) {
      for (int index = 0; index < this.a.length; index++)
      {
        e element = this.a[index];
        if (element != null) {
          output.b(4, element);
        }
      }
    }
  }
}
