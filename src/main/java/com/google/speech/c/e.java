/*
 * Holds one repeated float field and moves it to and from protocol-buffer tagged form. Parsing
 * accepts both the packed form (tag 10) and the one-tag-per-value form (tag 13), appending either
 * to a. Writing emits one tag per value.
 */
package com.google.speech.c;

public final class e
  extends com.google.i.a.g
{
  private static volatile e[] b;
  public float[] a = com.google.i.a.j.e;
  
  public e()
  {
    this.Q = -1;
  }
  
  public static e[] b()
  {
    if (b == null) {
      synchronized (com.google.i.a.e.a)
      {
        if (b == null) {
          b = new e[0];
        }
      }
    }
    return b;
  }
  
  @Override
  public final int a()
  {
    int size = super.a();
    if ((this.a != null) && (this.a.length > 0)) {
      // Each value costs four bytes plus a one-byte tag (13 = 1 * 8 + 5), so 3 floats give 15
      // bytes.
      size = size + this.a.length * 4 + this.a.length * 1;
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
        // Packed floats, four bytes each.
        int length = input.l();
        int oldLimit = input.c(length);
        // A byte length of 12 means 3 floats, and the array grows by that count on top of the
        // existing entries.
        int count = length / 4;
        int index;
        if (this.a == null) {
          index = 0;
        } else {
          index = this.a.length;
        }
        float[] values = new float[count + index];
        if (index != 0) {
          System.arraycopy(this.a, 0, values, 0, index);
        }
        for (; index < values.length; index++) {
          values[index] = input.g();
        }
        this.a = values;
        input.b(oldLimit);
        continue;
      }
      // In the unpacked run each value has its own tag, which is read between values but not after
      // the last.
      case 13: 
      {
        int count = com.google.i.a.j.a(input, 13);
        int index;
        if (this.a == null) {
          index = 0;
        } else {
          index = this.a.length;
        }
        float[] values = new float[count + index];
        if (index != 0) {
          System.arraycopy(this.a, 0, values, 0, index);
        }
        for (; index < values.length - 1; index++)
        {
          values[index] = input.g();
          input.o();
        }
        values[index] = input.g();
        this.a = values;
        continue;
      }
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
    throws com.google.i.a.c
  {
    if ((this.a != null) && (this.a.length > 0)) {
      for (int index = 0; index < this.a.length; index++) {
        output.a(1, this.a[index]);
      }
    }
  }
}
