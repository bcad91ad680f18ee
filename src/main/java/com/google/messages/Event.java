/*
 * Holds one event record of 22 protobuf-style fields: fifteen optional scalars or strings tracked
 * by presenceBits, six nested messages that count as present when non-null, and the repeated
 * extras list. a(a_2) takes tags in any order and sets the matching field. a() adds one term per
 * present field into Q, and a(b_2) writes present fields in ascending field number from 1 to 22.
 * The three methods must agree on each field's number, bit and condition, since a mismatch lets a
 * field be counted but not written, or written but not counted. emptyArray() shares one
 * zero-length array.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class Event extends g {
    /**
     * Set on the first call to emptyArray(); it is volatile so that the unlocked read sees a fully
     * built array.
     */
    private static volatile Event[] cachedEmpty;
    // Bit set of the optional scalar fields that have been set.
    private int presenceBits;
    private int kind;

    private String name;

    private long timestamp;

    private String source;

    private String host;

    /**
     * This is field 17, but its presence bit is 0x0020, which sits between host (0x0010) and
     * description (0x0040), so bit order does not follow field order here.
     */
    private String tag;

    /**
     * Nested fields like this one are public and use non-null rather than a bit for presence, so
     * callers can set or clear them directly.
     */
    public Annotation2 primaryLabel;

    public Sample primaryAttrs;

    private String description;

    private String category;

    public Annotation2 secondaryLabel;

    public Sample secondaryAttrs;

    private String group;

    private String region;

    public Annotation2 tertiaryLabel;

    private String version;

    private String build;

    private String owner;

    /**
     * Public repeated field 19; all three methods tolerate a null array and null elements.
     */
    public EventExtra[] extras;

    public Tick timing;

    private String locale;

    private String zone;


    /**
     * Uses double-checked locking on e.a: the outer test avoids the lock after the first call, and
     * the inner test keeps racing threads from each storing a new array.
     */
    public static Event[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (e.a) {
                if (cachedEmpty == null) {
                    cachedEmpty = new Event[0];
                }
            }
        }
        return cachedEmpty;
    }

    public Event() {
        presenceBits = 0;
        kind = 0;
        name = "";
        timestamp = 0L;
        source = "";
        host = "";
        tag = "";
        primaryLabel = null;
        primaryAttrs = null;
        description = "";
        category = "";
        secondaryLabel = null;
        secondaryAttrs = null;
        group = "";
        region = "";
        tertiaryLabel = null;
        version = "";
        build = "";
        owner = "";
        extras = EventExtra.emptyArray();
        timing = null;
        locale = "";
        zone = "";
        Q = -1;
    }


    @Override
    public int a() {
        int size = super.a();
        // Terms are added in field-number order from 1 to 22, matching a(b_2), and each field's
        // condition is the same as in the writer.
        if ((presenceBits & 0x0001) != 0) {

            size += b_2.a(1, kind);

        }
        if ((presenceBits & 0x0002) != 0) {
            size += b_2.a(2, name);
        }
        if ((presenceBits & 0x0004) != 0) {

            size += b_2.a(3, timestamp);

        }
        if ((presenceBits & 0x0008) != 0) {
            size += b_2.a(4, source);
        }
        if ((presenceBits & 0x0010) != 0) {
            size += b_2.a(5, host);
        }
        if (primaryLabel != null) {

            size += b_2.a(6, primaryLabel);

        }
        if (primaryAttrs != null) {

            size += b_2.a(7, primaryAttrs);

        }
        if ((presenceBits & 0x0040) != 0) {
            size += b_2.a(8, description);
        }
        if ((presenceBits & 0x0080) != 0) {
            size += b_2.a(9, category);
        }
        if (secondaryLabel != null) {

            size += b_2.a(10, secondaryLabel);

        }
        if (secondaryAttrs != null) {

            size += b_2.a(11, secondaryAttrs);

        }
        if ((presenceBits & 0x0100) != 0) {
            size += b_2.a(12, group);
        }
        if ((presenceBits & 0x0200) != 0) {
            size += b_2.a(13, region);
        }
        if (tertiaryLabel != null) {

            size += b_2.a(14, tertiaryLabel);

        }
        if ((presenceBits & 0x0400) != 0) {
            size += b_2.a(15, version);
        }
        if ((presenceBits & 0x0800) != 0) {
            size += b_2.a(16, build);
        }
        // tag is field 17 and is checked with bit 0x0020, so this test sits after build (field 16)
        // even though its bit value is lower.
        if ((presenceBits & 0x0020) != 0) {
            size += b_2.a(17, tag);
        }
        if ((presenceBits & 0x1000) != 0) {
            size += b_2.a(18, owner);
        }
        // Each non-null extra adds its own field-19 term, while a null or empty array adds
        // nothing.
        if (extras != null && extras.length > 0) {
            for (int i = 0; i < extras.length; i++) {
                EventExtra element = extras[i];
                if (element != null) {
                    size += b_2.a(19, element);
                }
            }
        }
        if (timing != null) {

            size += b_2.a(20, timing);

        }
        if ((presenceBits & 0x2000) != 0) {
            size += b_2.a(21, locale);
        }
        if ((presenceBits & 0x4000) != 0) {
            size += b_2.a(22, zone);
        }
        Q = size;
        return size;
    }

    @Override
    public g a(a_2 input) {
        while (true) {
            // This local shadows the String field named tag, which is why the field-17 case must
            // assign this.tag.
            int tag = input.o();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!j.b(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tags encode field number times eight plus wire type: 8 is field 1 varint, 18 is
                // field 2 length-delimited, and 24 is field 3 varint.
                case 8: {

                    this.kind = input.h();
                    presenceBits |= 0x0001;

                    break;
                }
                case 18: {

                    this.name = input.n();
                    presenceBits |= 0x0002;

                    break;
                }
                case 24: {

                    this.timestamp = input.i();
                    presenceBits |= 0x0004;

                    break;
                }
                case 34: {

                    this.source = input.n();
                    presenceBits |= 0x0008;

                    break;
                }
                case 42: {

                    this.host = input.n();
                    presenceBits |= 0x0010;

                    break;
                }
                case 50: {

                    // Repeated occurrences of field 6 are read into the same Annotation2 rather
                    // than a new one, and the other nested fields behave the same way.
                    if (primaryLabel == null) {
                        primaryLabel = new Annotation2();
                    }
                    input.b(primaryLabel);

                    break;
                }
                case 58: {

                    if (primaryAttrs == null) {
                        primaryAttrs = new Sample();
                    }
                    input.b(primaryAttrs);

                    break;
                }
                case 66: {

                    this.description = input.n();
                    presenceBits |= 0x0040;

                    break;
                }
                case 74: {

                    this.category = input.n();
                    presenceBits |= 0x0080;

                    break;
                }
                case 82: {

                    if (secondaryLabel == null) {
                        secondaryLabel = new Annotation2();
                    }
                    input.b(secondaryLabel);

                    break;
                }
                case 90: {

                    if (secondaryAttrs == null) {
                        secondaryAttrs = new Sample();
                    }
                    input.b(secondaryAttrs);

                    break;
                }
                case 98: {

                    this.group = input.n();
                    presenceBits |= 0x0100;

                    break;
                }
                case 106: {

                    this.region = input.n();
                    presenceBits |= 0x0200;

                    break;
                }
                case 114: {

                    if (tertiaryLabel == null) {
                        tertiaryLabel = new Annotation2();
                    }
                    input.b(tertiaryLabel);

                    break;
                }
                case 122: {

                    this.version = input.n();
                    presenceBits |= 0x0400;

                    break;
                }
                // From field 16 on, tags are 128 or more (130 = 16*8 + 2, up to 178 = 22*8 + 2),
                // so under protobuf's varint rule each takes two bytes on the wire.
                case 130: {

                    this.build = input.n();
                    presenceBits |= 0x0800;

                    break;
                }
                case 138: {

                    // The this. prefix is needed because the int local tag shadows this String
                    // field.
                    this.tag = input.n();
                    presenceBits |= 0x0020;

                    break;
                }
                case 146: {

                    this.owner = input.n();
                    presenceBits |= 0x1000;

                    break;
                }
                case 154: {
                    // Grow the array by the number of consecutive entries with this tag.
                    int length = j.a(input, 154);
                    // Worked case: 1 existing extra and a group of 2 give a 3-slot array. Slot 0
                    // is copied, the loop fills slot 1, and slot 2 is filled after the loop.
                    int i = extras == null ? 0 : extras.length;
                    EventExtra[] newArray = new EventExtra[i + length];
                    if (i != 0) {
                        System.arraycopy(extras, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new EventExtra();
                        input.b(newArray[i]);
                        // Called only between entries; after the last entry, the next call is left
                        // to the one at the top of the while loop.
                        input.o();
                    }
                    newArray[i] = new EventExtra();
                    input.b(newArray[i]);
                    extras = newArray;
                    break;
                }
                case 162: {

                    // timing is created on first use, so a message with no field 20 keeps timing
                    // null, and both a() and a(b_2) skip it.
                    if (timing == null) {
                        timing = new Tick();
                    }
                    input.b(timing);

                    break;
                }
                case 170: {

                    this.locale = input.n();
                    presenceBits |= 0x2000;

                    break;
                }
                case 178: {

                    this.zone = input.n();
                    presenceBits |= 0x4000;

                    break;
                }
            }
        }
    }

    @Override
    public void a(b_2 output) throws c, UnsupportedEncodingException {

        // A scalar parsed as its default, such as kind 0 or an empty name, still has its bit set
        // and is written here.
        if ((presenceBits & 0x0001) != 0) {
            output.d(1, kind);
        }
        if ((presenceBits & 0x0002) != 0) {
            output.b(2, name);
        }
        if ((presenceBits & 0x0004) != 0) {
            output.d(3, timestamp);
        }
        if ((presenceBits & 0x0008) != 0) {
            output.b(4, source);
        }
        if ((presenceBits & 0x0010) != 0) {
            output.b(5, host);
        }
        if (primaryLabel != null) {
            output.b(6, primaryLabel);
        }
        if (primaryAttrs != null) {
            output.b(7, primaryAttrs);
        }
        if ((presenceBits & 0x0040) != 0) {
            output.b(8, description);
        }
        if ((presenceBits & 0x0080) != 0) {
            output.b(9, category);
        }
        if (secondaryLabel != null) {
            output.b(10, secondaryLabel);
        }
        if (secondaryAttrs != null) {
            output.b(11, secondaryAttrs);
        }
        if ((presenceBits & 0x0100) != 0) {
            output.b(12, group);
        }
        if ((presenceBits & 0x0200) != 0) {
            output.b(13, region);
        }
        if (tertiaryLabel != null) {
            output.b(14, tertiaryLabel);
        }
        if ((presenceBits & 0x0400) != 0) {
            output.b(15, version);
        }
        if ((presenceBits & 0x0800) != 0) {
            output.b(16, build);
        }
        // Written after build and before owner to keep field-number order, even though its bit is
        // lower than theirs.
        if ((presenceBits & 0x0020) != 0) {
            output.b(17, tag);
        }
        if ((presenceBits & 0x1000) != 0) {
            output.b(18, owner);
        }
        // Extras are written in array order, one field-19 entry each, so parsing them back appends
        // them in the same order.
        if (extras != null && extras.length > 0) {
            for (int i = 0; i < extras.length; i++) {
                EventExtra element = extras[i];
                if (element != null) {
                    output.b(19, element);
                }
            }
        }
        if (timing != null) {
            output.b(20, timing);
        }
        if ((presenceBits & 0x2000) != 0) {
            output.b(21, locale);
        }
        if ((presenceBits & 0x4000) != 0) {
            output.b(22, zone);
        }
    }
}
