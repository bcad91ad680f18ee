/*
 * Holds three booleans and a byte array as fields 1 to 4, each tracked by its own bit in
 * presenceBits. The parsing method reads tags until it gets 0 or j.a returns false, storing each
 * matched value and setting its bit. The sizing and writing methods then visit only fields whose
 * bits are set, in field order, and finish with the j_3 list that collects tags the switch does
 * not match.
 */
package com.google.glass.companion;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.d;
import com.google.i.a.g;
import com.google.i.a.j;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Message of three boolean flags and a byte field.
 */
public final class FlagMessage extends d {

  /**
   * Empty array of FlagMessage elements.
   */
  public static final FlagMessage[] EMPTY = {};

  /**
   * First flag.
   */
  private boolean enabled = false;

  /**
   * Second flag.
   */
  private boolean active = false;

  /**
   * Data.
   */
  private byte[] data = j.b;

  /**
   * Third and final flag.
   */
  private boolean locked = false;

  /**
   * Bit mask of the optional fields that have been set.
   */
  private int presenceBits;

  public FlagMessage() {
  }

  /**
   * The boolean size calls get only the field number, so a flag adds the same amount whether it is
   * true or false; only the byte array's size call receives its contents.
   */
  @Override
  public int a() {
    int size = 0;

    if ((presenceBits & 0x00000001) != 0) {
      size += b_2.a(1);
    }
    if ((presenceBits & 0x00000002) != 0) {
      size += b_2.a(2);
    }
    if ((presenceBits & 0x00000004) != 0) {
      size += b_2.a(3, data);
    }
    if ((presenceBits & 0x00000008) != 0) {
      size += b_2.a(4);
    }

    size += j.a(j_3);
    Q = size;
    return size;
  }

  @Override
  public g a(a_2 input) {
    while (true) {
      int tag = input.o();
      switch (tag) {
        case 0:
          // Done.
          return this;
        // Each case label is the field number times 8 plus a low three-bit value: 8 = 1·8+0, 16 =
        // 2·8+0, 26 = 3·8+2, 32 = 4·8+0.
        case 8:
          enabled = input.c();
          presenceBits |= 0x00000001;
          continue;
        case 16:
          active = input.c();
          presenceBits |= 0x00000002;
          continue;
        case 26:
          data = input.d();
          presenceBits |= 0x00000004;
          continue;
        case 32:
          locked = input.c();
          presenceBits |= 0x00000008;
          continue;
      }
      // Any other tag lands here; the list is created on the first such tag, and a false result
      // from j.a ends the parse with the fields read so far.
      if (j_3 == null) {
        j_3 = new ArrayList<>();
      }
      if (!j.a(j_3, input, tag)) {
        return this;
      }
    }
  }

  @Override
  public void a(b_2 output)
      throws c {
    if ((presenceBits & 0x00000001) != 0) {
      output.a(1, enabled);
    }
    if ((presenceBits & 0x00000002) != 0) {
      output.a(2, active);
    }
    if ((presenceBits & 0x00000004) != 0) {
      output.b(3, data);
    }
    if ((presenceBits & 0x00000008) != 0) {
      output.a(4, locked);
    }
    j.a(j_3, output);
  }

  /**
   * Compares values only and leaves presenceBits out, so a field parsed with its default value
   * matches an unset one even though only the first is written.
   */
  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof FlagMessage)) {
      return false;
    }

    FlagMessage other = (FlagMessage) object;
    return enabled == other.enabled
        && active == other.active
        && Arrays.equals(data, other.data)
        && locked == other.locked
        && (j_3 == null ? other.j_3 == null
        : j_3.equals(other.j_3));
  }

  @Override
  public int hashCode() {
    // True maps to 1 and false to 2, and each byte adds its signed value; enabled true, the other
    // flags false, data empty and j_3 null give 17, 528, 16370, 507472, then 15731632.
    int result = 17;
    result = 31 * result + (enabled ? 1 : 2);
    result = 31 * result + (active ? 1 : 2);
    if (data == null) {
      result = 31 * result;
    } else {
      for (int i = 0; i < data.length; i++) {
        result = 31 * result + data[i];
      }
    }
    result = 31 * result + (locked ? 1 : 2);
    result = 31 * result + (j_3 == null ? 0 : j_3.hashCode());
    return result;
  }
}
