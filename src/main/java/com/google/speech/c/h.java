/*
 * Holds a message of repeated nested c messages (field 1) followed by two optional integers
 * (fields 2 and 3), with presence bits 0x1 and 0x2 in b. The size pass and the write pass both
 * visit the repeated field first, skipping null entries. The parser appends runs of field 1 to a.
 */
package com.google.speech.c;

import java.io.UnsupportedEncodingException;

public final class h
  extends com.google.i.a.g
{
  private int b = 0;
  /**
   * Starts from c.b()'s shared empty array, and parsing allocates a new array rather than writing
   * into it.
   */
  public c[] a = c.b();
  private int c_3 = 0;
  private int d = 0;
  
  public h()
  {
    this.Q = -1;
  }
  
  @Override
  public final int a()
  {
    int size = super.a();
    if ((this.a != null) && (this.a.length > 0))
    {
      int index = 0;
      while (index < this.a.length)
      {
        c element = this.a[index];
        if (element != null) {
          size += com.google.i.a.b_2.a(1, element);
        }
        index++;
      }
    }
    if ((0x1 & this.b) != 0) {
      size += com.google.i.a.b_2.a(2, this.c_3);
    }
    if ((0x2 & this.b) != 0) {
      size += com.google.i.a.b_2.a(3, this.d);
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
      {
        // Tag 10 is field 1, length-delimited. The count entries are appended, each a new c filled
        // in place, with a tag read between entries but not after the last.
        int count = com.google.i.a.j.a(input, 10);
        int index;
        if (this.a == null) {
          index = 0;
        } else {
          index = this.a.length;
        }
        c[] elements = new c[count + index];
        if (index != 0) {
          System.arraycopy(this.a, 0, elements, 0, index);
        }
        for (; index < elements.length - 1; index++)
        {
          elements[index] = new c();
          input.b(elements[index]);
          input.o();
        }
        elements[index] = new c();
        input.b(elements[index]);
        this.a = elements;
        continue;
      }
      // Tags 16 and 24 are fields 2 and 3 as varints.
      case 16: 
        this.c_3 = input.h();
        this.b = (0x1 | this.b);
        continue;
      case 24: 
        this.d = input.h();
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
    if ((this.a != null) && (this.a.length > 0)) {
      for (int index = 0; index < this.a.length; index++)
      {
        c element = this.a[index];
        if (element != null) {
          output.b(1, element);
        }
      }
    }
    if ((0x1 & this.b) != 0) {
      output.d(2, this.c_3);
    }
    if ((0x2 & this.b) != 0) {
      output.d(3, this.d);
    }
  }
}
