/*
 * Carries one integer mode, which parsing limits to 0, 1 or 2, plus j_3 for tags that no case
 * matched. Mode has no presence bit, so a() always counts field 1 and a(b_2) always writes it,
 * even when it is 0.
 */
package com.google.glass.companion;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.d;
import com.google.i.a.g;
import com.google.i.a.j;
import java.util.ArrayList;

public final class ModeSetting extends d {
  public static final ModeSetting[] EMPTY = new ModeSetting[0];
  public int mode = 0;

  @Override
  public final int a()
  {
    // Field 1 is counted unconditionally, matching the unconditional write in a(b_2).
    return this.Q = b_2.a(1, this.mode) + 0 + j.a(this.j_3);
  }

  @Override
  public final g a(a_2 input)
  {
    while (true)
    {
      int tag = input.o();
      switch (tag)
      {
      default:
        if (this.j_3 == null)
          this.j_3 = new ArrayList<>();
        if (!j.a(this.j_3, input, tag))
          return this;
        break;
      case 0:
        return this;
      case 8:
        // Tag 8 is field 1 with wire type 0; a 5 read here leaves mode at 0 rather than 5.
        int value = input.h();
        // unknown values fall back to 0
        switch (value)
        {
        default:
          this.mode = 0;
          break;
        case 0:
        case 1:
        case 2:
          this.mode = value;
        }
        break;
      }
    }
  }

  @Override
  public final void a(b_2 output)
    throws c
  {
    output.d(1, this.mode);
    j.a(this.j_3, output);
  }

  @Override
  public final boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof ModeSetting))
      return false;
    ModeSetting setting = (ModeSetting)other;
    if (this.mode != setting.mode)
      return false;
    if (this.j_3 == null)
      return setting.j_3 == null;
    return this.j_3.equals(setting.j_3);
  }

  @Override
  public final int hashCode()
  {
    // Mode 2 with a null j_3 gives 31 * (527 + 2) = 16399, plus nothing for j_3.
    int result = 31 * (527 + this.mode);
    return (this.j_3 == null ? 0 : this.j_3.hashCode()) + result;
  }
}
