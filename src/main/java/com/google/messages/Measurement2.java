/*
 * Holds an optional nested Stats2 as field 1, null when absent, and three ints (level, rank,
 * depth) as fields 2 to 4, with their presence kept in presenceMask bits 1, 2 and 4. Parsing
 * dispatches on tags 10, 16, 24 and 32, and the size and write methods walk the same four fields
 * in the same order under the same conditions. A static zero-length array is shared with callers
 * that need an empty Measurement2[].
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class Measurement2 extends g
{
	private static volatile Measurement2[] emptyArrayCache;

	private int presenceMask = 0;
	/**
	 * Has no presence bit: null means absent, so setting it to null drops field 1 from both size
	 * and output.
	 */
	public Stats2 nested = null;
	private int level = 0; // presence bit: 1
	private int rank = 0; // presence bit: 2
	private int depth = 0; // presence bit: 4

	public Measurement2()
	{
		this.Q = -1;
	}

	/**
	 * Uses the same double-checked pattern as Label2.emptyArray, so after the first call every
	 * caller gets the same zero-length instance.
	 */
	public static Measurement2[] emptyArray() 
	{
        if (emptyArrayCache == null) 
        {
            synchronized (e.a) 
            {
                if (emptyArrayCache == null) 
                {
                    emptyArrayCache = new Measurement2[0];
                }
            }
        }
        return emptyArrayCache;
    }

	@Override
	public final int a()
	{
		int size = super.a();
		if (this.nested != null) size += b_2.a(1, this.nested);
		if ((this.presenceMask & 1) != 0) size += b_2.a(2, this.level);
		if ((this.presenceMask & 2) != 0) size += b_2.a(3, this.rank);
		if ((this.presenceMask & 4) != 0) size += b_2.a(4, this.depth);
		this.Q = size;
		return size;
	}

	@Override
	public final g a(a_2 ais) 
	{
		for (;;) 
		{
			int tag = ais.o();
			switch (tag) 
			{
			case 0:
				return this;
			case 10:
				// Allocated lazily on the first tag 10; later tag 10 occurrences parse into the
				// same object.
				if (this.nested == null) this.nested = new Stats2();
				ais.b(this.nested);
				continue;
			case 16:
				this.level = ais.h();
				// Bit 1 maps to field 2, not field 1, because field 1 is the nested message and
				// has no bit.
				this.presenceMask |= 1;
				continue;
			case 24:
				this.rank = ais.h();
				this.presenceMask |= 2;
				continue;
			case 32:
				this.depth = ais.h();
				this.presenceMask |= 4;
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
		if (this.nested != null) ajn.b(1, this.nested);
		if ((this.presenceMask & 1) != 0) ajn.d(2, this.level);
		if ((this.presenceMask & 2) != 0) ajn.d(3, this.rank);
		if ((this.presenceMask & 4) != 0) ajn.d(4, this.depth);
	}
}
