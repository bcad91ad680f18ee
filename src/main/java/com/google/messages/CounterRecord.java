/*
 * Carries four int values as fields 1 to 4, each tracked by a bit in presenceMask. The parse
 * method fills them from tags 8, 16, 24 and 32, and the size and write methods emit only the
 * fields whose bit is set. Because presence comes from the mask rather than a non-zero check, a
 * parsed zero is kept and written again.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

public final class CounterRecord extends g
{
	private int presenceMask = 0;
	private int firstValue = 0; // presence bit: 1
	private int secondValue = 0; // presence bit: 2
	private int thirdValue = 0; // presence bit: 4
	private int fourthValue = 0; // presence bit: 8

	public CounterRecord()
	{
		this.Q = -1;
	}

	@Override
	public final int a()
	{
		int size = super.a();
		if ((this.presenceMask & 1) != 0) size += b_2.a(1, this.firstValue);
		if ((this.presenceMask & 2) != 0) size += b_2.a(2, this.secondValue);
		if ((this.presenceMask & 4) != 0) size += b_2.a(3, this.thirdValue);
		if ((this.presenceMask & 8) != 0) size += b_2.a(4, this.fourthValue);
		// Q keeps the last computed size alongside the return value.
		this.Q = size;
		return size;
	}

	@Override
	public final g a(a_2 ais) 
	{
		for (;;) 
		{
			int tag = ais.o();
			// Tags are the field number times 8 with low code 0, so 8 is field 1 and 32 is field
			// 4. A repeated tag overwrites the earlier value, and its bit stays set.
			switch (tag) 
			{
			case 0:
				return this;
			case 8:
				this.firstValue = ais.h();
				this.presenceMask |= 1;
				continue;
			case 16:
				this.secondValue = ais.h();
				this.presenceMask |= 2;
				continue;
			case 24:
				this.thirdValue = ais.h();
				this.presenceMask |= 4;
				continue;
			case 32:
				this.fourthValue = ais.h();
				this.presenceMask |= 8;
				continue;
			default:
				if (j.b(ais, tag)) continue; 
				return this;
			}
		}
	}

	@Override
	public final void a(b_2 ajn) throws c
	{
		if ((this.presenceMask & 1) != 0) ajn.d(1, this.firstValue);
		if ((this.presenceMask & 2) != 0) ajn.d(2, this.secondValue);
		if ((this.presenceMask & 4) != 0) ajn.d(3, this.thirdValue);
		if ((this.presenceMask & 8) != 0) ajn.d(4, this.fourthValue);
	}
}
