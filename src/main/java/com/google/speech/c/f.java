/*
 * Holds a message with one optional integer as field 1, which defaults to 1 rather than 0. Bit 0x1
 * of b records whether parsing set it, and only then is it sized and written.
 */
package com.google.speech.c;

public final class f
  extends com.google.i.a.g
{
  private static volatile f[] a;
  private int b = 0;
  private int c = 1;
  
  public f()
  {
    this.Q = -1;
  }
  
  /**
   * Returns a single zero-length array built once under the shared lock and reused for every later
   * call.
   */
  public static f[] b()
  {
    if (a == null) {
      synchronized (com.google.i.a.e.a)
      {
        if (a == null) {
          a = new f[0];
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
      size += com.google.i.a.b_2.a(1, this.c);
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
    if ((0x1 & this.b) != 0) {
      output.d(1, this.c);
    }
  }
}
