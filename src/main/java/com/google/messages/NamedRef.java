/*
 * Pairs an optional Item4 detail (field 1, null when absent) with a label string (field 2,
 * presenceMask bit 1). Parsing reads tags 10 and 18, and the size and write methods emit the two
 * fields in that order.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class NamedRef extends g
{
	private int presenceMask = 0;
	public Item4 detail = null;
	private String label = ""; // presence bit: 1

	public NamedRef()
	{
		this.Q = -1;
	}

	@Override
	public final int a()
	{
		int size = super.a();
		if (this.detail != null) size += b_2.a(1, this.detail);
		if ((this.presenceMask & 1) != 0) size += b_2.a(2, this.label);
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
				// An existing detail is reused, so repeated tag 10 parts combine into one Item4.
				if (this.detail == null) this.detail = new Item4();
				ais.b(this.detail);
				continue;
			case 18:
				this.label = ais.n();
				this.presenceMask |= 1;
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
		if (this.detail != null) ajn.b(1, this.detail);
		if ((this.presenceMask & 1) != 0) ajn.b(2, this.label);
	}
}
