/*
 * Holds one recognition alternative: text, a phonetic form, an optional tag, stability and label,
 * nested child alternatives, two lists of WordTiming entries and an optional AlternativeExtras.
 * Three overrides work on the same fields. The one taking input reads them case by case, the one
 * taking output writes them, and the no-argument one adds up a total and records it in Q. The
 * total and the writer test the same presence bits and skip the same null entries, so a field
 * added to one must be added to the other.
 */
package app.speech;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;
import com.google.speech.proto.AlternativeExtras;

import java.io.UnsupportedEncodingException;

public final class Alternative extends g {
    /**
     * Shared zero-length array returned by emptyArray and used as the default for children in this
     * class; volatile so a thread that sees it non-null also sees the finished array.
     */
    private static volatile Alternative[] cache;

    // Bit flags marking which optional fields are set.
    private int presence = 0;
    /**
     * Text and phonetic have no presence bit: they are written and counted every time, even when
     * empty.
     */
    public String text = "";
    public String phonetic = "";
    /**
     * Tag is written only when presence bit 1 is set; reading case 34 sets that bit, so a tag read
     * as empty is still written back.
     */
    private String tag = "";
    /**
     * The default -1 stays unless case 29 is read, which also sets presence bit 2 so the value is
     * counted and written.
     */
    private float stability = -1.0f;
    /**
     * Nested alternatives of this same class; reading, writing and totalling recurse into each
     * non-null entry.
     */
    public Alternative[] children = emptyArray();
    public WordTiming[] timings = WordTiming.emptyArray();
    private String label = "";
    /**
     * Same element type as timings but kept apart by field number: timings go out as field 7 and
     * words as field 9.
     */
    public WordTiming[] words = WordTiming.emptyArray();
    /**
     * Null means absent; when case 146 is read, an existing object is read into rather than
     * replaced.
     */
    public AlternativeExtras extras = null;

    /**
     * Double-checked locking on e.a, so at most one zero-length array is ever stored in cache even
     * under concurrent first calls.
     */
    public static Alternative[] emptyArray() {
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new Alternative[0];
                }
            }
        }
        return cache;
    }

    public Alternative() {
        // Q starts at -1 and is replaced by the total each time the no-argument a() runs.
        this.Q = -1;
    }

    // region com.google.i.a.g

    @Override
    public final int a() {
        // Starts from the superclass total and always adds the text and phonetic terms, matching
        // the writer, which emits fields 1 and 2 unconditionally.
        int size = super.a()
                + b_2.a(1, this.text)
                + b_2.a(2, this.phonetic);
        if ((this.presence & 2) != 0) {
            float f = this.stability;
            // The stability term is computed from the field number alone, not from the float
            // value.
            size += b_2.e(3);
        }
        if ((this.presence & 1) != 0) {
            size += b_2.a(4, this.tag);
        }
        // Each non-null child adds its own term and null entries add nothing, matching the writer
        // loop below.
        if (this.children != null && this.children.length > 0) {
            for (int i = 0; i < this.children.length; i++) {
                Alternative alternative = this.children[i];
                if (alternative != null) {
                    size += b_2.a(5, alternative);
                }
            }
        }
        if (this.timings != null && this.timings.length > 0) {
            for (int i2 = 0; i2 < this.timings.length; i2++) {
                WordTiming wordTiming = this.timings[i2];
                if (wordTiming != null) {
                    size += b_2.a(7, wordTiming);
                }
            }
        }
        if ((this.presence & 4) != 0) {
            size += b_2.a(8, this.label);
        }
        if (this.words != null && this.words.length > 0) {
            for (int i3 = 0; i3 < this.words.length; i3++) {
                WordTiming wordTiming2 = this.words[i3];
                if (wordTiming2 != null) {
                    size += b_2.a(9, wordTiming2);
                }
            }
        }
        if (this.extras != null) {
            size += b_2.a(18, this.extras);
        }
        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        // Each pass reads one case value; 0 ends the read, and an unmatched value is passed to
        // j.b, whose false result also ends it.
        while (true) {
            int i = input.o();
            switch (i) {
                case 0:
                    return this;
                case 10:
                    this.text = input.n();
                    break;
                case 18:
                    this.phonetic = input.n();
                    break;
                case 29:
                    this.stability = input.g();
                    this.presence |= 2;
                    break;
                case 34:
                    this.tag = input.n();
                    this.presence |= 1;
                    break;
                case 42:
                    // Repeated children are appended, not replaced: with 2 existing children and a
                    // count of 3, a 5-slot array gets the 2 copied, then indexes 2 and 3 in the
                    // loop and index 4 after it.
                    int childCount = j.a(input, 42);
                    int length = this.children == null ? 0 : this.children.length;
                    Alternative[] newChildren = new Alternative[(childCount + length)];
                    if (length != 0) {
                        System.arraycopy(this.children, 0, newChildren, 0, length);
                    }
                    while (length < newChildren.length - 1) {
                        newChildren[length] = new Alternative();
                        input.b(newChildren[length]);
                        input.o();
                        length++;
                    }
                    // The last element is read outside the loop so no input.o() follows it; the
                    // next pass of the outer loop calls input.o() itself.
                    newChildren[length] = new Alternative();
                    input.b(newChildren[length]);
                    this.children = newChildren;
                    break;
                case 58:
                    // Same append scheme as children, filling timings.
                    int timingCount = j.a(input, 58);
                    int length2 = this.timings == null ? 0 : this.timings.length;
                    WordTiming[] newTimings = new WordTiming[(timingCount + length2)];
                    if (length2 != 0) {
                        System.arraycopy(this.timings, 0, newTimings, 0, length2);
                    }
                    while (length2 < newTimings.length - 1) {
                        newTimings[length2] = new WordTiming();
                        input.b(newTimings[length2]);
                        input.o();
                        length2++;
                    }
                    newTimings[length2] = new WordTiming();
                    input.b(newTimings[length2]);
                    this.timings = newTimings;
                    break;
                case 66:
                    this.label = input.n();
                    this.presence |= 4;
                    break;
                case 74:
                    // Same append scheme again, filling words.
                    int wordCount = j.a(input, 74);
                    int length3 = this.words == null ? 0 : this.words.length;
                    WordTiming[] newWords = new WordTiming[(wordCount + length3)];
                    if (length3 != 0) {
                        System.arraycopy(this.words, 0, newWords, 0, length3);
                    }
                    while (length3 < newWords.length - 1) {
                        newWords[length3] = new WordTiming();
                        input.b(newWords[length3]);
                        input.o();
                        length3++;
                    }
                    newWords[length3] = new WordTiming();
                    input.b(newWords[length3]);
                    this.words = newWords;
                    break;
                case 146:
                    // Reusing an existing extras object means a second case 146 is read into the
                    // same object.
                    if (this.extras == null) {
                        this.extras = new AlternativeExtras();
                    }
                    input.b(this.extras);
                    break;
                default:
                    // Any value j.b accepts leaves the fields unchanged and the loop continues.
                    if (j.b(input, i)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        // Writes fields in the same order and under the same conditions as the total, beginning
        // with the two unconditional strings.
        output.b(1, this.text);
        output.b(2, this.phonetic);
        if ((this.presence & 2) != 0) {
            output.a(3, this.stability);
        }
        if ((this.presence & 1) != 0) {
            output.b(4, this.tag);
        }
        if (this.children != null && this.children.length > 0) {
            for (int i = 0; i < this.children.length; i++) {
                Alternative alternative = this.children[i];
                if (alternative != null) {
                    output.b(5, alternative);
                }
            }
        }
        if (this.timings != null && this.timings.length > 0) {
            for (int i2 = 0; i2 < this.timings.length; i2++) {
                WordTiming wordTiming = this.timings[i2];
                if (wordTiming != null) {
                    output.b(7, wordTiming);
                }
            }
        }
        if ((this.presence & 4) != 0) {
            output.b(8, this.label);
        }
        if (this.words != null && this.words.length > 0) {
            for (int i3 = 0; i3 < this.words.length; i3++) {
                WordTiming wordTiming2 = this.words[i3];
                if (wordTiming2 != null) {
                    output.b(9, wordTiming2);
                }
            }
        }
        if (this.extras != null) {
            // Extras is written last, as field 18, and only when non-null.
            output.b(18, this.extras);
        }
    }

    // endregion
}
