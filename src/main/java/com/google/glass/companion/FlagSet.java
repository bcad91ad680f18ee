/*
 * Holds five boolean flags (field numbers 1 to 5), each with a presence bit in one bitmask.
 * Parsing stores a flag's value and sets its bit. Size computation and writing include only flags
 * whose bit is set, in ascending field number, followed by the j_3 list of tags that no case
 * matched. Parsing is the only place in this class that sets bits, so a newly constructed instance
 * writes nothing but j_3. equals and hashCode look at the flag values and j_3, never at the
 * bitmask.
 */
package com.google.glass.companion;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.d;
import com.google.i.a.g;
import com.google.i.a.j;
import java.util.ArrayList;

public final class FlagSet extends d {
  public static final FlagSet[] EMPTY = new FlagSet[0];
  private boolean enabled = false;
  private boolean visible = false;
  private boolean locked = false;
  private boolean pinned = false;
  private boolean muted = false;
  /**
   * One bit per flag, field number n at 1 << (n-1): 0x1 enabled, 0x2 visible, 0x4 locked, 0x8
   * pinned, 0x10 muted.
   */
  private int presenceBits;

  @Override
  public final int a()
  {
    int set = this.presenceBits & 0x1;
    int size = 0;
    if (set != 0)
    {
      boolean value = this.enabled;
      // Each present flag adds b_2.a(n) for its field number n, so the amount depends only on
      // which flags are present, not on whether they are true or false.
      size = b_2.a(1) + 0;
    }
    if ((0x2 & this.presenceBits) != 0)
    {
      boolean value = this.visible;
      size += b_2.a(2);
    }
    if ((0x4 & this.presenceBits) != 0)
    {
      boolean value = this.locked;
      size += b_2.a(3);
    }
    if ((0x8 & this.presenceBits) != 0)
    {
      boolean value = this.pinned;
      size += b_2.a(4);
    }
    if ((0x10 & this.presenceBits) != 0)
    {
      boolean value = this.muted;
      size += b_2.a(5);
    }
    return this.Q = size + j.a(this.j_3);
  }

  @Override
  public final g a(a_2 input)
  {
    while (true)
    {
      // Tags are field number times eight plus wire type 0, so 8 is field 1 and 40 is field 5; a
      // tag of 0 ends the loop.
      int tag = input.o();
      switch (tag)
      {
      // Any other tag goes to j.a with the j_3 list, which is created on first use. A false result
      // ends parsing and returns the instance with whatever it has read so far.
      default:
        if (this.j_3 == null)
          this.j_3 = new ArrayList<>();
        if (!j.a(this.j_3, input, tag))
          return this;
        break;
      case 0:
        return this;
      case 8:
        // A flag that appears twice keeps the later value; OR-ing its bit again changes nothing.
        this.enabled = input.c();
        this.presenceBits = (0x1 | this.presenceBits);
        break;
      case 16:
        this.visible = input.c();
        this.presenceBits = (0x2 | this.presenceBits);
        break;
      case 24:
        this.locked = input.c();
        this.presenceBits = (0x4 | this.presenceBits);
        break;
      case 32:
        this.pinned = input.c();
        this.presenceBits = (0x8 | this.presenceBits);
        break;
      case 40:
        this.muted = input.c();
        this.presenceBits = (0x10 | this.presenceBits);
        break;
      }
    }
  }

  @Override
  public final void a(b_2 output)
    throws c
  {
    // Fields are written in the same order a() counts them, so the size it returned matches what
    // is written here.
    if ((0x1 & this.presenceBits) != 0)
      output.a(1, this.enabled);
    if ((0x2 & this.presenceBits) != 0)
      output.a(2, this.visible);
    if ((0x4 & this.presenceBits) != 0)
      output.a(3, this.locked);
    if ((0x8 & this.presenceBits) != 0)
      output.a(4, this.pinned);
    if ((0x10 & this.presenceBits) != 0)
      output.a(5, this.muted);
    j.a(this.j_3, output);
  }

  @Override
  public final boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof FlagSet))
      return false;
    FlagSet flags = (FlagSet)other;
    if ((this.enabled != flags.enabled) || (this.visible != flags.visible) || (this.locked != flags.locked) || (this.pinned != flags.pinned) || (this.muted != flags.muted))
      return false;
    if (this.j_3 == null)
      return flags.j_3 == null;
    return this.j_3.equals(flags.j_3);
  }

  @Override
  public final int hashCode()
  {
    // 527 is 17 times 31. True contributes 1 and false contributes 2, so an all-false set starts
    // at 529 before the next multiply.
    int result = 527 + (this.enabled ? 1 : 2);
    result = result * 31 + (this.visible ? 1 : 2);
    result = result * 31 + (this.locked ? 1 : 2);
    result = result * 31 + (this.pinned ? 1 : 2);
    result = result * 31 + (this.muted ? 1 : 2);
    return result * 31 + (this.j_3 == null ? 0 : this.j_3.hashCode());
  }
}
