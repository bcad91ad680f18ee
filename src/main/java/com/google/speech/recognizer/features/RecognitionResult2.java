/*
 * Holds a result of fifteen numbered fields and passes them through a(), a(a_2) and a(b_2): four
 * repeated arrays (entries, chunks, words, labels), four nested objects (config, header, metadata,
 * footer) and seven scalars. A scalar is included only when its presenceBits bit is set, an object
 * only when non-null, and an array element only when non-null. a(a_2) sets those bits and objects
 * as it reads. a() and a(b_2) then visit the same fields with the same tests in field order 1 to
 * 15, so the total from a() covers exactly what a(b_2) emits.
 */
package com.google.speech.recognizer.features;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import com.google.speech.tuning.AudioParams;
import com.google.speech.messages.config.RequestConfig;
import java.io.UnsupportedEncodingException;

public final class RecognitionResult2
    extends g
{

    /**
     * presenceBits starts at 0 and every object starts null, so until a(a_2) or setPartial runs,
     * no scalar or object field is counted or written, whatever starting values are assigned
     * below.
     */
    public RecognitionResult2()
    {
        entries = ScoredValue.emptyArray();
        startMillis = 0L;
        endMillis = 0L;
        config = null;
        header = null;
        footer = null;
        chunks = AudioParams.emptyArray();
        metadata = null;
        confidence = 0.0F;
        partial = false;
        offsetMicros = 0L;
        durationMicros = 0L;
        // payload is counted and written only once bit 0x40 is set, so this starting value alone
        // never reaches a() or a(b_2).
        payload = j.b;
        words = RecognizeResponse.emptyArray();
        labels = WordLabel.emptyArray();
        Q = -1;
    }

    @Override
    public final int a()
    {
        // The total is super.a() plus one b_2 term per included field, stored in Q as well as
        // returned. Each array element adds its own term with the array's field number, so three
        // non-null entries add three b_2.a(1, ...) terms.
        int size = super.a();
        if(entries != null && entries.length > 0)
        {
            for(int i = 0; i < entries.length; i++)
            {
                ScoredValue scoredvalue = entries[i];
                if(scoredvalue != null)
                    size += b_2.a(1, scoredvalue);
            }
        }
        // Bits 1, 2, 4, 8, 0x10, 0x20 and 0x40 mark startMillis, endMillis, confidence, partial,
        // offsetMicros, durationMicros and payload. A field whose bit is clear adds nothing, even
        // if its value is non-zero.
        if((presenceBits & 1) != 0)
            size += b_2.a(2, startMillis);
        if((presenceBits & 2) != 0)
            size += b_2.a(3, endMillis);
        if(config != null)
            size += b_2.a(4, config);
        if(header != null)
            size += b_2.a(5, header);
        if(chunks != null && chunks.length > 0)
        {
            for(int i = 0; i < chunks.length; i++)
            {
                AudioParams audioparams = chunks[i];
                if(audioparams != null)
                    size += b_2.a(6, audioparams);
            }
        }
        if(metadata != null)
            size += b_2.a(7, metadata);
        // confidence and partial add b_2.e(8) and b_2.a(9), which are computed from the field
        // number alone, so only whether the bit is set changes the total, never the stored value.
        if((presenceBits & 4) != 0)
        {
            float f = confidence;
            size += b_2.e(8);
        }
        if((presenceBits & 8) != 0)
        {
            boolean flag = partial;
            size += b_2.a(9);
        }
        if(footer != null)
            size += b_2.a(10, footer);
        if((presenceBits & 0x10) != 0)
            size += b_2.a(11, offsetMicros);
        if((presenceBits & 0x20) != 0)
            size += b_2.a(12, durationMicros);
        if((presenceBits & 0x40) != 0)
            size += b_2.a(13, payload);
        if(words != null && words.length > 0)
        {
            for(int i = 0; i < words.length; i++)
            {
                RecognizeResponse recognizeresponse = words[i];
                if(recognizeresponse != null)
                    size += b_2.a(14, recognizeresponse);
            }
        }
        if(labels != null && labels.length > 0)
        {
            for(int i = 0; i < labels.length; i++)
            {
                WordLabel wordlabel = labels[i];
                if(wordlabel != null)
                    size += b_2.a(15, wordlabel);
            }
        }
        Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input)
    {
        do
        {
            int tag;
label0:
            do
            {
                // Each case value is a field number times 8 plus a small code. For example, 69 =
                // 8*8+5 reads confidence, 72 = 9*8 reads partial, and 10, 50, 114 and 122 (fields
                // 1, 6, 14 and 15, times 8, plus 2) append to the four arrays.
                tag = input.o();
                switch(tag)
                {
                default:
                    // A value matching no case goes to j.b. A true result keeps reading; a false
                    // one falls through to case 0, which ends parsing and returns this.
                    if(j.b(input, tag))
                        continue label0;
                    // fall through

                case 0: // '\0'
                    return this;

                case 10: // '\n'
                    // The appending pattern keeps earlier elements. With 1 entry held and a count
                    // of 2, newEntries has 3 slots: slot 0 is copied, slot 1 is filled in the
                    // loop, and slot 2 is filled after it.
                    int entryCount = j.a(input, 10);
                    int i;
                    ScoredValue newEntries[];
                    if(entries == null)
                        i = 0;
                    else
                        i = entries.length;
                    newEntries = new ScoredValue[entryCount + i];
                    if(i != 0)
                        System.arraycopy(entries, 0, newEntries, 0, i);
                    // input.o() runs only between elements. The value after the last element is
                    // therefore left for the outer loop's own input.o(), which feeds the next
                    // switch.
                    for(; i < newEntries.length - 1; i++)
                    {
                        newEntries[i] = new ScoredValue();
                        input.b(newEntries[i]);
                        input.o();
                    }

                    newEntries[i] = new ScoredValue();
                    input.b(newEntries[i]);
                    entries = newEntries;
                    continue;

                case 16: // '\020'
                    startMillis = input.i();
                    // Reading a scalar always sets its bit, so a value read as 0 or false is still
                    // counted and written back, unlike a field never seen.
                    presenceBits |= 1;
                    continue;

                case 24: // '\030'
                    endMillis = input.i();
                    presenceBits |= 2;
                    continue;

                case 34: // '"'
                    // Each object is created only the first time its case is seen; later
                    // occurrences pass the same instance to input.b again rather than a fresh one.
                    if(config == null)
                        config = new RequestConfig();
                    input.b(config);
                    continue;

                case 42: // '*'
                    if(header == null)
                        header = new RequestConfig();
                    input.b(header);
                    continue;

                case 50: // '2'
                    int chunkCount = j.a(input, 50);
                    int i1;
                    AudioParams newChunks[];
                    if(chunks == null)
                        i1 = 0;
                    else
                        i1 = chunks.length;
                    newChunks = new AudioParams[chunkCount + i1];
                    if(i1 != 0)
                        System.arraycopy(chunks, 0, newChunks, 0, i1);
                    for(; i1 < newChunks.length - 1; i1++)
                    {
                        newChunks[i1] = new AudioParams();
                        input.b(newChunks[i1]);
                        input.o();
                    }

                    newChunks[i1] = new AudioParams();
                    input.b(newChunks[i1]);
                    chunks = newChunks;
                    continue;

                case 58: // ':'
                    if(metadata == null)
                        metadata = new AudioFeatures();
                    input.b(metadata);
                    continue;

                case 69: // 'E'
                    // confidence, partial and payload are read with input.g(), input.c() and
                    // input.d(), and each read marks bit 4, 8 or 0x40 so the value is kept for a()
                    // and a(b_2).
                    confidence = input.g();
                    presenceBits |= 4;
                    continue;

                case 72: // 'H'
                    partial = input.c();
                    presenceBits |= 8;
                    continue;

                case 82: // 'R'
                    if(footer == null)
                        footer = new RequestConfig();
                    input.b(footer);
                    continue;

                case 88: // 'X'
                    offsetMicros = input.i();
                    presenceBits |= 0x10;
                    continue;

                case 96: // '`'
                    durationMicros = input.i();
                    presenceBits |= 0x20;
                    continue;

                case 106: // 'j'
                    payload = input.d();
                    presenceBits |= 0x40;
                    continue;

                case 114: // 'r'
                    int wordCount = j.a(input, 114);
                    int l1;
                    RecognizeResponse newWords[];
                    if(words == null)
                        l1 = 0;
                    else
                        l1 = words.length;
                    newWords = new RecognizeResponse[wordCount + l1];
                    if(l1 != 0)
                        System.arraycopy(words, 0, newWords, 0, l1);
                    for(; l1 < newWords.length - 1; l1++)
                    {
                        newWords[l1] = new RecognizeResponse();
                        input.b(newWords[l1]);
                        input.o();
                    }

                    newWords[l1] = new RecognizeResponse();
                    input.b(newWords[l1]);
                    words = newWords;
                    continue;

                case 122: // 'z'
                    int labelCount = j.a(input, 122);
                    int i2;
                    WordLabel newLabels[];
                    if(labels == null)
                        i2 = 0;
                    else
                        i2 = labels.length;
                    newLabels = new WordLabel[labelCount + i2];
                    if(i2 != 0)
                        System.arraycopy(labels, 0, newLabels, 0, i2);
                    for(; i2 < newLabels.length - 1; i2++)
                    {
                        newLabels[i2] = new WordLabel();
                        input.b(newLabels[i2]);
                        input.o();
                    }

                    newLabels[i2] = new WordLabel();
                    input.b(newLabels[i2]);
                    labels = newLabels;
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
        // Fields are written in order 1 to 15 under the same inclusion tests as a(), so the
        // emitted fields are the ones a() totalled.
        if(entries != null && entries.length > 0)
        {
            for(int k = 0; k < entries.length; k++)
            {
                ScoredValue scoredvalue1 = entries[k];
                if(scoredvalue1 != null)
                    output.b(1, scoredvalue1);
            }

        }
        if((presenceBits & 1) != 0)
            output.d(2, startMillis);
        if((presenceBits & 2) != 0)
            output.d(3, endMillis);
        if(config != null)
            output.b(4, config);
        if(header != null)
            output.b(5, header);
        if(chunks != null && chunks.length > 0)
        {
            for(int j = 0; j < chunks.length; j++)
            {
                AudioParams audioparams1 = chunks[j];
                if(audioparams1 != null)
                    output.b(6, audioparams1);
            }

        }
        if(metadata != null)
            output.b(7, metadata);
        // confidence goes to output.a(8, float) and partial to output.a(9, boolean); Java picks
        // the overload from the argument type.
        if((presenceBits & 4) != 0)
            output.a(8, confidence);
        if((presenceBits & 8) != 0)
            output.a(9, partial);
        if(footer != null)
            output.b(10, footer);
        if((presenceBits & 0x10) != 0)
            output.d(11, offsetMicros);
        if((presenceBits & 0x20) != 0)
            output.d(12, durationMicros);
        if((presenceBits & 0x40) != 0)
            output.b(13, payload);
        if(words != null && words.length > 0)
        {
            for(int i1 = 0; i1 < words.length; i1++)
            {
                RecognizeResponse recognizeresponse1 = words[i1];
                if(recognizeresponse1 != null)
                    output.b(14, recognizeresponse1);
            }

        }
        if(labels != null && labels.length > 0)
        {
            for(int l = 0; l < labels.length; l++)
            {
                WordLabel wordlabel1 = labels[l];
                if(wordlabel1 != null)
                    output.b(15, wordlabel1);
            }

        }
    }

    /**
     * Sets partial and its bit together, so a() and a(b_2) include field 9 even if it was never
     * read. Returns this for chaining.
     */
    public final RecognitionResult2 setPartial()
    {
        partial = true;
        presenceBits |= 8;
        return this;
    }

    /**
     * The public arrays and objects may be replaced directly. A null array or a null slot is
     * skipped by a() and a(b_2), and a(a_2) treats a null array as length 0 when appending.
     */
    public ScoredValue entries[];
    /**
     * After construction, the private scalars change only in a(a_2), plus setPartial for partial,
     * and each change also sets the matching bit in presenceBits.
     */
    private long startMillis;
    private long endMillis;
    public RequestConfig config;
    public RequestConfig header;
    public RequestConfig footer;
    public AudioParams chunks[];
    public AudioFeatures metadata;
    private float confidence;
    private boolean partial;
    private long offsetMicros;
    private long durationMicros;
    private byte payload[];
    public RecognizeResponse words[];
    public WordLabel labels[];
    /**
     * Uses seven bits, 1 through 0x40, one per private scalar; bits are only ever added with |=,
     * never cleared.
     */
    private int presenceBits = 0;
}
