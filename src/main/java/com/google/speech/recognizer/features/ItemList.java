/*
 * Keeps a growable array of Recognition elements and passes it through three overridden methods.
 * a() totals super.a() plus b_2.a(1, element) for each non-null element. a(a_2) appends the
 * elements it reads under case value 10. a(b_2) hands each non-null element to output.b with
 * number 1. The value 10 equals 1*8+2, pairing the read case with the number used when writing.
 */
package com.google.speech.recognizer.features;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import app.speech.Recognition;
import java.io.UnsupportedEncodingException;

public final class ItemList extends g
{

    public ItemList()
    {
        items = Recognition.emptyArray();
        // a() replaces this -1 with the total it computes, both storing it here and returning it.
        Q = -1;
    }

    @Override
    public final int a()
    {
        int i = super.a();
        int k = i;
        // A null or empty array leaves the total at super.a(). Otherwise the do-while walks every
        // index, carrying the running sum through k and i, and a null slot adds nothing.
        if(items != null)
        {
            k = i;
            if(items.length > 0)
            {
                int l = 0;
                k = i;
                do
                {
                    i = k;
                    if(l >= items.length)
                        break;
                    Recognition recognition = items[l];
                    i = k;
                    if(recognition != null)
                        i = k + b_2.a(1, recognition);
                    l++;
                    k = i;
                } while(true);
            }
        }
        Q = i;
        return i;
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
                i = input.o();
                switch(i)
                {
                default:
                    // Any other value goes to j.b; when that returns false the code falls through
                    // to case 0 and parsing ends by returning this.
                    if(j.b(input, i))
                        continue label0;
                    // fall through

                case 0: // '\0'
                    return this;

                case 10: // '\n'
                    // New elements are appended after any already held: with 2 held and a count of
                    // 3, newItems gets 5 slots, slots 0-1 are copied and slots 2-4 are filled from
                    // input.
                    int count = j.a(input, 10);
                    int k;
                    Recognition newItems[];
                    if(items == null)
                        k = 0;
                    else
                        k = items.length;
                    newItems = new Recognition[count + k];
                    if(k != 0)
                        System.arraycopy(items, 0, newItems, 0, k);
                    // input.o(), the same call that yields each switch value, runs after every
                    // element but the last, so the outer loop's own call reads whatever follows
                    // the final element.
                    for(; k < newItems.length - 1; k++)
                    {
                        newItems[k] = new Recognition();
                        input.b(newItems[k]);
                        input.o();
                    }

                    newItems[k] = new Recognition();
                    input.b(newItems[k]);
                    items = newItems;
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
        if(items != null && items.length > 0)
        {
            for(int i = 0; i < items.length; i++)
            {
                Recognition recognition = items[i];
                if(recognition != null)
                    output.b(1, recognition);
            }

        }
    }

    public Recognition items[];
}
