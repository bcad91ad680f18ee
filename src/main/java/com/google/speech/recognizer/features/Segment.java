/*
 * Holds a start offset, an end offset, an array of RecognizeResponse words and a byte array,
 * numbered 1 to 4, and passes them through a(), a(a_2) and a(b_2). startOffset, endOffset and data
 * are included only when presenceBits bits 1, 2 and 4 are set. words contributes each non-null
 * element. Because a(a_2) sets the bits and appends to words, a() and a(b_2), which apply the same
 * tests in the same order, agree on what is emitted.
 */
package com.google.speech.recognizer.features;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class Segment extends g
{

    public Segment()
    {
        // With presenceBits at 0, a fresh instance counts and writes no offsets or data, whatever
        // these starting values are.
        startOffset = 0L;
        endOffset = 0L;
        words = RecognizeResponse.emptyArray();
        data = j.b;
        Q = -1;
    }

    @Override
    public final int a()
    {
        // The total starts at super.a() and then adds the offsets, then each non-null word, then
        // data, in field order 1 to 4. It is stored in Q as well as returned.
        int i = super.a();
        int k = i;
        if((presenceBits & 1) != 0)
            k = i + b_2.a(1, startOffset);
        i = k;
        if((presenceBits & 2) != 0)
            i = k + b_2.a(2, endOffset);
        k = i;
        // A null or empty words array adds nothing. Otherwise the do-while visits each index,
        // carries the sum in k and i, and skips null slots.
        if(words != null)
        {
            k = i;
            if(words.length > 0)
            {
                int l = 0;
                k = i;
                do
                {
                    i = k;
                    if(l >= words.length)
                        break;
                    RecognizeResponse recognizeresponse = words[l];
                    i = k;
                    if(recognizeresponse != null)
                        i = k + b_2.a(3, recognizeresponse);
                    l++;
                    k = i;
                } while(true);
            }
        }
        int i1 = k;
        if((presenceBits & 4) != 0)
            i1 = k + b_2.a(4, data);
        Q = i1;
        return i1;
    }

    @Override
    public final g a(a_2 input)
    {
        do
        {
            int i;
label0:
            do
            {
                // Case values are field number times 8 plus a code: 8 and 16 read the two offsets,
                // 26 = 3*8+2 appends words, and 34 = 4*8+2 reads data.
                i = input.o();
                switch(i)
                {
                default:
                    // An unmatched value goes to j.b; a false result falls through to case 0,
                    // ending the parse with this.
                    if(j.b(input, i))
                        continue label0;
                    // fall through

                case 0: // '\0'
                    return this;

                case 8: // '\b'
                    startOffset = input.i();
                    presenceBits |= 1;
                    continue;

                case 16: // '\020'
                    endOffset = input.i();
                    presenceBits |= 2;
                    continue;

                case 26: // '\032'
                    // Appends to any words already held. With none held and a count of 1, newWords
                    // has 1 slot, the loop is skipped, and slot 0 is filled by the step after it.
                    int count = j.a(input, 26);
                    int k;
                    RecognizeResponse newWords[];
                    if(words == null)
                        k = 0;
                    else
                        k = words.length;
                    newWords = new RecognizeResponse[count + k];
                    if(k != 0)
                        System.arraycopy(words, 0, newWords, 0, k);
                    // input.o() runs only between elements, so the value after the last element is
                    // left for the outer loop's call.
                    for(; k < newWords.length - 1; k++)
                    {
                        newWords[k] = new RecognizeResponse();
                        input.b(newWords[k]);
                        input.o();
                    }

                    newWords[k] = new RecognizeResponse();
                    input.b(newWords[k]);
                    words = newWords;
                    break;

                case 34: // '"'
                    // Bit 4 is set even when the bytes read are empty, so an empty data field is
                    // still counted and written back.
                    data = input.d();
                    presenceBits |= 4;
                    break;
                }
                continue;
            } while(true);
        } while(true);
    }

    @Override
    public final void a(b_2 output)
        throws c, UnsupportedEncodingException
    {
        // Writes in the same order, and under the same tests, as a().
        if((presenceBits & 1) != 0)
            output.d(1, startOffset);
        if((presenceBits & 2) != 0)
            output.d(2, endOffset);
        if(words != null && words.length > 0)
        {
            for(int i = 0; i < words.length; i++)
            {
                RecognizeResponse recognizeresponse = words[i];
                if(recognizeresponse != null)
                    output.b(3, recognizeresponse);
            }

        }
        if((presenceBits & 4) != 0)
            output.b(4, data);
    }

    private long startOffset;
    private long endOffset;
    /**
     * Public and replaceable; a null array or null slot is skipped rather than failing.
     */
    public RecognizeResponse words[];
    private byte data[];
    private int presenceBits = 0;
}
