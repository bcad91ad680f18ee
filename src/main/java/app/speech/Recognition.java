/*
 * Holds a recognition result: a list of Alternative messages, an optional confidence and an
 * optional transcript. It has the same three overrides as Alternative for reading, writing and
 * totalling. The list is handled by recursing into Alternative's own methods. The total and the
 * writer test the same presence bits, so they must change together.
 */
package app.speech;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class Recognition extends g {
    /**
     * Shared zero-length array from emptyArray, created once under double-checked locking on e.a.
     */
    private static volatile Recognition[] cache;

    // Bit flags marking which optional fields are set.
    private int presence = 0;
    public Alternative[] alternatives = Alternative.emptyArray();
    /**
     * Bit 1 of presence marks confidence and bit 2 marks transcript; until case 21 or 26 is read,
     * neither is written, so the 1.0 default and the empty string stay local.
     */
    private float confidence = 1.0f;
    private String transcript = "";

    public static Recognition[] emptyArray() {
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new Recognition[0];
                }
            }
        }
        return cache;
    }

    public Recognition() {
        this.Q = -1;
    }

    // region com.google.i.a.g

    @Override
    public final int a() {
        // Adds one term per non-null alternative, then the confidence and transcript terms only
        // when their bits are set; the result is also stored in Q.
        int i = super.a();
        if (this.alternatives != null && this.alternatives.length > 0) {
            for (int i2 = 0; i2 < this.alternatives.length; i2++) {
                Alternative alternative = this.alternatives[i2];
                if (alternative != null) {
                    i += b_2.a(1, alternative);
                }
            }
        }
        if ((this.presence & 1) != 0) {
            float f = this.confidence;
            // The confidence term is computed from field number 2 alone.
            i += b_2.e(2);
        }
        if ((this.presence & 2) != 0) {
            i += b_2.a(3, this.transcript);
        }
        this.Q = i;
        return i;
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            int i = input.o();
            switch (i) {
                case 0:
                    return this;
                case 10:
                    // Alternatives are appended after any already present; every element but the
                    // last is followed by input.o(), leaving the outer loop to read the case value
                    // after the last one.
                    int count = j.a(input, 10);
                    int length = this.alternatives == null ? 0 : this.alternatives.length;
                    Alternative[] newAlternatives = new Alternative[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.alternatives, 0, newAlternatives, 0, length);
                    }
                    while (length < newAlternatives.length - 1) {
                        newAlternatives[length] = new Alternative();
                        input.b(newAlternatives[length]);
                        input.o();
                        length++;
                    }
                    newAlternatives[length] = new Alternative();
                    input.b(newAlternatives[length]);
                    this.alternatives = newAlternatives;
                    break;
                case 21:
                    this.confidence = input.g();
                    this.presence |= 1;
                    break;
                case 26:
                    this.transcript = input.n();
                    this.presence |= 2;
                    break;
                default:
                    // Values j.b accepts are passed over; a false result ends the read early.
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
        // Null entries are skipped here exactly as in the total, so the two stay in step.
        if (this.alternatives != null && this.alternatives.length > 0) {
            for (int i = 0; i < this.alternatives.length; i++) {
                Alternative alternative = this.alternatives[i];
                if (alternative != null) {
                    output.b(1, alternative);
                }
            }
        }
        if ((this.presence & 1) != 0) {
            output.a(2, this.confidence);
        }
        if ((this.presence & 2) != 0) {
            output.b(3, this.transcript);
        }
    }

    // endregion
}
