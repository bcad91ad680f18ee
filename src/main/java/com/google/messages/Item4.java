/*
 * Holds name and description strings guarded by presenceMask bits 1 and 2, plus a nested TimeRange
 * in meta whose presence is shown by null instead of a bit. Parsing fills these from tags 10, 18
 * and 26, and the size and write methods visit them in field order 1, 2, 3.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class Item4 extends g
{
	private int presenceMask = 0;
	private String name = ""; // presence bit: 1
	private String description = ""; // presence bit: 2
	/**
	 * Public and nullable; a null meta is left out of both the size and the output.
	 */
	public TimeRange meta = null;

	public Item4()
	{
		this.Q = -1;
	}

	@Override
	public final int a()
	{
		int size = super.a();
		if ((this.presenceMask & 1) != 0) size += b_2.a(1, this.name);
		if ((this.presenceMask & 2) != 0) size += b_2.a(2, this.description);
		if (this.meta != null) size += b_2.a(3, this.meta);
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
				this.name = ais.n();
				this.presenceMask |= 1;
				continue;
			case 18:
				this.description = ais.n();
				this.presenceMask |= 2;
				continue;
			case 26:
				// A second tag 26 merges into the existing TimeRange instead of replacing it,
				// because the instance is reused.
				if (this.meta == null) this.meta = new TimeRange();
				ais.b(this.meta);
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
		if ((this.presenceMask & 1) != 0) ajn.b(1, this.name);
		if ((this.presenceMask & 2) != 0) ajn.b(2, this.description);
		if (this.meta != null) ajn.b(3, this.meta);
	}
}
