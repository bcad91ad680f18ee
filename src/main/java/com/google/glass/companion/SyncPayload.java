/*
 * A message with field numbers 1 to 32. It holds integer and long scalars, four strings, two
 * repeated arrays (items and entries) and many nested message objects. a() totals the encoded
 * size, a(b_2) writes present fields in ascending field number, and a(a_2) reads tags until it
 * sees 0. A repeated tag appends to an array, and a nested tag reuses an existing nested object.
 * Presence is tracked two ways: bits in presenceBits for priority, the two times and the four
 * strings, and non-null references for nested messages. type is counted and written every time.
 * equals and hashCode compare values and never consult presenceBits.
 */
package com.google.glass.companion;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.d;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;

public final class SyncPayload extends d {
  public static final SyncPayload[] EMPTY = new SyncPayload[0];
  /**
   * Field 1; it has no presence bit, so it is written even when it holds 0.
   */
  public int type = 0;
  /**
   * 0x1 priority (field 2), 0x2 startTime (3), 0x4 endTime (4), 0x8 name (8), 0x10 label (9), 0x20
   * token (11), 0x40 description (12).
   */
  private int presenceBits;
  private int priority = 0;
  private long startTime = 0L;
  private long endTime = 0L;
  /**
   * Field 5, public and repeated. Each parsed run of tag 42 grows it by copying into a longer
   * array, so callers holding the old array do not see new elements.
   */
  public com.google.f.a.a.a.ac[] items = com.google.f.a.a.a.ac.a;
  /**
   * Each nested message field counts as present only when non-null. A null one is skipped in a(),
   * a(b_2), equals and hashCode.
   */
  private StatusReport sender;
  private ConnectionEvent pending;
  /**
   * The strings start as "" but are written only when their presence bit is set. An empty string
   * set by parsing is therefore written, while the initial one is not.
   */
  private String name = "";
  private String label = "";
  private TextMessage receiver;
  private String token = "";
  private String description = "";
  private PrimaryInfo primaryInfo;
  private ModeSetting secondaryInfo;
  private FlagMessage trace;
  private Details details;
  /**
   * Field 17, public and repeated, starting as Entry.EMPTY and grown the same way as items.
   */
  public Entry[] entries = Entry.EMPTY;
  private Options options;
  private Limits limits;
  private Recording header;
  private FlagSet flagSet;
  private Window window;
  private Summary summary;
  private TextPayloadMessage extras;
  private Route route;
  private Session session;
  private Report report;
  private PayloadMessage status;
  private Config config;
  private Owner owner;
  private Signal signal;
  private Trailer trailer;

  public static SyncPayload parseFrom(byte[] data)
  {
    // Hands a fresh instance and the bytes to g.a and casts what comes back, so the result is
    // never an instance left over from an earlier call.
    return (SyncPayload)g.a(new SyncPayload(), data);
  }

  @Override
  public final int a()
  {
    // Field 1 is counted first and unconditionally; each later field is added only under the same
    // condition a(b_2) uses to write it.
    int size = b_2.b(1, this.type) + 0;
    if ((0x1 & this.presenceBits) != 0)
      size += b_2.b(2, this.priority);
    if ((0x2 & this.presenceBits) != 0)
      size += b_2.b(3, this.startTime);
    if ((0x4 & this.presenceBits) != 0)
      size += b_2.b(4, this.endTime);
    // Each element adds its own tagged size under field 5, so an empty array adds nothing. The
    // null check covers a caller who set the public array to null.
    if (this.items != null)
      for (com.google.f.a.a.a.ac item : this.items)
        size += b_2.a(5, item);
    if (this.sender != null)
      size += b_2.a(6, this.sender);
    if (this.pending != null)
      size += b_2.a(7, this.pending);
    if ((0x8 & this.presenceBits) != 0)
      size += b_2.a(8, this.name);
    if ((0x10 & this.presenceBits) != 0)
      size += b_2.a(9, this.label);
    if (this.receiver != null)
      size += b_2.a(10, this.receiver);
    if ((0x20 & this.presenceBits) != 0)
      size += b_2.a(11, this.token);
    if ((0x40 & this.presenceBits) != 0)
      size += b_2.a(12, this.description);
    if (this.primaryInfo != null)
      size += b_2.a(13, this.primaryInfo);
    if (this.secondaryInfo != null)
      size += b_2.a(14, this.secondaryInfo);
    if (this.trace != null)
      size += b_2.a(15, this.trace);
    if (this.details != null)
      size += b_2.a(16, this.details);
    if (this.entries != null)
      for (Entry entry : this.entries)
        size += b_2.a(17, entry);
    if (this.options != null)
      size += b_2.a(18, this.options);
    if (this.limits != null)
      size += b_2.a(19, this.limits);
    if (this.header != null)
      size += b_2.a(20, this.header);
    if (this.flagSet != null)
      size += b_2.a(21, this.flagSet);
    if (this.window != null)
      size += b_2.a(22, this.window);
    if (this.summary != null)
      size += b_2.a(23, this.summary);
    if (this.extras != null)
      size += b_2.a(24, this.extras);
    if (this.route != null)
      size += b_2.a(25, this.route);
    if (this.session != null)
      size += b_2.a(26, this.session);
    if (this.report != null)
      size += b_2.a(27, this.report);
    if (this.status != null)
      size += b_2.a(28, this.status);
    if (this.config != null)
      size += b_2.a(29, this.config);
    if (this.owner != null)
      size += b_2.a(30, this.owner);
    if (this.signal != null)
      size += b_2.a(31, this.signal);
    if (this.trailer != null)
      size += b_2.a(32, this.trailer);
    // The sum of all present fields plus j.a(j_3) is stored in Q and returned.
    return this.Q = size + j.a(this.j_3);
  }

  public final SyncPayload setStartTime(long value)
  {
    this.startTime = value;
    // Setting bit 0x2 makes a(b_2) write startTime even when the value is 0, which a freshly built
    // instance would not do.
    this.presenceBits = (0x2 | this.presenceBits);
    return this;
  }

  public final SyncPayload setPrimaryInfo(PrimaryInfo value)
  {
    // A null argument throws before assignment, so the earlier primaryInfo stays in place.
    if (value == null)
      throw new NullPointerException();
    this.primaryInfo = value;
    return this;
  }

  public final SyncPayload setSecondaryInfo(ModeSetting value)
  {
    // Same rule as setPrimaryInfo: null throws and leaves secondaryInfo unchanged.
    if (value == null)
      throw new NullPointerException();
    this.secondaryInfo = value;
    return this;
  }

  @Override
  public final g a(a_2 input)
  {
    while (true)
    {
      // Each tag is field number times eight plus wire type: 16 is field 2 with type 0, 42 is
      // field 5 with type 2, and 258 is field 32 (32 * 8 + 2).
      int tag = input.o();
      switch (tag)
      {
      // Unmatched tags go to j.a with j_3, which is created on first use. A false result ends the
      // loop and returns the instance as read so far.
      default:
        if (this.j_3 == null)
          this.j_3 = new ArrayList<>();
        if (!j.a(this.j_3, input, tag))
          return this;
        break;
      case 0:
        return this;
      case 8:
        // type is stored without a bit because a() and a(b_2) use it unconditionally.
        this.type = input.p();
        break;
      case 16:
        this.priority = input.p();
        this.presenceBits = (0x1 | this.presenceBits);
        break;
      case 24:
        // startTime and endTime are read with q() rather than the p() used for the int fields.
        this.startTime = input.q();
        this.presenceBits = (0x2 | this.presenceBits);
        break;
      case 32:
        this.endTime = input.q();
        this.presenceBits = (0x4 | this.presenceBits);
        break;
      case 42:
      {
        // The value j.a(input, 42) returns sets how many slots are added. With 2 existing items
        // and a count of 3, the new array has length 5: the loop fills indices 2 and 3, and index
        // 4 is filled after the loop.
        int count = j.a(input, 42);
        int index;
        if (this.items == null)
          index = 0;
        else
          index = this.items.length;
        com.google.f.a.a.a.ac[] newItems = new com.google.f.a.a.a.ac[count + index];
        if (this.items != null)
          System.arraycopy(this.items, 0, newItems, 0, index);
        this.items = newItems;
        // every element but the last is followed by its repeated tag
        for (; index < this.items.length - 1; index++)
        {
          this.items[index] = new com.google.f.a.a.a.ac();
          input.b(this.items[index]);
          input.o();
        }
        this.items[index] = new com.google.f.a.a.a.ac();
        input.b(this.items[index]);
        break;
      }
      case 50:
        // An existing sender is reused and passed to input.b, so a second tag 50 feeds the same
        // object instead of a fresh one; the same pattern holds for every nested field below.
        if (this.sender == null)
          this.sender = new StatusReport();
        input.b(this.sender);
        break;
      case 58:
        if (this.pending == null)
          this.pending = new ConnectionEvent();
        input.b(this.pending);
        break;
      case 66:
        // A later tag 66 replaces the earlier name; bit 0x8 marks it for writing.
        this.name = input.n();
        this.presenceBits = (0x8 | this.presenceBits);
        break;
      case 74:
        this.label = input.n();
        this.presenceBits = (0x10 | this.presenceBits);
        break;
      case 82:
        if (this.receiver == null)
          this.receiver = new TextMessage();
        input.b(this.receiver);
        break;
      case 90:
        this.token = input.n();
        this.presenceBits = (0x20 | this.presenceBits);
        break;
      case 98:
        this.description = input.n();
        this.presenceBits = (0x40 | this.presenceBits);
        break;
      case 106:
        if (this.primaryInfo == null)
          this.primaryInfo = new PrimaryInfo();
        input.b(this.primaryInfo);
        break;
      case 114:
        if (this.secondaryInfo == null)
          this.secondaryInfo = new ModeSetting();
        input.b(this.secondaryInfo);
        break;
      case 122:
        if (this.trace == null)
          this.trace = new FlagMessage();
        input.b(this.trace);
        break;
      case 130:
        if (this.details == null)
          this.details = new Details();
        input.b(this.details);
        break;
      case 138:
      {
        // Tag 138 is field 17 with wire type 2 (17 * 8 + 2). Entries grow exactly as items do
        // under tag 42.
        int count = j.a(input, 138);
        int index;
        if (this.entries == null)
          index = 0;
        else
          index = this.entries.length;
        Entry[] newEntries = new Entry[count + index];
        if (this.entries != null)
          System.arraycopy(this.entries, 0, newEntries, 0, index);
        this.entries = newEntries;
        // every element but the last is followed by its repeated tag
        for (; index < this.entries.length - 1; index++)
        {
          this.entries[index] = new Entry();
          input.b(this.entries[index]);
          input.o();
        }
        this.entries[index] = new Entry();
        input.b(this.entries[index]);
        break;
      }
      case 146:
        if (this.options == null)
          this.options = new Options();
        input.b(this.options);
        break;
      case 154:
        if (this.limits == null)
          this.limits = new Limits();
        input.b(this.limits);
        break;
      case 162:
        if (this.header == null)
          this.header = new Recording();
        input.b(this.header);
        break;
      // Field 21 (21 * 8 + 2); a nested FlagSet is read into flagSet here.
      case 170:
        if (this.flagSet == null)
          this.flagSet = new FlagSet();
        input.b(this.flagSet);
        break;
      case 178:
        if (this.window == null)
          this.window = new Window();
        input.b(this.window);
        break;
      case 186:
        if (this.summary == null)
          this.summary = new Summary();
        input.b(this.summary);
        break;
      case 194:
        if (this.extras == null)
          this.extras = new TextPayloadMessage();
        input.b(this.extras);
        break;
      case 202:
        if (this.route == null)
          this.route = new Route();
        input.b(this.route);
        break;
      case 210:
        if (this.session == null)
          this.session = new Session();
        input.b(this.session);
        break;
      case 218:
        if (this.report == null)
          this.report = new Report();
        input.b(this.report);
        break;
      case 226:
        if (this.status == null)
          this.status = new PayloadMessage();
        input.b(this.status);
        break;
      case 234:
        if (this.config == null)
          this.config = new Config();
        input.b(this.config);
        break;
      // From tag 130 up, tags exceed 127; the case values are still plain field number times eight
      // plus two.
      case 242:
        if (this.owner == null)
          this.owner = new Owner();
        input.b(this.owner);
        break;
      case 250:
        if (this.signal == null)
          this.signal = new Signal();
        input.b(this.signal);
        break;
      case 258:
        if (this.trailer == null)
          this.trailer = new Trailer();
        input.b(this.trailer);
        break;
      }
    }
  }

  @Override
  public final void a(b_2 output)
    throws c, UnsupportedEncodingException
  {
    // Writing follows ascending field number, the same order and the same conditions a() uses when
    // counting.
    output.g(1, this.type);
    if ((0x1 & this.presenceBits) != 0)
      output.g(2, this.priority);
    if ((0x2 & this.presenceBits) != 0)
      output.e(3, this.startTime);
    if ((0x4 & this.presenceBits) != 0)
      output.e(4, this.endTime);
    // Each element is written on its own with field 5, mirroring the per-element sizes counted in
    // a().
    if (this.items != null)
      for (com.google.f.a.a.a.ac item : this.items)
        output.b(5, item);
    if (this.sender != null)
      output.b(6, this.sender);
    if (this.pending != null)
      output.b(7, this.pending);
    if ((0x8 & this.presenceBits) != 0)
      output.b(8, this.name);
    if ((0x10 & this.presenceBits) != 0)
      output.b(9, this.label);
    if (this.receiver != null)
      output.b(10, this.receiver);
    if ((0x20 & this.presenceBits) != 0)
      output.b(11, this.token);
    if ((0x40 & this.presenceBits) != 0)
      output.b(12, this.description);
    if (this.primaryInfo != null)
      output.b(13, this.primaryInfo);
    if (this.secondaryInfo != null)
      output.b(14, this.secondaryInfo);
    if (this.trace != null)
      output.b(15, this.trace);
    if (this.details != null)
      output.b(16, this.details);
    if (this.entries != null)
      for (Entry entry : this.entries)
        output.b(17, entry);
    if (this.options != null)
      output.b(18, this.options);
    if (this.limits != null)
      output.b(19, this.limits);
    if (this.header != null)
      output.b(20, this.header);
    if (this.flagSet != null)
      output.b(21, this.flagSet);
    if (this.window != null)
      output.b(22, this.window);
    if (this.summary != null)
      output.b(23, this.summary);
    if (this.extras != null)
      output.b(24, this.extras);
    if (this.route != null)
      output.b(25, this.route);
    if (this.session != null)
      output.b(26, this.session);
    if (this.report != null)
      output.b(27, this.report);
    if (this.status != null)
      output.b(28, this.status);
    if (this.config != null)
      output.b(29, this.config);
    if (this.owner != null)
      output.b(30, this.owner);
    if (this.signal != null)
      output.b(31, this.signal);
    if (this.trailer != null)
      output.b(32, this.trailer);
    // j_3 is written last, after field 32.
    j.a(this.j_3, output);
  }

  /**
   * Returns null when no primaryInfo has been parsed or set; hasPrimaryInfo tests exactly that.
   */
  public final PrimaryInfo getPrimaryInfo()
  {
    return this.primaryInfo;
  }

  /**
   * Setting bit 0x4 makes endTime written even when the value is 0.
   */
  public final SyncPayload setEndTime(long value)
  {
    this.endTime = value;
    this.presenceBits = (0x4 | this.presenceBits);
    return this;
  }

  public final long getStartTime()
  {
    // Returns the stored value whether or not bit 0x2 is set, so an unset startTime reads as 0.
    return this.startTime;
  }

  public final boolean hasPrimaryInfo()
  {
    return this.primaryInfo != null;
  }

  @Override
  public final boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof SyncPayload))
      return false;
    SyncPayload payload = (SyncPayload)other;
    // Scalars are compared by value alone, so presenceBits plays no part. Arrays go through
    // Arrays.equals: same length, element-by-element equals in order, and null equal only to null.
    if ((this.type != payload.type) || (this.priority != payload.priority) || (this.startTime != payload.startTime) || (this.endTime != payload.endTime) || (!Arrays.equals(this.items, payload.items)) || (!Arrays.equals(this.entries, payload.entries)))
      return false;
    // Each reference field follows this pattern: both null is a match, and otherwise equals is
    // called on this side's value.
    if (this.sender == null)
    {
      if (payload.sender != null)
        return false;
    }
    else if (!this.sender.equals(payload.sender))
      return false;
    if (this.pending == null)
    {
      if (payload.pending != null)
        return false;
    }
    else if (!this.pending.equals(payload.pending))
      return false;
    if (this.name == null)
    {
      if (payload.name != null)
        return false;
    }
    else if (!this.name.equals(payload.name))
      return false;
    if (this.label == null)
    {
      if (payload.label != null)
        return false;
    }
    else if (!this.label.equals(payload.label))
      return false;
    if (this.receiver == null)
    {
      if (payload.receiver != null)
        return false;
    }
    else if (!this.receiver.equals(payload.receiver))
      return false;
    if (this.token == null)
    {
      if (payload.token != null)
        return false;
    }
    else if (!this.token.equals(payload.token))
      return false;
    if (this.description == null)
    {
      if (payload.description != null)
        return false;
    }
    else if (!this.description.equals(payload.description))
      return false;
    if (this.primaryInfo == null)
    {
      if (payload.primaryInfo != null)
        return false;
    }
    else if (!this.primaryInfo.equals(payload.primaryInfo))
      return false;
    if (this.secondaryInfo == null)
    {
      if (payload.secondaryInfo != null)
        return false;
    }
    else if (!this.secondaryInfo.equals(payload.secondaryInfo))
      return false;
    if (this.trace == null)
    {
      if (payload.trace != null)
        return false;
    }
    else if (!this.trace.equals(payload.trace))
      return false;
    if (this.details == null)
    {
      if (payload.details != null)
        return false;
    }
    else if (!this.details.equals(payload.details))
      return false;
    if (this.options == null)
    {
      if (payload.options != null)
        return false;
    }
    else if (!this.options.equals(payload.options))
      return false;
    if (this.limits == null)
    {
      if (payload.limits != null)
        return false;
    }
    else if (!this.limits.equals(payload.limits))
      return false;
    if (this.header == null)
    {
      if (payload.header != null)
        return false;
    }
    else if (!this.header.equals(payload.header))
      return false;
    if (this.flagSet == null)
    {
      if (payload.flagSet != null)
        return false;
    }
    else if (!this.flagSet.equals(payload.flagSet))
      return false;
    if (this.window == null)
    {
      if (payload.window != null)
        return false;
    }
    else if (!this.window.equals(payload.window))
      return false;
    if (this.summary == null)
    {
      if (payload.summary != null)
        return false;
    }
    else if (!this.summary.equals(payload.summary))
      return false;
    if (this.extras == null)
    {
      if (payload.extras != null)
        return false;
    }
    else if (!this.extras.equals(payload.extras))
      return false;
    if (this.route == null)
    {
      if (payload.route != null)
        return false;
    }
    else if (!this.route.equals(payload.route))
      return false;
    if (this.session == null)
    {
      if (payload.session != null)
        return false;
    }
    else if (!this.session.equals(payload.session))
      return false;
    if (this.report == null)
    {
      if (payload.report != null)
        return false;
    }
    else if (!this.report.equals(payload.report))
      return false;
    if (this.status == null)
    {
      if (payload.status != null)
        return false;
    }
    else if (!this.status.equals(payload.status))
      return false;
    if (this.config == null)
    {
      if (payload.config != null)
        return false;
    }
    else if (!this.config.equals(payload.config))
      return false;
    if (this.owner == null)
    {
      if (payload.owner != null)
        return false;
    }
    else if (!this.owner.equals(payload.owner))
      return false;
    if (this.signal == null)
    {
      if (payload.signal != null)
        return false;
    }
    else if (!this.signal.equals(payload.signal))
      return false;
    if (this.trailer == null)
    {
      if (payload.trailer != null)
        return false;
    }
    else if (!this.trailer.equals(payload.trailer))
      return false;
    // j_3 is compared last, with null matching only null.
    if (this.j_3 == null)
      return payload.j_3 == null;
    return this.j_3.equals(payload.j_3);
  }

  @Override
  public final int hashCode()
  {
    // The two longs are folded as (int)(x ^ x >>> 32): 4294967297 gives 4294967296 after the XOR
    // and 0 after the cast. With type, priority and both times at 0, the result is 527 * 31 * 31 *
    // 31 = 15699857.
    int result = (((this.type + 527) * 31 + this.priority) * 31 + (int)(this.startTime ^ this.startTime >>> 32)) * 31 + (int)(this.endTime ^ this.endTime >>> 32);
    // A null array multiplies the running value by 31 once. An empty array leaves it unchanged, so
    // null and empty can hash differently.
    if (this.items == null)
      result *= 31;
    else
      for (int index = 0; index < this.items.length; index++)
        result = result * 31 + (this.items[index] == null ? 0 : this.items[index].hashCode());
    if (this.entries == null)
      result *= 31;
    else
      for (int index = 0; index < this.entries.length; index++)
        result = result * 31 + (this.entries[index] == null ? 0 : this.entries[index].hashCode());
    // Nested fields and strings are mixed in a fixed order, with 0 for null. int arithmetic wraps
    // on overflow without error.
    result = result * 31 + (this.sender == null ? 0 : this.sender.hashCode());
    result = result * 31 + (this.pending == null ? 0 : this.pending.hashCode());
    result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
    result = result * 31 + (this.label == null ? 0 : this.label.hashCode());
    result = result * 31 + (this.receiver == null ? 0 : this.receiver.hashCode());
    result = result * 31 + (this.token == null ? 0 : this.token.hashCode());
    result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
    result = result * 31 + (this.primaryInfo == null ? 0 : this.primaryInfo.hashCode());
    result = result * 31 + (this.secondaryInfo == null ? 0 : this.secondaryInfo.hashCode());
    result = result * 31 + (this.trace == null ? 0 : this.trace.hashCode());
    result = result * 31 + (this.details == null ? 0 : this.details.hashCode());
    result = result * 31 + (this.options == null ? 0 : this.options.hashCode());
    result = result * 31 + (this.limits == null ? 0 : this.limits.hashCode());
    result = result * 31 + (this.header == null ? 0 : this.header.hashCode());
    result = result * 31 + (this.flagSet == null ? 0 : this.flagSet.hashCode());
    result = result * 31 + (this.window == null ? 0 : this.window.hashCode());
    result = result * 31 + (this.summary == null ? 0 : this.summary.hashCode());
    result = result * 31 + (this.extras == null ? 0 : this.extras.hashCode());
    result = result * 31 + (this.route == null ? 0 : this.route.hashCode());
    result = result * 31 + (this.session == null ? 0 : this.session.hashCode());
    result = result * 31 + (this.report == null ? 0 : this.report.hashCode());
    result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
    result = result * 31 + (this.config == null ? 0 : this.config.hashCode());
    result = result * 31 + (this.owner == null ? 0 : this.owner.hashCode());
    result = result * 31 + (this.signal == null ? 0 : this.signal.hashCode());
    result = result * 31 + (this.trailer == null ? 0 : this.trailer.hashCode());
    // j_3 is mixed in last, with 0 for null.
    return result * 31 + (this.j_3 != null ? this.j_3.hashCode() : 0);
  }
}
