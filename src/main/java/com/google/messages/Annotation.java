/*
 * Holds a label, three floats and a tooltip, each guarded by one bit in presenceMask, and converts
 * them to and from a tagged stream. The parse method sets a field and its bit for each recognized
 * tag. The size and write methods then visit only the fields whose bit is set, in field order 1 to
 * 5. Size and write use the same conditions, so any change to one field's presence logic has to be
 * made in both.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class Annotation extends g
{
	/**
	 * Bit 1 marks label, 2 ratio, 4 offset, 8 scale and 16 tooltip. Only parsing sets a bit, so a
	 * parsed default such as 0.0 is still written back, while an untouched field is not.
	 */
	private int presenceMask = 0;
	private String label = ""; // presence bit: 1
	private float ratio = 0.0F; // presence bit: 2
	private float offset = 0.0F; // presence bit: 4
	private float scale = 0.0F; // presence bit: 8
	private String tooltip = ""; // presence bit: 16

	public Annotation()
	{
		this.Q = -1;
	}

	@Override
	public final int a()
	{
		int size = super.a();
		if ((this.presenceMask & 1) != 0) size += b_2.a(1, this.label);
		if ((this.presenceMask & 2) != 0)
		{
			float x = this.ratio;
			// A float field adds b_2.e of its field number alone, so its size contribution does
			// not depend on the stored value.
			size += b_2.e(2);
		}
		if ((this.presenceMask & 4) != 0)
		{
			float x = this.offset;
			size += b_2.e(3);
		}
		if ((this.presenceMask & 8) != 0)
		{
			float x = this.scale;
			size += b_2.e(4);
		}
		if ((this.presenceMask & 16) != 0) size += b_2.a(5, this.tooltip);
		// The total is stored in Q as well as returned.
		this.Q = size;
		return size;
	}

	@Override
	public final g a(a_2 ais) 
	{
		for (;;) 
		{
			int tag = ais.o();
			// Each tag is the field number times 8 plus a low type code: 10 = 1*8+2 for label, 21
			// = 2*8+5 for ratio, and 42 = 5*8+2 for tooltip. Tag 0 ends parsing.
			switch (tag) 
			{
			case 0:
				return this;
			case 10:
				this.label = ais.n();
				this.presenceMask |= 1;
				continue;
			case 21:
				// The int from ais.j() is reinterpreted bit for bit as a float, not converted
				// numerically.
				this.ratio = Float.intBitsToFloat(ais.j());
				this.presenceMask |= 2;
				continue;
			case 29:
				this.offset = Float.intBitsToFloat(ais.j());
				this.presenceMask |= 4;
				continue;
			case 37:
				this.scale = Float.intBitsToFloat(ais.j());
				this.presenceMask |= 8;
				continue;
			case 42:
				this.tooltip = ais.n();
				this.presenceMask |= 16;
				continue;
			default:
				// Any other tag goes to j.b. Parsing continues while it returns true, and returns
				// this when it returns false.
				if (j.b(ais, tag)) continue; 
				return this;
			}
		}
	}

	@Override
	public final void a(b_2 ajn) throws c, UnsupportedEncodingException
	{
		if ((this.presenceMask & 1) != 0) ajn.b(1, this.label);
		if ((this.presenceMask & 2) != 0) ajn.a(2, this.ratio);
		if ((this.presenceMask & 4) != 0) ajn.a(3, this.offset);
		if ((this.presenceMask & 8) != 0) ajn.a(4, this.scale);
		if ((this.presenceMask & 16) != 0) ajn.b(5, this.tooltip);
	}
}
