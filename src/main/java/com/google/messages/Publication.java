/*
 * Describes a publication with seven strings under presenceMask bits 1 to 64, two optional Label2
 * fields, and three repeated message arrays (tags, links, contributors). Parsing reads one tag at
 * a time: it sets strings and their bits, lazily creates primary and secondary, and grows an array
 * for each run of repeated tags. The size and write methods walk fields 1 to 12 in the same order
 * with the same checks, skipping null arrays and null elements. The arrays start as each type's
 * shared empty array, so an unparsed Publication writes no repeated entries.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class Publication extends g
{
	/**
	 * Bits 1, 2, 4, 8, 16, 32 and 64 cover title, subtitle, author, publisher, edition, language
	 * and summary. Summary is field 8 but uses bit 64, because the bits follow the order of the
	 * strings, not the field numbers.
	 */
	private int presenceMask = 0;
	private String title = ""; // presence bit: 1
	private String subtitle = ""; // presence bit: 2
	private String author = ""; // presence bit: 4
	private String publisher = ""; // presence bit: 8
	private String edition = ""; // presence bit: 16
	private String language = ""; // presence bit: 32
	public Group2[] tags = Group2.emptyArray();
	private String summary = ""; // presence bit: 64
	public StringListMessage[] links = StringListMessage.emptyArray();
	public Label2 primary = null;
	public Label2 secondary = null;
	public Label2[] contributors = Label2.emptyArray();

	public Publication()
	{
		this.Q = -1;
	}

	@Override
	public final int a()
	{
		int size = super.a();
		if ((this.presenceMask & 1) != 0) size += b_2.a(1, this.title);
		if ((this.presenceMask & 2) != 0) size += b_2.a(2, this.subtitle);
		if ((this.presenceMask & 4) != 0) size += b_2.a(3, this.author);
		if ((this.presenceMask & 8) != 0) size += b_2.a(4, this.publisher);
		if ((this.presenceMask & 16) != 0) size += b_2.a(5, this.edition);
		if ((this.presenceMask & 32) != 0) size += b_2.a(6, this.language);
		if (this.tags != null && this.tags.length > 0)
		for (int i = 0; i < this.tags.length; i++) 
		{
			Group2 element = this.tags[i];
            // Each non-null element adds its own tagged entry under field 7. Null slots add
            // nothing and are not written.
            if (element != null) size += b_2.a(7, element);
        }
		if ((this.presenceMask & 64) != 0) size += b_2.a(8, this.summary);
		if (this.links != null && this.links.length > 0)
		for (int i = 0; i < this.links.length; i++) 
		{
			StringListMessage element = this.links[i];
            if (element != null) size += b_2.a(9, element);
        }
		if (this.primary != null) size += b_2.a(10, this.primary);
		if (this.secondary != null) size += b_2.a(11, this.secondary);
		if (this.contributors != null && this.contributors.length > 0)
		for (int i = 0; i < this.contributors.length; i++) 
		{
			Label2 element = this.contributors[i];
            if (element != null) size += b_2.a(12, element);
        }
		this.Q = size;
		return size;
	}

	@Override
	public final g a(a_2 ais) 
	{
		for (;;) 
		{
			// Every tag here is the field number times 8 plus 2; for example, 58 = 7*8+2 for tags
			// and 98 = 12*8+2 for contributors.
			int tag = ais.o();
			switch (tag) 
			{
			case 0:
				return this;
			case 10:
				this.title = ais.n();
				this.presenceMask |= 1;
				continue;
			case 18:
				this.subtitle = ais.n();
				this.presenceMask |= 2;
				continue;
			case 26:
				this.author = ais.n();
				this.presenceMask |= 4;
				continue;
			case 34:
				this.publisher = ais.n();
				this.presenceMask |= 8;
				continue;
			case 42:
				this.edition = ais.n();
				this.presenceMask |= 16;
				continue;
			case 50:
				this.language = ais.n();
				this.presenceMask |= 32;
				continue;
			case 58:
			{
				// arrayLength from j.a sets how many new elements to add. The new array keeps the
				// old elements in front, so separate runs accumulate: 2 existing elements and an
				// arrayLength of 3 give a length-5 array, with slots 2 to 4 filled here.
				int arrayLength = j.a(ais, 58);
				int i = this.tags == null ? 0 : this.tags.length;
				Group2[] newArray = new Group2[i + arrayLength];
				if (i != 0) System.arraycopy(this.tags, 0, newArray, 0, i);
				// Every element but the last is followed by one extra ais.o() call. The last
				// element skips it, so the loop's own ais.o() at the top comes next.
				for (; i < newArray.length - 1; i++) 
				{
					newArray[i] = new Group2();
					ais.b(newArray[i]);
					ais.o();
				}
				newArray[i] = new Group2();
				ais.b(newArray[i]);
				// The field is assigned only after all elements are read, and is replaced by the
				// combined array.
				this.tags = newArray;
				continue;
			}
			case 66:
				this.summary = ais.n();
				this.presenceMask |= 64;
				continue;
			case 74:
			{
				int arrayLength = j.a(ais, 74);
				int i = this.links == null ? 0 : this.links.length;
				StringListMessage[] newArray = new StringListMessage[i + arrayLength];
				if (i != 0) System.arraycopy(this.links, 0, newArray, 0, i);
				for (; i < newArray.length - 1; i++) 
				{
					newArray[i] = new StringListMessage();
					ais.b(newArray[i]);
					ais.o();
				}
				newArray[i] = new StringListMessage();
				ais.b(newArray[i]);
				this.links = newArray;
				continue;
			}
			case 82:
				// Reused if already present, so a repeated tag 82 parses into the same Label2.
				if (this.primary == null) this.primary = new Label2();
				ais.b(this.primary);
				continue;
			case 90:
				if (this.secondary == null) this.secondary = new Label2();
				ais.b(this.secondary);
				continue;
			case 98:
			{
				int arrayLength = j.a(ais, 98);
				int i = this.contributors == null ? 0 : this.contributors.length;
				Label2[] newArray = new Label2[i + arrayLength];
				if (i != 0) System.arraycopy(this.contributors, 0, newArray, 0, i);
				for (; i < newArray.length - 1; i++) 
				{
					newArray[i] = new Label2();
					ais.b(newArray[i]);
					ais.o();
				}
				newArray[i] = new Label2();
				ais.b(newArray[i]);
				this.contributors = newArray;
				continue;
			}
			default:
				if (j.b(ais, tag)) continue; 
				return this;
			}
		}
	}

	@Override
	public final void a(b_2 ajn) throws c, UnsupportedEncodingException
	{
		if ((this.presenceMask & 1) != 0) ajn.b(1, this.title);
		if ((this.presenceMask & 2) != 0) ajn.b(2, this.subtitle);
		if ((this.presenceMask & 4) != 0) ajn.b(3, this.author);
		if ((this.presenceMask & 8) != 0) ajn.b(4, this.publisher);
		if ((this.presenceMask & 16) != 0) ajn.b(5, this.edition);
		if ((this.presenceMask & 32) != 0) ajn.b(6, this.language);
		// Output order mirrors a(): the strings first, then each tags element, summary, links,
		// primary, secondary and contributors.
		if (this.tags != null && this.tags.length > 0)
		for (int i = 0; i < this.tags.length; i++) 
		{
			Group2 element = this.tags[i];
            if (element != null) ajn.b(7, element);
        }
		if ((this.presenceMask & 64) != 0) ajn.b(8, this.summary);
		if (this.links != null && this.links.length > 0)
		for (int i = 0; i < this.links.length; i++) 
		{
			StringListMessage element = this.links[i];
            if (element != null) ajn.b(9, element);
        }
		if (this.primary != null) ajn.b(10, this.primary);
		if (this.secondary != null) ajn.b(11, this.secondary);
		if (this.contributors != null && this.contributors.length > 0)
		for (int i = 0; i < this.contributors.length; i++) 
		{
			Label2 element = this.contributors[i];
            if (element != null) ajn.b(12, element);
        }
	}
}
