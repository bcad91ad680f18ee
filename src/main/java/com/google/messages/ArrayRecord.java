/*
 * Holds a repeated int field, an optional boolean, a repeated string field and an optional int,
 * and moves them between object form and a tagged stream through three overrides of a(). The
 * parsing a(a_2) fills fields from a switch on tag values and sets presenceBits bits 1 and 2 for
 * the two optional scalars. The sizing a() and the writing a(b_2) consult the same bits and the
 * same null and length checks, so both visit fields 1 to 4 in one order and skip the same values.
 * The sizing pass stores its total in Q.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class ArrayRecord extends g {
    public int[] numbers;
    /**
     * Bit 1 marks flag as set and bit 2 marks count; a value whose bit is clear keeps its default
     * and is left out of both size and output.
     */
    private int presenceBits;
    private boolean flag;
    private int count;
    public String[] texts;

    public ArrayRecord() {
        presenceBits = 0;
        numbers = j.f;
        flag = false;
        texts = j.h;
        count = 0;
        // Q starts at -1 and is overwritten with the computed total each time a() runs.
        Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a() + 0;
        if (numbers != null && numbers.length > 0) {
            int dataSize = 0;
            for (int n : numbers) {
                dataSize += b_2.f(n);
            }
            // Each element adds one extra unit on top of its own size from b_2.f: for three
            // numbers whose b_2.f sizes are 1, 1 and 2, the field adds 4 plus 3, giving 7.
            size += dataSize + (numbers.length * 1);
        }
        if ((presenceBits & 1) != 0) {
            boolean z = flag;
            size += b_2.a(2);
        }
        if (texts != null && texts.length > 0) {
            int dataSize = 0;
            int length = 0;
            for (String text : texts) {
                if (text != null) {
                    length++;
                    dataSize += b_2.a(text);
                }
            }
            // Only non-null strings are counted here, matching the write loop below, which also
            // skips nulls; two strings and one null add two extra units, not three.
            size += dataSize + (length * 1);
        }
        if ((presenceBits & 2) != 0) {
            size += b_2.a(4, count);
        }
        Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            int tag = input.o();
            // The loop keeps dispatching on the int from input.o() until tag 0, or a false result
            // from j.b, breaks out of the switch and reaches return this.
            switch (tag) {
                case 0:
                    break;
                case 8:
                    // New values are appended after any already held, so a stream that repeats
                    // field 1 grows numbers rather than replacing it. With 2 held and j.a giving
                    // 3, merged has 5 slots: the loop fills slots 2 and 3, each followed by an
                    // input.o() call, and slot 4 is filled after the loop with no further o()
                    // call.
                    int repeatedCount = j.a(input, 8);
                    int index = numbers == null ? 0 : numbers.length;
                    int[] merged = new int[(repeatedCount + index)];
                    if (index != 0) {
                        System.arraycopy(numbers, 0, merged, 0, index);
                    }
                    for (; index < merged.length - 1; index++) {
                        merged[index] = input.h();
                        input.o();
                    }
                    merged[index] = input.h();
                    numbers = merged;
                    continue;
                case 10:
                    // Packed form of field 1: count the values first, then read them.
                    int oldLimit = input.c(input.l());
                    // The saved position is restored with input.d once counting ends, so the
                    // second loop reads the same values again; oldLimit is handed back to input.b
                    // at the end of the case.
                    int position = input.b();
                    int count = 0;
                    while (input.a() > 0) {
                        input.h();
                        count++;
                    }
                    input.d(position);

                    int length2 = numbers == null ? 0 : numbers.length;
                    int[] merged2 = new int[(count + length2)];
                    if (length2 != 0) {
                        System.arraycopy(numbers, 0, merged2, 0, length2);
                    }
                    for (int i = length2; i < merged2.length; i++) {
                        merged2[i] = input.h();
                    }
                    numbers = merged2;
                    input.b(oldLimit);
                    continue;
                case 16:
                    flag = input.c();
                    presenceBits |= 1;
                    continue;
                case 26:
                    int repeatedCount2 = j.a(input, 26);
                    int index2 = texts == null ? 0 : texts.length;
                    String[] merged3 = new String[(repeatedCount2 + index2)];
                    if (index2 != 0) {
                        System.arraycopy(texts, 0, merged3, 0, index2);
                    }
                    for (; index2 < merged3.length - 1; index2++) {
                        merged3[index2] = input.n();
                        input.o();
                    }
                    merged3[index2] = input.n();
                    texts = merged3;
                    continue;
                case 32:
                    // The this. prefix is needed because the local count declared in case 10 is in
                    // scope across the whole switch block and hides the field.
                    this.count = input.h();
                    presenceBits |= 2;
                    continue;
                default:
                    if (!j.b(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        if (numbers != null && numbers.length > 0) {
            for (int n : numbers) {
                output.d(1, n);
            }
        }
        if ((presenceBits & 1) != 0) {
            output.a(2, flag);
        }
        if (texts != null && texts.length > 0) {
            for (String text : texts) {
                if (text != null) {
                    output.b(3, text);
                }
            }
        }
        if ((presenceBits & 2) != 0) {
            output.d(4, count);
        }
    }
}
