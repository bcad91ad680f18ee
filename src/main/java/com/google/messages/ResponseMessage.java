/*
 * Holds five scalar fields (ints id, level and priority, strings text and tag) and six optional
 * nested messages, and supplies a shared empty array of itself. a() and a(b_2) visit fields 1 to
 * 5, then fields 1000, 1001, 1002, 60571304, 60581869 and 62464995 in that order. a(a_2) maps each
 * value from input.o() to one of these fields. Scalars are tracked by bitField0 and nested values
 * by null.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class ResponseMessage extends g {

    // Java fields
    private static volatile ResponseMessage[] cachedEmpty;
    /**
     * The bits do not follow field order: id uses 1, text 2, tag 4, level 8 and priority 16. So
     * level, field 3, is tested with 8, and tag, field 4, is tested with 4.
     */
    private int bitField0 = 0;

    // Message fields
    private int id = 0;
    private String text = "";
    /**
     * In a(a_2) a local int named tag hides this field, so that method assigns the string through
     * this.tag.
     */
    private String tag = "";
    private int priority = 0;
    private int level = 0;
    public Settings settings = null;
    public WrapperMessage wrapper = null;
    public Details details = null;
    public Metric metric = null;
    public Extras extras = null;
    /**
     * tagValue is field 62464995 and is separate from the string field tag, which is field 4.
     */
    public Tag tagValue = null;

    public ResponseMessage() {
        this.Q = -1;
    }

    /**
     * Creates one zero-length array on the first call. The volatile field and the recheck under
     * the lock on e.a make concurrent first callers get the same instance.
     */
    public static ResponseMessage[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (e.a) {
                if (cachedEmpty == null) {
                    cachedEmpty = new ResponseMessage[0];
                }
            }
        }
        return cachedEmpty;
    }

    @Override
    public final int a() {
        int size = super.a();

        if ((bitField0 & 1) != 0) {
            size += b_2.a(1, id);
        }

        if ((bitField0 & 2) != 0) {
            size += b_2.a(2, text);
        }

        // Field 3 is counted before field 4 even though its bit, 8, is the larger one, keeping
        // field-number order in step with a(b_2).
        if ((bitField0 & 8) != 0) {
            size += b_2.a(3, level);
        }

        if ((bitField0 & 4) != 0) {
            size += b_2.a(4, tag);
        }

        if ((bitField0 & 16) != 0) {
            size += b_2.a(5, priority);
        }

        if (settings != null) {
            size += b_2.a(1000, settings);
        }
        if (wrapper != null) {
            size += b_2.a(1001, wrapper);
        }
        if (details != null) {
            size += b_2.a(1002, details);
        }
        if (metric != null) {
            // The large field numbers only make longer tags: 60571304 × 8 + 2 = 484570434, the
            // case in a(a_2) that fills metric.
            size += b_2.a(60571304, metric);
        }
        if (extras != null) {
            size += b_2.a(60581869, extras);
        }
        if (tagValue != null) {
            size += b_2.a(62464995, tagValue);
        }

        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        // This local hides the string field tag, which is why the string is assigned through
        // this.tag below.
        int tag;

        while (true) {
            // Tags are the field number times 8 for the ints (8, 24, 40) and times 8 plus 2 for
            // strings and nested messages (18, 34, 8002, 8010, 8018 and the three nine-digit
            // cases).
            tag = input.o();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 8: {
                    this.id = input.h();
                    bitField0 |= 1;
                    break;
                }
                case 18: {
                    this.text = input.n();
                    bitField0 |= 2;
                    break;
                }
                case 24: {
                    // Tag 24 fills level, field 3, and sets bit 8, not bit 4.
                    this.level = input.h();
                    bitField0 |= 8;
                    break;
                }
                case 34: {
                    this.tag = input.n();
                    bitField0 |= 4;
                    break;
                }
                case 40: {
                    this.priority = input.h();
                    bitField0 |= 16;
                    break;
                }
                case 8002: {
                    // A repeated tag reuses the existing settings object, and each of the other
                    // nested fields below follows the same rule.
                    if (settings == null) {
                        settings = new Settings();
                    }
                    input.b(settings);
                    break;
                }
                case 8010: {
                    if (wrapper == null) {
                        wrapper = new WrapperMessage();
                    }
                    input.b(wrapper);
                    break;
                }
                case 8018: {
                    if (details == null) {
                        details = new Details();
                    }
                    input.b(details);
                    break;
                }
                // Every case value stays inside int range: the largest, 499719962, is far below
                // 2147483647.
                case 484570434: {
                    if (metric == null) {
                        metric = new Metric();
                    }
                    input.b(metric);
                    break;
                }
                case 484654954: {
                    if (extras == null) {
                        extras = new Extras();
                    }
                    input.b(extras);
                    break;
                }
                case 499719962: {
                    if (tagValue == null) {
                        tagValue = new Tag();
                    }
                    input.b(tagValue);
                    break;
                }
                default: {
                    // Unmatched tags go to j.b, and a false result ends parsing and returns this.
                    if (!j.b(input, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        // Writes mirror a(): the ints go through output.d and the strings and nested messages
        // through output.b, under the same presence checks.
        if ((bitField0 & 1) != 0) {
            output.d(1, id);
        }
        if ((bitField0 & 2) != 0) {
            output.b(2, text);
        }
        if ((bitField0 & 8) != 0) {
            output.d(3, level);
        }
        if ((bitField0 & 4) != 0) {
            output.b(4, tag);
        }
        if ((bitField0 & 16) != 0) {
            output.d(5, priority);
        }

        if (settings != null) {
            output.b(1000, settings);
        }
        if (wrapper != null) {
            output.b(1001, wrapper);
        }
        if (details != null) {
            output.b(1002, details);
        }
        if (metric != null) {
            output.b(60571304, metric);
        }
        if (extras != null) {
            output.b(60581869, extras);
        }
        if (tagValue != null) {
            output.b(62464995, tagValue);
        }
    }
}
