/*
 * Wraps a RecognitionResult2 and three Segment objects together with a kind, a status and an
 * elapsed time, numbered 1 to 7, and passes them through a(), a(a_2) and a(b_2) in that numeric
 * order. kind, status and elapsedMillis are included only when their presenceBits bit (1, 2 or 4)
 * is set; primary, result, secondary and fallback only when non-null. Outside those methods, kind
 * is the only scalar reachable, through getKind and setKind.
 */
package com.google.speech.recognizer.features;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class ResponseEnvelope extends g
{

    public ResponseEnvelope()
    {
        kind = 0;
        status = 0;
        primary = null;
        result = null;
        secondary = null;
        fallback = null;
        elapsedMillis = 0L;
        Q = -1;
    }

    /**
     * Returns 0 both when kind was never read or set and when 0 was stored; only presenceBits bit
     * 1 tells the two apart.
     */
    public final int getKind()
    {
        return kind;
    }

    @Override
    public final int a()
    {
        // i and j take turns as the running total, each step adding one included field's b_2.a
        // term. The final value, j, is stored in Q and returned.
        int i = super.a();
        int j = i;
        if((presenceBits & 1) != 0)
            j = i + b_2.a(1, kind);
        i = j;
        if((presenceBits & 2) != 0)
            i = j + b_2.a(2, status);
        j = i;
        if(primary != null)
            j = i + b_2.a(3, primary);
        i = j;
        if(result != null)
            i = j + b_2.a(4, result);
        j = i;
        if(secondary != null)
            j = i + b_2.a(5, secondary);
        i = j;
        if((presenceBits & 4) != 0)
            i = j + b_2.a(6, elapsedMillis);
        j = i;
        if(fallback != null)
            j = i + b_2.a(7, fallback);
        Q = j;
        return j;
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
                // Each case value is a field number times 8 plus a code: 8 = 1*8 reads kind, 26 =
                // 3*8+2 reads primary, 48 = 6*8 reads elapsedMillis, and 58 = 7*8+2 reads
                // fallback.
                i = input.o();
                switch(i)
                {
                default:
                    // An unmatched value goes to j.b; a false result falls through to case 0,
                    // which ends parsing and returns this.
                    if(j.b(input, i))
                        continue label0;
                    // fall through

                case 0: // '\0'
                    return this;

                case 8: // '\b'
                    kind = input.h();
                    presenceBits |= 1;
                    continue;

                case 16: // '\020'
                    status = input.h();
                    presenceBits |= 2;
                    continue;

                case 26: // '\032'
                    // primary, result, secondary and fallback are each created only on first
                    // sight, and any repeat passes the existing instance to input.b again.
                    if(primary == null)
                        primary = new Segment();
                    input.b(primary);
                    continue;

                case 34: // '"'
                    if(result == null)
                        result = new RecognitionResult2();
                    input.b(result);
                    continue;

                case 42: // '*'
                    if(secondary == null)
                        secondary = new Segment();
                    input.b(secondary);
                    continue;

                case 48: // '0'
                    elapsedMillis = input.i();
                    presenceBits |= 4;
                    continue;

                case 58: // ':'
                    if(fallback == null)
                        fallback = new Segment();
                    input.b(fallback);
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
        // Writes in field order 1 to 7 under the same tests as a(), so fallback (7) follows
        // elapsedMillis (6) here too.
        if((presenceBits & 1) != 0)
            output.d(1, kind);
        if((presenceBits & 2) != 0)
            output.d(2, status);
        if(primary != null)
            output.b(3, primary);
        if(result != null)
            output.b(4, result);
        if(secondary != null)
            output.b(5, secondary);
        if((presenceBits & 4) != 0)
            output.d(6, elapsedMillis);
        if(fallback != null)
            output.b(7, fallback);
    }

    /**
     * Always stores 1 and marks bit 1, so getKind then returns 1 and a(b_2) writes field 1.
     * Returns this for chaining.
     */
    public final ResponseEnvelope setKind()
    {
        kind = 1;
        presenceBits |= 1;
        return this;
    }

    private int kind;
    private int status;
    public Segment primary;
    public RecognitionResult2 result;
    public Segment secondary;
    public Segment fallback;
    private long elapsedMillis;
    /**
     * Bits 1, 2 and 4 mark kind, status and elapsedMillis; they are only ever set, never cleared.
     */
    private int presenceBits = 0;
}
