/*
 * Holds a record message with thirty-two single-valued fields tracked by bits in presenceBits, a
 * repeated Option list under field 22, and five nested messages that count as present when
 * non-null. It converts the record to and from a tagged field stream. The writer a(b_2) emits
 * fields 1 to 38 in ascending order, and a() repeats the same conditions in the same order to
 * total the size into Q. a(a_2) reads tags until input.o() gives 0 or j.b returns false. Nested
 * messages are created on first occurrence and read into again later, and entries grows by
 * appending.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class Document extends g {
    /**
     * Holds the zero-length array shared by emptyArray. Because it is volatile, a thread that sees
     * it non-null outside the lock also sees the finished array.
     */
    private static volatile Document[] emptyInstances;
    // Bit set of the optional scalar fields that have been assigned.
    private int presenceBits;
    /**
     * Bits do not follow field numbers. Title 1, subtitle 2, author 4 and summary 8 match fields 1
     * to 4. Owner, region, locale, extraInfo, source and target take bits 16 to 512 but are fields
     * 24 to 28 and 23.
     */
    private String title;
    private String subtitle;
    private String author;
    private String summary;
    private String owner;
    private String region;
    private String locale;
    private String extraInfo;
    private String source;
    private String target;
    /**
     * The five doubles use bit 1024 for minLat (field 5), 2048 for maxLat (6), 4096 for minLon
     * (29), 8192 for maxLon (30) and 16384 for score (37).
     */
    private double minLat;
    private double maxLat;
    private double minLon;
    private double maxLon;
    private double score;
    /**
     * Nested messages have no presence bit. The writer emits them whenever non-null, and the
     * reader creates them on their first occurrence.
     */
    public Dimensions location;
    /**
     * Bits 32768 to 1073741824 go in order to tag, category, keywords, phone, email, website,
     * code, description, note, street, city, state, postalCode, rank, count and country. Code
     * takes 2097152 even though it is field 32, not a field between 12 and 13.
     */
    private String tag;
    private String category;
    private String keywords;
    private String phone;
    private String email;
    private String website;
    private String code;
    private String description;
    public TagList2 contact;
    private String note;
    private String street;
    private String city;
    private String state;
    private String postalCode;
    private int rank;
    private int count;
    private String country;
    /**
     * Repeated field 22: the reader appends to it, and null slots are skipped when writing and
     * sizing.
     */
    public Option[] entries;
    public Photo photo;
    public TimeRange schedule;
    /**
     * Its presence bit is Integer.MIN_VALUE, the sign bit. With it, all 32 bits of presenceBits
     * are in use and none is left for another single-valued field.
     */
    private boolean verified;
    public NamedRef rating;

    // Shared empty array, created lazily.
    public static Document[] emptyArray() {
        // Double-checked locking on e.a. The outer check avoids the lock once the array exists.
        // The inner check stops two threads that both saw null from each creating an array, so
        // every caller gets the same instance.
        if (emptyInstances == null) {
            synchronized (e.a) {
                if (emptyInstances == null) {
                    emptyInstances = new Document[0];
                }
            }
        }
        return emptyInstances;
    }

    /**
     * With every bit clear and every nested message null, a fresh instance writes no fields at
     * all, even though its strings are non-null and its list is non-null.
     */
    public Document() {
        presenceBits = 0;
        title = "";
        subtitle = "";
        author = "";
        summary = "";
        owner = "";
        region = "";
        locale = "";
        extraInfo = "";
        source = "";
        target = "";
        minLat = 0.0d;
        maxLat = 0.0d;
        minLon = 0.0d;
        maxLon = 0.0d;
        score = 0.0d;
        location = null;
        tag = "";
        category = "";
        keywords = "";
        phone = "";
        email = "";
        website = "";
        code = "";
        description = "";
        contact = null;
        note = "";
        street = "";
        city = "";
        state = "";
        postalCode = "";
        rank = 0;
        count = 0;
        country = "";
        // Starts as Option's shared zero-length array. The reader replaces it instead of filling
        // it.
        entries = Option.emptyArray();
        photo = null;
        schedule = null;
        verified = false;
        rating = null;
        Q = -1;
    }

    /**
     * Emits fields strictly in ascending field number from 1 to 38, so the bit tested jumps around
     * from field to field. a() must keep this exact order and the same conditions.
     */
    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        int i;
        if ((this.presenceBits & 1) != 0) {
            output.b(1, this.title);
        }
        if ((this.presenceBits & 2) != 0) {
            output.b(2, this.subtitle);
        }
        if ((this.presenceBits & 4) != 0) {
            output.b(3, this.author);
        }
        if ((this.presenceBits & 8) != 0) {
            output.b(4, this.summary);
        }
        // Doubles are written with both the field number and the value. In a(), b_2.b(5) receives
        // only the field number, so a double's size does not depend on its value.
        if ((this.presenceBits & 1024) != 0) {
            output.a(5, this.minLat);
        }
        if ((this.presenceBits & 2048) != 0) {
            output.a(6, this.maxLat);
        }
        if ((this.presenceBits & 32768) != 0) {
            output.b(7, this.tag);
        }
        if ((this.presenceBits & 65536) != 0) {
            output.b(8, this.category);
        }
        if ((this.presenceBits & 131072) != 0) {
            output.b(9, this.keywords);
        }
        if ((this.presenceBits & 262144) != 0) {
            output.b(10, this.phone);
        }
        if ((this.presenceBits & 524288) != 0) {
            output.b(11, this.email);
        }
        if ((this.presenceBits & 1048576) != 0) {
            output.b(12, this.website);
        }
        if ((this.presenceBits & 4194304) != 0) {
            output.b(13, this.description);
        }
        if ((this.presenceBits & 8388608) != 0) {
            output.b(14, this.note);
        }
        if ((this.presenceBits & 16777216) != 0) {
            output.b(15, this.street);
        }
        if ((this.presenceBits & 33554432) != 0) {
            output.b(16, this.city);
        }
        if ((this.presenceBits & 67108864) != 0) {
            output.b(17, this.state);
        }
        if ((this.presenceBits & 134217728) != 0) {
            output.b(18, this.postalCode);
        }
        if ((this.presenceBits & 268435456) != 0) {
            output.d(19, this.rank);
        }
        if ((this.presenceBits & 536870912) != 0) {
            output.d(20, this.count);
        }
        if ((this.presenceBits & 1073741824) != 0) {
            output.b(21, this.country);
        }
        // Field 22 falls between country (21) and target (23). Each non-null Option is written
        // under 22, and a null or empty array writes nothing.
        if (this.entries != null && this.entries.length > 0) {
            for (i = 0; i < this.entries.length; i++) {
                Option element = this.entries[i];
                if (element != null) {
                    output.b(22, element);
                }
            }
        }
        if ((this.presenceBits & 512) != 0) {
            output.b(23, this.target);
        }
        if ((this.presenceBits & 16) != 0) {
            output.b(24, this.owner);
        }
        if ((this.presenceBits & 32) != 0) {
            output.b(25, this.region);
        }
        if ((this.presenceBits & 64) != 0) {
            output.b(26, this.locale);
        }
        if ((this.presenceBits & 128) != 0) {
            output.b(27, this.extraInfo);
        }
        if ((this.presenceBits & 256) != 0) {
            output.b(28, this.source);
        }
        if ((this.presenceBits & 4096) != 0) {
            output.a(29, this.minLon);
        }
        if ((this.presenceBits & 8192) != 0) {
            output.a(30, this.maxLon);
        }
        // A contact created by the reader is written back even if no inner field was set, because
        // only null is tested here.
        if (this.contact != null) {
            output.b(31, this.contact);
        }
        if ((this.presenceBits & 2097152) != 0) {
            output.b(32, this.code);
        }
        if (this.photo != null) {
            output.b(33, this.photo);
        }
        if (this.schedule != null) {
            output.b(34, this.schedule);
        }
        // The AND with Integer.MIN_VALUE is nonzero exactly when presenceBits is negative, that
        // is, when verified was assigned.
        if ((this.presenceBits & Integer.MIN_VALUE) != 0) {
            output.a(35, this.verified);
        }
        if (this.rating != null) {
            output.b(36, this.rating);
        }
        if ((this.presenceBits & 16384) != 0) {
            output.a(37, this.score);
        }
        if (this.location != null) {
            output.b(38, this.location);
        }
    }

    /**
     * Adds to super.a() the size of each field the writer emits, under identical conditions and in
     * identical order, then stores the total in Q. A field added to only one of the two methods
     * makes their results disagree.
     */
    @Override
    public final int a() {
        int size = super.a();
        if ((this.presenceBits & 1) != 0) {
            size += b_2.a(1, this.title);
        }
        if ((this.presenceBits & 2) != 0) {
            size += b_2.a(2, this.subtitle);
        }
        if ((this.presenceBits & 4) != 0) {
            size += b_2.a(3, this.author);
        }
        if ((this.presenceBits & 8) != 0) {
            size += b_2.a(4, this.summary);
        }
        if ((this.presenceBits & 1024) != 0) {
            size += b_2.b(5);
        }
        if ((this.presenceBits & 2048) != 0) {
            size += b_2.b(6);
        }
        if ((this.presenceBits & 32768) != 0) {
            size += b_2.a(7, this.tag);
        }
        if ((this.presenceBits & 65536) != 0) {
            size += b_2.a(8, this.category);
        }
        if ((this.presenceBits & 131072) != 0) {
            size += b_2.a(9, this.keywords);
        }
        if ((this.presenceBits & 262144) != 0) {
            size += b_2.a(10, this.phone);
        }
        if ((this.presenceBits & 524288) != 0) {
            size += b_2.a(11, this.email);
        }
        if ((this.presenceBits & 1048576) != 0) {
            size += b_2.a(12, this.website);
        }
        if ((this.presenceBits & 4194304) != 0) {
            size += b_2.a(13, this.description);
        }
        if ((this.presenceBits & 8388608) != 0) {
            size += b_2.a(14, this.note);
        }
        if ((this.presenceBits & 16777216) != 0) {
            size += b_2.a(15, this.street);
        }
        if ((this.presenceBits & 33554432) != 0) {
            size += b_2.a(16, this.city);
        }
        if ((this.presenceBits & 67108864) != 0) {
            size += b_2.a(17, this.state);
        }
        if ((this.presenceBits & 134217728) != 0) {
            size += b_2.a(18, this.postalCode);
        }
        if ((this.presenceBits & 268435456) != 0) {
            size += b_2.a(19, this.rank);
        }
        if ((this.presenceBits & 536870912) != 0) {
            size += b_2.a(20, this.count);
        }
        if ((this.presenceBits & 1073741824) != 0) {
            size += b_2.a(21, this.country);
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                Option element = this.entries[i];
                if (element != null) {
                    size += b_2.a(22, element);
                }
            }
        }
        if ((this.presenceBits & 512) != 0) {
            size += b_2.a(23, this.target);
        }
        if ((this.presenceBits & 16) != 0) {
            size += b_2.a(24, this.owner);
        }
        if ((this.presenceBits & 32) != 0) {
            size += b_2.a(25, this.region);
        }
        if ((this.presenceBits & 64) != 0) {
            size += b_2.a(26, this.locale);
        }
        if ((this.presenceBits & 128) != 0) {
            size += b_2.a(27, this.extraInfo);
        }
        if ((this.presenceBits & 256) != 0) {
            size += b_2.a(28, this.source);
        }
        if ((this.presenceBits & 4096) != 0) {
            size += b_2.b(29);
        }
        if ((this.presenceBits & 8192) != 0) {
            size += b_2.b(30);
        }
        if (this.contact != null) {
            size += b_2.a(31, this.contact);
        }
        if ((this.presenceBits & 2097152) != 0) {
            size += b_2.a(32, this.code);
        }
        if (this.photo != null) {
            size += b_2.a(33, this.photo);
        }
        if (this.schedule != null) {
            size += b_2.a(34, this.schedule);
        }
        // b_2.a(35) receives only the field number, like the double sizes, so verified adds the
        // same amount whether it is true or false.
        if ((this.presenceBits & Integer.MIN_VALUE) != 0) {
            size += b_2.a(35);
        }
        if (this.rating != null) {
            size += b_2.a(36, this.rating);
        }
        if ((this.presenceBits & 16384) != 0) {
            size += b_2.b(37);
        }
        if (this.location != null) {
            size += b_2.a(38, this.location);
        }
        this.Q = size;
        return size;
    }

    /**
     * Each case label is field number times 8 plus a kind code: 2 for strings and messages, 0 for
     * ints and the boolean, 1 for doubles. For example, 41 = 5*8+1 for minLat, 130 = 16*8+2 for
     * city and 280 = 35*8+0 for verified.
     */
    @Override
    public final g a(a_2 input) {
        while (true) {
            int tag = input.o();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.title = input.n();
                    this.presenceBits |= 1;
                    break;
                case 18:
                    this.subtitle = input.n();
                    this.presenceBits |= 2;
                    break;
                case 26:
                    this.author = input.n();
                    this.presenceBits |= 4;
                    break;
                case 34:
                    this.summary = input.n();
                    this.presenceBits |= 8;
                    break;
                case 41:
                    // The long from input.k() is reinterpreted bit for bit by
                    // Double.longBitsToDouble, so no numeric conversion or rounding takes place.
                    this.minLat = Double.longBitsToDouble(input.k());
                    this.presenceBits |= 1024;
                    break;
                case 49:
                    this.maxLat = Double.longBitsToDouble(input.k());
                    this.presenceBits |= 2048;
                    break;
                case 58:
                    this.tag = input.n();
                    this.presenceBits |= 32768;
                    break;
                case 66:
                    this.category = input.n();
                    this.presenceBits |= 65536;
                    break;
                case 74:
                    this.keywords = input.n();
                    this.presenceBits |= 131072;
                    break;
                case 82:
                    this.phone = input.n();
                    this.presenceBits |= 262144;
                    break;
                case 90:
                    this.email = input.n();
                    this.presenceBits |= 524288;
                    break;
                case 98:
                    this.website = input.n();
                    this.presenceBits |= 1048576;
                    break;
                case 106:
                    this.description = input.n();
                    this.presenceBits |= 4194304;
                    break;
                case 114:
                    this.note = input.n();
                    this.presenceBits |= 8388608;
                    break;
                case 122:
                    this.street = input.n();
                    this.presenceBits |= 16777216;
                    break;
                case 130:
                    this.city = input.n();
                    this.presenceBits |= 33554432;
                    break;
                case 138:
                    this.state = input.n();
                    this.presenceBits |= 67108864;
                    break;
                case 146:
                    this.postalCode = input.n();
                    this.presenceBits |= 134217728;
                    break;
                case 152:
                    this.rank = input.h();
                    this.presenceBits |= 268435456;
                    break;
                case 160:
                    this.count = input.h();
                    this.presenceBits |= 536870912;
                    break;
                case 170:
                    this.country = input.n();
                    this.presenceBits |= 1073741824;
                    break;
                case 178:
                    // Same append scheme as Catalog's lists. A null or empty entries counts as 0
                    // existing elements. With arrayLength 2, slot 0 is read and followed by
                    // input.o(), and slot 1 is read last, leaving the outer loop to read the next
                    // tag.
                    int arrayLength = j.a(input, 178);
                    int i = this.entries == null ? 0 : this.entries.length;
                    Option[] newArray = new Option[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.entries, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new Option();
                        input.b(newArray[i]);
                        input.o();
                        i++;
                    }
                    newArray[i] = new Option();
                    input.b(newArray[i]);
                    this.entries = newArray;
                    break;
                case 186:
                    this.target = input.n();
                    this.presenceBits |= 512;
                    break;
                case 194:
                    this.owner = input.n();
                    this.presenceBits |= 16;
                    break;
                case 202:
                    this.region = input.n();
                    this.presenceBits |= 32;
                    break;
                case 210:
                    this.locale = input.n();
                    this.presenceBits |= 64;
                    break;
                case 218:
                    this.extraInfo = input.n();
                    this.presenceBits |= 128;
                    break;
                case 226:
                    this.source = input.n();
                    this.presenceBits |= 256;
                    break;
                case 233:
                    this.minLon = Double.longBitsToDouble(input.k());
                    this.presenceBits |= 4096;
                    break;
                case 241:
                    this.maxLon = Double.longBitsToDouble(input.k());
                    this.presenceBits |= 8192;
                    break;
                case 250:
                    // A later occurrence of field 31 reads into the existing contact instead of
                    // replacing it, so fields from separate occurrences accumulate in one object.
                    if (this.contact == null) {
                        this.contact = new TagList2();
                    }
                    input.b(this.contact);
                    break;
                case 258:
                    this.code = input.n();
                    this.presenceBits |= 2097152;
                    break;
                case 266:
                    if (this.photo == null) {
                        this.photo = new Photo();
                    }
                    input.b(this.photo);
                    break;
                case 274:
                    if (this.schedule == null) {
                        this.schedule = new TimeRange();
                    }
                    input.b(this.schedule);
                    break;
                case 280:
                    // The boolean from input.c() is stored, and the sign bit is set with
                    // Integer.MIN_VALUE.
                    this.verified = input.c();
                    this.presenceBits |= Integer.MIN_VALUE;
                    break;
                case 290:
                    if (this.rating == null) {
                        this.rating = new NamedRef();
                    }
                    input.b(this.rating);
                    break;
                case 297:
                    // Tag 297 is 37*8+1, the same double kind code as minLat.
                    this.score = Double.longBitsToDouble(input.k());
                    this.presenceBits |= 16384;
                    break;
                case 306:
                    if (this.location == null) {
                        this.location = new Dimensions();
                    }
                    input.b(this.location);
                    break;
                default:
                    // An unmatched tag goes to j.b. On true the loop continues; on false the read
                    // returns this with the fields assigned so far kept.
                    if (j.b(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
