/*
 * Holds nine repeated lists of RecordMessage, numbered fields 1 to 9, and sizes, writes and reads
 * them through the three overrides of g. a() sums every non-null element of each list in field
 * order and stores the total in Q; a(b_2) writes them in that same order with the same null
 * checks, so any change to one list's handling must be made in both. a(a_2) dispatches on nine
 * length-delimited tags, each appending a run of records to its own list by building a longer
 * copy, and stops at tag 0 or when j.b declines a tag. The lists share no elements and no state
 * beyond this object.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class RuleSet extends g {
    /**
     * Every list starts as the shared zero-length array from RecordMessage.emptyArray(); parsing
     * always assigns a new array, so that shared instance is never written into.
     */
    public RecordMessage[] headers = RecordMessage.emptyArray();
    public RecordMessage[] cookies = RecordMessage.emptyArray();
    public RecordMessage[] queries = RecordMessage.emptyArray();
    public RecordMessage[] bodies = RecordMessage.emptyArray();
    public RecordMessage[] images = RecordMessage.emptyArray();
    public RecordMessage[] links = RecordMessage.emptyArray();
    public RecordMessage[] scripts = RecordMessage.emptyArray();
    public RecordMessage[] styles = RecordMessage.emptyArray();
    /**
     * Fields 1 to 9 follow declaration order: headers 1, cookies 2, queries 3, bodies 4, images 5,
     * links 6, scripts 7, styles 8, frames 9.
     */
    public RecordMessage[] frames = RecordMessage.emptyArray();

    public RuleSet() {
        // Q stays -1 until the first a() call replaces it with a computed size.
        this.Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a();
        // Each list is summed independently; a null list adds nothing, and null elements inside a
        // list are skipped, exactly as the write pass skips them.
        if (this.headers != null && this.headers.length > 0) {
            for (int i = 0; i < this.headers.length; i++) {
                RecordMessage element = this.headers[i];
                if (element != null) {
                    size += b_2.a(1, element);
                }
            }
        }
        // The loop counter is named i2 from here on, but each loop declares its own, so they do
        // not interact.
        if (this.cookies != null && this.cookies.length > 0) {
            for (int i2 = 0; i2 < this.cookies.length; i2++) {
                RecordMessage element = this.cookies[i2];
                if (element != null) {
                    size += b_2.a(2, element);
                }
            }
        }
        if (this.queries != null && this.queries.length > 0) {
            for (int i2 = 0; i2 < this.queries.length; i2++) {
                RecordMessage element = this.queries[i2];
                if (element != null) {
                    size += b_2.a(3, element);
                }
            }
        }
        if (this.bodies != null && this.bodies.length > 0) {
            for (int i2 = 0; i2 < this.bodies.length; i2++) {
                RecordMessage element = this.bodies[i2];
                if (element != null) {
                    size += b_2.a(4, element);
                }
            }
        }
        if (this.images != null && this.images.length > 0) {
            for (int i2 = 0; i2 < this.images.length; i2++) {
                RecordMessage element = this.images[i2];
                if (element != null) {
                    size += b_2.a(5, element);
                }
            }
        }
        if (this.links != null && this.links.length > 0) {
            for (int i2 = 0; i2 < this.links.length; i2++) {
                RecordMessage element = this.links[i2];
                if (element != null) {
                    size += b_2.a(6, element);
                }
            }
        }
        if (this.scripts != null && this.scripts.length > 0) {
            for (int i2 = 0; i2 < this.scripts.length; i2++) {
                RecordMessage element = this.scripts[i2];
                if (element != null) {
                    size += b_2.a(7, element);
                }
            }
        }
        if (this.styles != null && this.styles.length > 0) {
            for (int i2 = 0; i2 < this.styles.length; i2++) {
                RecordMessage element = this.styles[i2];
                if (element != null) {
                    size += b_2.a(8, element);
                }
            }
        }
        // frames is the last list counted; adding a new list means adding its block both here and
        // in a(b_2), with the same field number in each.
        if (this.frames != null && this.frames.length > 0) {
            for (int i2 = 0; i2 < this.frames.length; i2++) {
                RecordMessage element = this.frames[i2];
                if (element != null) {
                    size += b_2.a(9, element);
                }
            }
        }
        // The total covers all nine lists plus whatever super.a() returned, and is cached in Q
        // before being returned.
        this.Q = size;
        return size;
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        // Lists are written one after another in field order, so all headers precede all cookies
        // in the output regardless of the order they were read.
        if (this.headers != null && this.headers.length > 0) {
            for (int i = 0; i < this.headers.length; i++) {
                RecordMessage element = this.headers[i];
                if (element != null) {
                    output.b(1, element);
                }
            }
        }
        if (this.cookies != null && this.cookies.length > 0) {
            for (int i2 = 0; i2 < this.cookies.length; i2++) {
                RecordMessage element = this.cookies[i2];
                if (element != null) {
                    output.b(2, element);
                }
            }
        }
        if (this.queries != null && this.queries.length > 0) {
            for (int i2 = 0; i2 < this.queries.length; i2++) {
                RecordMessage element = this.queries[i2];
                if (element != null) {
                    output.b(3, element);
                }
            }
        }
        if (this.bodies != null && this.bodies.length > 0) {
            for (int i2 = 0; i2 < this.bodies.length; i2++) {
                RecordMessage element = this.bodies[i2];
                if (element != null) {
                    output.b(4, element);
                }
            }
        }
        if (this.images != null && this.images.length > 0) {
            for (int i2 = 0; i2 < this.images.length; i2++) {
                RecordMessage element = this.images[i2];
                if (element != null) {
                    output.b(5, element);
                }
            }
        }
        if (this.links != null && this.links.length > 0) {
            for (int i2 = 0; i2 < this.links.length; i2++) {
                RecordMessage element = this.links[i2];
                if (element != null) {
                    output.b(6, element);
                }
            }
        }
        if (this.scripts != null && this.scripts.length > 0) {
            for (int i2 = 0; i2 < this.scripts.length; i2++) {
                RecordMessage element = this.scripts[i2];
                if (element != null) {
                    output.b(7, element);
                }
            }
        }
        if (this.styles != null && this.styles.length > 0) {
            for (int i2 = 0; i2 < this.styles.length; i2++) {
                RecordMessage element = this.styles[i2];
                if (element != null) {
                    output.b(8, element);
                }
            }
        }
        // frames, field 9, is written last, mirroring its position in a().
        if (this.frames != null && this.frames.length > 0) {
            for (int i2 = 0; i2 < this.frames.length; i2++) {
                RecordMessage element = this.frames[i2];
                if (element != null) {
                    output.b(9, element);
                }
            }
        }
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            int tag = input.o();
            RecordMessage[] obj;
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, headers, with wire type 2 (1 * 8 + 2); each later case adds
                // 8, giving 18, 26, 34, 42, 50, 58, 66 and 74 for fields 2 to 9.
                case 10:
                    // length and arrayLength are declared under this case, but their scope is the
                    // whole switch block, so later cases reuse them; each case assigns both before
                    // reading them.
                    int length;
                    int arrayLength = j.a(input, 10);
                    if (this.headers == null) {
                        length = 0;
                    } else {
                        length = this.headers.length;
                    }
                    // Existing headers are copied to the front and new ones appended: with 4
                    // stored and arrayLength 2, obj has 6 slots, indexes 0-3 are copied and 4-5
                    // are read.
                    obj = new RecordMessage[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.headers, 0, obj, 0, length);
                    }
                    while (length < obj.length - 1) {
                        obj[length] = new RecordMessage();
                        input.b(obj[length]);
                        // The tag read between elements in a run is dropped; the final element
                        // skips this call so the outer loop's input.o() picks up the next tag.
                        input.o();
                        length++;
                    }
                    obj[length] = new RecordMessage();
                    input.b(obj[length]);
                    this.headers = obj;
                    break;
                // Tag 18 is field 2, cookies; the steps match the headers case with only the list
                // changed.
                case 18:
                    arrayLength = j.a(input, 18);
                    if (this.cookies == null) {
                        length = 0;
                    } else {
                        length = this.cookies.length;
                    }
                    obj = new RecordMessage[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.cookies, 0, obj, 0, length);
                    }
                    while (length < obj.length - 1) {
                        obj[length] = new RecordMessage();
                        input.b(obj[length]);
                        input.o();
                        length++;
                    }
                    obj[length] = new RecordMessage();
                    input.b(obj[length]);
                    this.cookies = obj;
                    break;
                // Tag 26 is field 3, queries.
                case 26:
                    arrayLength = j.a(input, 26);
                    if (this.queries == null) {
                        length = 0;
                    } else {
                        length = this.queries.length;
                    }
                    obj = new RecordMessage[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.queries, 0, obj, 0, length);
                    }
                    while (length < obj.length - 1) {
                        obj[length] = new RecordMessage();
                        input.b(obj[length]);
                        input.o();
                        length++;
                    }
                    obj[length] = new RecordMessage();
                    input.b(obj[length]);
                    this.queries = obj;
                    break;
                // Tag 34 is field 4, bodies.
                case 34:
                    arrayLength = j.a(input, 34);
                    if (this.bodies == null) {
                        length = 0;
                    } else {
                        length = this.bodies.length;
                    }
                    obj = new RecordMessage[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.bodies, 0, obj, 0, length);
                    }
                    while (length < obj.length - 1) {
                        obj[length] = new RecordMessage();
                        input.b(obj[length]);
                        input.o();
                        length++;
                    }
                    obj[length] = new RecordMessage();
                    input.b(obj[length]);
                    this.bodies = obj;
                    break;
                // Tag 42 is field 5, images.
                case 42:
                    arrayLength = j.a(input, 42);
                    if (this.images == null) {
                        length = 0;
                    } else {
                        length = this.images.length;
                    }
                    obj = new RecordMessage[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.images, 0, obj, 0, length);
                    }
                    while (length < obj.length - 1) {
                        obj[length] = new RecordMessage();
                        input.b(obj[length]);
                        input.o();
                        length++;
                    }
                    obj[length] = new RecordMessage();
                    input.b(obj[length]);
                    this.images = obj;
                    break;
                // Tag 50 is field 6, links.
                case 50:
                    arrayLength = j.a(input, 50);
                    if (this.links == null) {
                        length = 0;
                    } else {
                        length = this.links.length;
                    }
                    obj = new RecordMessage[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.links, 0, obj, 0, length);
                    }
                    while (length < obj.length - 1) {
                        obj[length] = new RecordMessage();
                        input.b(obj[length]);
                        input.o();
                        length++;
                    }
                    obj[length] = new RecordMessage();
                    input.b(obj[length]);
                    this.links = obj;
                    break;
                // Tag 58 is field 7, scripts.
                case 58:
                    arrayLength = j.a(input, 58);
                    if (this.scripts == null) {
                        length = 0;
                    } else {
                        length = this.scripts.length;
                    }
                    obj = new RecordMessage[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.scripts, 0, obj, 0, length);
                    }
                    while (length < obj.length - 1) {
                        obj[length] = new RecordMessage();
                        input.b(obj[length]);
                        input.o();
                        length++;
                    }
                    obj[length] = new RecordMessage();
                    input.b(obj[length]);
                    this.scripts = obj;
                    break;
                // Tag 66 is field 8, styles.
                case 66:
                    arrayLength = j.a(input, 66);
                    if (this.styles == null) {
                        length = 0;
                    } else {
                        length = this.styles.length;
                    }
                    obj = new RecordMessage[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.styles, 0, obj, 0, length);
                    }
                    while (length < obj.length - 1) {
                        obj[length] = new RecordMessage();
                        input.b(obj[length]);
                        input.o();
                        length++;
                    }
                    obj[length] = new RecordMessage();
                    input.b(obj[length]);
                    this.styles = obj;
                    break;
                // Tag 74 is field 9, frames; like every list, repeated runs keep growing it, since
                // earlier elements are always copied forward.
                case 74:
                    arrayLength = j.a(input, 74);
                    if (this.frames == null) {
                        length = 0;
                    } else {
                        length = this.frames.length;
                    }
                    obj = new RecordMessage[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.frames, 0, obj, 0, length);
                    }
                    while (length < obj.length - 1) {
                        obj[length] = new RecordMessage();
                        input.b(obj[length]);
                        input.o();
                        length++;
                    }
                    obj[length] = new RecordMessage();
                    input.b(obj[length]);
                    // Assigning only after the whole run is read means the field keeps its old
                    // array until the new one is complete.
                    this.frames = obj;
                    break;
                default:
                    // A tag matching none of the nine lists goes to j.b; true resumes the loop,
                    // false ends parsing and returns this object.
                    if (j.b(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
