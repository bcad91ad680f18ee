/*
 * Holds two repeated nested lists, sections (field 1) and notes (field 4), and two optional
 * strings, title and author (fields 2 and 3). a(a_2) appends parsed list entries to the existing
 * arrays and records the strings in presenceBits. a() and a(b_2) walk the same conditions in field
 * order, skipping null arrays and null elements. Because parsing appends, reading into the same
 * object twice keeps the entries from both reads.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class Document2 extends g {
    // Bit set of the optional scalar fields that have been set.
    private int presenceBits;
    /**
     * This array is public and may be replaced or set to null from outside; each method here
     * checks it for null before use, and null elements are skipped.
     */
    public DocumentProfile[] sections;

    private String title;

    private String author;

    public NoteItem[] notes;


    public Document2() {
        presenceBits = 0;
        sections = DocumentProfile.defaultInstances();
        title = "";
        author = "";
        notes = NoteItem.emptyArray();
        Q = -1;
    }


    @Override
    public int a() {
        int size = super.a();
        if (sections != null && sections.length > 0) {
            for (int i = 0; i < sections.length; i++) {
                DocumentProfile element = sections[i];
                if (element != null) {
                    size += b_2.a(1, element);
                }
            }
        }
        if ((presenceBits & 0x0001) != 0) {
            size += b_2.a(2, title);
        }
        if ((presenceBits & 0x0002) != 0) {
            size += b_2.a(3, author);
        }
        if (notes != null && notes.length > 0) {
            for (int i = 0; i < notes.length; i++) {
                NoteItem element = notes[i];
                if (element != null) {
                    size += b_2.a(4, element);
                }
            }
        }
        Q = size;
        return size;
    }

    @Override
    public g a(a_2 input) {
        while (true) {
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
                case 10: {
                    // Grow the array by the number of consecutive entries with this tag.
                    int length = j.a(input, 10);
                    // Worked case: with 2 existing sections and a length of 3, newArray has 5
                    // slots. Indices 0 and 1 are copied, the loop fills 2 and 3, and index 4 is
                    // filled after the loop.
                    int i = sections == null ? 0 : sections.length;
                    DocumentProfile[] newArray = new DocumentProfile[length + i];
                    if (i != 0) {
                        System.arraycopy(sections, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new DocumentProfile();
                        input.b(newArray[i]);
                        // Called between elements but not after the last one; the next call past
                        // this group is left to the one at the top of the while loop.
                        input.o();
                    }
                    newArray[i] = new DocumentProfile();
                    input.b(newArray[i]);
                    sections = newArray;
                    break;
                }
                case 18: {

                    // title and author set their bit even when the value read is empty, so a
                    // present empty string is written back.
                    this.title = input.n();
                    presenceBits |= 0x0001;

                    break;
                }
                case 26: {

                    this.author = input.n();
                    presenceBits |= 0x0002;

                    break;
                }
                // Uses the same append scheme as sections, here for field 4 (tag 34 = 4*8 + 2).
                case 34: {
                    // Grow the array by the number of consecutive entries with this tag.
                    int length = j.a(input, 34);
                    int i = notes == null ? 0 : notes.length;
                    NoteItem[] newArray = new NoteItem[length + i];
                    if (i != 0) {
                        System.arraycopy(notes, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new NoteItem();
                        input.b(newArray[i]);
                        input.o();
                    }
                    newArray[i] = new NoteItem();
                    input.b(newArray[i]);
                    notes = newArray;
                    break;
                }
            }
        }
    }

    @Override
    public void a(b_2 output) throws c, UnsupportedEncodingException {

        // Elements are written in array order, each under field 1, so parsing the output appends
        // them back in the same order.
        if (sections != null && sections.length > 0) {
            for (int i = 0; i < sections.length; i++) {
                DocumentProfile element = sections[i];
                if (element != null) {
                    output.b(1, element);
                }
            }
        }
        if ((presenceBits & 0x0001) != 0) {
            output.b(2, title);
        }
        if ((presenceBits & 0x0002) != 0) {
            output.b(3, author);
        }
        if (notes != null && notes.length > 0) {
            for (int i = 0; i < notes.length; i++) {
                NoteItem element = notes[i];
                if (element != null) {
                    output.b(4, element);
                }
            }
        }
    }
}
