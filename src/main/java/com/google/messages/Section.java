/*
 * Holds a section message and converts it to and from a tagged field stream. The message has seven
 * optional strings tracked by bits in presence, a repeated KeyValue2 list under field 6, and two
 * nested messages, detail (field 9) and metadata (field 10), that count as present when non-null.
 * The writer emits fields 1 to 10 in order, a() mirrors it to total the size into Q, and a(a_2)
 * reads tags until a 0 tag or a false result from j.b.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class Section extends g {
    // Bit set of the optional scalar fields that have been assigned.
    private int presence;
    /**
     * Bits 1 to 64 follow field order for name, type, email, link, note, label and summary, which
     * are fields 1 to 5, 7 and 8. Field 6 has no bit because it is the tags list.
     */
    private String name;
    private String type;
    private String email;
    private String link;
    private String note;
    /**
     * Repeated field 6: appended to by the reader, with null slots skipped when writing and
     * sizing.
     */
    public KeyValue2[] tags;
    private String label;
    private String summary;
    /**
     * Present when non-null. A second occurrence of field 9 is read into the same object rather
     * than a new one.
     */
    public SampleRecord detail;
    public Annotation metadata;

    /**
     * With no bits set and both nested messages null, a fresh instance writes nothing.
     */
    public Section() {
        presence = 0;
        name = "";
        type = "";
        email = "";
        link = "";
        note = "";
        tags = KeyValue2.emptyArray();
        label = "";
        summary = "";
        detail = null;
        metadata = null;
        Q = -1;
    }

    /**
     * Field order here must match a(), which totals the size of exactly these writes under the
     * same tests.
     */
    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        int i;
        if ((this.presence & 1) != 0) {
            output.b(1, this.name);
        }
        if ((this.presence & 2) != 0) {
            output.b(2, this.type);
        }
        if ((this.presence & 4) != 0) {
            output.b(3, this.email);
        }
        if ((this.presence & 8) != 0) {
            output.b(4, this.link);
        }
        if ((this.presence & 16) != 0) {
            output.b(5, this.note);
        }
        if (this.tags != null && this.tags.length > 0) {
            for (i = 0; i < this.tags.length; i++) {
                KeyValue2 element = this.tags[i];
                if (element != null) {
                    output.b(6, element);
                }
            }
        }
        if ((this.presence & 32) != 0) {
            output.b(7, this.label);
        }
        if ((this.presence & 64) != 0) {
            output.b(8, this.summary);
        }
        if (this.detail != null) {
            output.b(9, this.detail);
        }
        if (this.metadata != null) {
            output.b(10, this.metadata);
        }
    }

    /**
     * Adds each written field's size to super.a() and records the total in Q before returning it.
     */
    @Override
    public final int a() {
        int size = super.a();
        if ((this.presence & 1) != 0) {
            size += b_2.a(1, this.name);
        }
        if ((this.presence & 2) != 0) {
            size += b_2.a(2, this.type);
        }
        if ((this.presence & 4) != 0) {
            size += b_2.a(3, this.email);
        }
        if ((this.presence & 8) != 0) {
            size += b_2.a(4, this.link);
        }
        if ((this.presence & 16) != 0) {
            size += b_2.a(5, this.note);
        }
        if (this.tags != null && this.tags.length > 0) {
            for (int i = 0; i < this.tags.length; i++) {
                KeyValue2 element = this.tags[i];
                if (element != null) {
                    size += b_2.a(6, element);
                }
            }
        }
        if ((this.presence & 32) != 0) {
            size += b_2.a(7, this.label);
        }
        if ((this.presence & 64) != 0) {
            size += b_2.a(8, this.summary);
        }
        if (this.detail != null) {
            size += b_2.a(9, this.detail);
        }
        if (this.metadata != null) {
            size += b_2.a(10, this.metadata);
        }
        this.Q = size;
        return size;
    }

    /**
     * Labels are field number times 8 plus 2 for every field here, for example 10 for name, 50 for
     * tags and 82 for metadata.
     */
    @Override
    public final g a(a_2 input) {
        while (true) {
            int tag = input.o();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.n();
                    this.presence |= 1;
                    break;
                case 18:
                    this.type = input.n();
                    this.presence |= 2;
                    break;
                case 26:
                    this.email = input.n();
                    this.presence |= 4;
                    break;
                case 34:
                    this.link = input.n();
                    this.presence |= 8;
                    break;
                case 42:
                    this.note = input.n();
                    this.presence |= 16;
                    break;
                case 50:
                    // Appends to any existing tags. With 1 existing tag and arrayLength 2, slot 0
                    // is copied, slot 1 is read and followed by input.o(), and slot 2 is read
                    // last.
                    int arrayLength = j.a(input, 50);
                    int i = this.tags == null ? 0 : this.tags.length;
                    KeyValue2[] newArray = new KeyValue2[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.tags, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new KeyValue2();
                        input.b(newArray[i]);
                        input.o();
                        i++;
                    }
                    newArray[i] = new KeyValue2();
                    input.b(newArray[i]);
                    this.tags = newArray;
                    break;
                case 58:
                    this.label = input.n();
                    this.presence |= 32;
                    break;
                case 66:
                    this.summary = input.n();
                    this.presence |= 64;
                    break;
                case 74:
                    // Creates detail only on first sight. Later occurrences merge into it.
                    if (this.detail == null) {
                        this.detail = new SampleRecord();
                    }
                    input.b(this.detail);
                    break;
                case 82:
                    if (this.metadata == null) {
                        this.metadata = new Annotation();
                    }
                    input.b(this.metadata);
                    break;
                default:
                    // On a false result from j.b the read ends early, keeping every field assigned
                    // so far.
                    if (j.b(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
