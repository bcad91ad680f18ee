/*
 * A key/value string pair, fields 1 and 2, each guarded by a presenceMask bit, with parse, size
 * and write paths. It also provides a shared zero-length array that containers such as
 * Publication.contributors use as their empty default.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class Label2 extends g
{
	/**
	 * Being volatile lets a thread that sees the cache as non-null also see the finished array.
	 */
	private static volatile Label2[] emptyArrayCache;

	private int presenceMask = 0;
	private String key = ""; // presence bit: 1
	private String value = ""; // presence bit: 2

	public Label2()
	{
		this.Q = -1;
	}

	public static Label2[] emptyArray() 
	{
        // The unlocked test skips locking after the first call. The second test inside the lock
        // keeps two racing first callers from each creating an array, so every caller receives one
        // instance.
        if (emptyArrayCache == null) 
        {
            synchronized (e.a) 
            {
                if (emptyArrayCache == null) 
                {
                    emptyArrayCache = new Label2[0];
                }
            }
        }
        return emptyArrayCache;
    }

	@Override
	public final int a()
	{
		int size = super.a();
		if ((this.presenceMask & 1) != 0) size += b_2.a(1, this.key);
		if ((this.presenceMask & 2) != 0) size += b_2.a(2, this.value);
		this.Q = size;
		return size;
	}

	@Override
	public final g a(a_2 ais) 
	{
		for (;;) 
		{
			int tag = ais.o();
			// Tag 10 is field 1 (1*8+2) and tag 18 is field 2 (2*8+2). A later duplicate replaces
			// the earlier string.
			switch (tag) 
			{
			case 0:
				return this;
			case 10:
				this.key = ais.n();
				this.presenceMask |= 1;
				continue;
			case 18:
				this.value = ais.n();
				this.presenceMask |= 2;
				continue;
			default:
				if (j.b(ais, tag)) continue; 
				return this;
			}
		}
	}

	@Override
	public final void a(b_2 ajn) throws c, UnsupportedEncodingException
	{
		if ((this.presenceMask & 1) != 0) ajn.b(1, this.key);
		if ((this.presenceMask & 2) != 0) ajn.b(2, this.value);
	}
}
