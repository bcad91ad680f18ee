/*
 * Holds one hypothesis: four optional scalars at fields 1 to 4, plus a repeated list of PhraseHint
 * entries at field 5. The scalars use presence bits in bitField0, while tokens contributes one
 * entry for each non-null element. The reader appends new tokens after those already held rather
 * than replacing them. a() and the writer walk the list in array order and skip null slots.
 */
package com.google.speech.protocol;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class SpeechHypothesis extends g {
    private static volatile SpeechHypothesis[] emptyArrayInstance;
    private int bitField0 = 0;
    private int phraseId = 0;
    private int intField2 = 0;
    private int intField3 = 0;
    private long longField4 = 0;
    /**
     * Starts as PhraseHint.emptyArray() rather than null, though a() and the writer also treat a
     * null array as empty.
     */
    public PhraseHint[] tokens = PhraseHint.emptyArray();

    public SpeechHypothesis() {
        this.Q = -1;
    }

    public static SpeechHypothesis[] emptyArray() {
        if (emptyArrayInstance == null) {
            synchronized (e.a) {
                if (emptyArrayInstance == null) {
                    emptyArrayInstance = new SpeechHypothesis[0];
                }
            }
        }
        return emptyArrayInstance;
    }

    /**
     * Each setter stores its value, marks its bit so that a() and the writer include it, and
     * returns this for chaining. setIntField2 uses bit 2 and setPhraseId uses bit 1.
     */
    public final SpeechHypothesis setIntField2(int i) {
        this.intField2 = i;
        this.bitField0 |= 2;
        return this;
    }

    public final SpeechHypothesis setPhraseId(int i) {
        this.phraseId = i;
        this.bitField0 |= 1;
        return this;
    }

    @Override
    public final int a() {
        int size = super.a();
        if ((this.bitField0 & 1) != 0) {
            size += b_2.a(1, this.phraseId);
        }
        if ((this.bitField0 & 2) != 0) {
            size += b_2.a(2, this.intField2);
        }
        if ((this.bitField0 & 4) != 0) {
            size += b_2.a(3, this.intField3);
        }
        if ((this.bitField0 & 8) != 0) {
            size += b_2.a(4, this.longField4);
        }
        // Each non-null token adds one field-5 term; null entries are skipped and add nothing.
        if (this.tokens != null && this.tokens.length > 0) {
            for (int i = 0; i < this.tokens.length; i++) {
                PhraseHint phraseHint = this.tokens[i];
                if (phraseHint != null) {
                    size += b_2.a(5, phraseHint);
                }
            }
        }
        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            int tag = input.o();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.phraseId = input.h();
                    this.bitField0 |= 1;
                    continue;
                case 16:
                    this.intField2 = input.h();
                    this.bitField0 |= 2;
                    continue;
                case 24:
                    this.intField3 = input.h();
                    this.bitField0 |= 4;
                    continue;
                case 32:
                    this.longField4 = input.i();
                    this.bitField0 |= 8;
                    continue;
                case 42: {
                    // The new array has room for the tokens already held plus arrayLength more.
                    // With 2 existing tokens and arrayLength 3, it has 5 slots; slots 0 and 1 are
                    // copied, and slots 2 to 4 are filled from input.
                    int arrayLength = j.a(input, 42);
                    int length = this.tokens == null ? 0 : this.tokens.length;
                    PhraseHint[] newTokens = new PhraseHint[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.tokens, 0, newTokens, 0, length);
                    }
                    // This loop fills every new slot but the last, calling input.o() after each
                    // one; in the example, slots 2 and 3 are filled here. The last slot is filled
                    // afterwards without that extra call, so the outer loop's own input.o() reads
                    // whatever follows.
                    while (length < newTokens.length - 1) {
                        newTokens[length] = new PhraseHint();
                        input.b(newTokens[length]);
                        input.o();
                        length++;
                    }
                    newTokens[length] = new PhraseHint();
                    input.b(newTokens[length]);
                    this.tokens = newTokens;
                    continue;
                }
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
        if ((this.bitField0 & 1) != 0) {
            output.d(1, this.phraseId);
        }
        if ((this.bitField0 & 2) != 0) {
            output.d(2, this.intField2);
        }
        if ((this.bitField0 & 4) != 0) {
            output.d(3, this.intField3);
        }
        if ((this.bitField0 & 8) != 0) {
            output.d(4, this.longField4);
        }
        // Tokens are written in array order under field 5, with one output.b call per non-null
        // entry.
        if (this.tokens != null && this.tokens.length > 0) {
            for (int i = 0; i < this.tokens.length; i++) {
                PhraseHint phraseHint = this.tokens[i];
                if (phraseHint != null) {
                    output.b(5, phraseHint);
                }
            }
        }
    }
}
