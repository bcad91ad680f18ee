/*
 * Holds an enabled flag, a label string and a float score, numbered 1 to 3. Each is counted by a()
 * and written by a(b_2) only when a(a_2) has set its presenceBits bit (1, 2 or 4). emptyArray
 * hands out one shared zero-length WordLabel array.
 */
package com.google.speech.recognizer.features;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class WordLabel extends g
{

    public WordLabel()
    {
        enabled = false;
        label = "";
        score = 0.0F;
        Q = -1;
    }

    /**
     * Uses double-checked locking on e.a: the first check skips the lock once the array exists,
     * and the second, under the lock, keeps two racing threads from creating separate arrays.
     * Every call after the first returns the same instance.
     */
    public static WordLabel[] emptyArray()
    {
        if(_emptyArray == null)
            synchronized(e.a)
            {
                if(_emptyArray == null)
                    _emptyArray = new WordLabel[0];
            }
        return _emptyArray;
    }

    @Override
    public final int a()
    {
        // enabled and score add b_2.a(1) and b_2.e(3), terms that depend only on the field number.
        // label's term, by contrast, takes the string itself.
        int i = super.a();
        int j = i;
        if((presenceBits & 1) != 0)
        {
            boolean flag = enabled;
            j = i + b_2.a(1);
        }
        i = j;
        if((presenceBits & 2) != 0)
            i = j + b_2.a(2, label);
        j = i;
        if((presenceBits & 4) != 0)
        {
            float f = score;
            j = i + b_2.e(3);
        }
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
                // Case values are field number times 8 plus a code: 8 = 1*8 reads enabled, 18 =
                // 2*8+2 reads label, and 29 = 3*8+5 reads score.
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
                    enabled = input.c();
                    presenceBits |= 1;
                    continue;

                case 18: // '\022'
                    label = input.n();
                    presenceBits |= 2;
                    continue;

                case 29: // '\035'
                    score = input.g();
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
        if((presenceBits & 1) != 0)
            output.a(1, enabled);
        if((presenceBits & 2) != 0)
            output.b(2, label);
        if((presenceBits & 4) != 0)
            output.a(3, score);
    }

    /**
     * volatile lets the unlocked first check in emptyArray see the array once another thread has
     * published it.
     */
    private static volatile WordLabel _emptyArray[] = null;
    private boolean enabled;
    private String label;
    private float score;
    /**
     * Bits are set only in a(a_2) and never cleared, so a field stays included once read.
     */
    private int presenceBits = 0;

}
