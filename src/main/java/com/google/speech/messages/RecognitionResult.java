/*
 * Holds single header and footer TitledCount messages, repeated TitledCount entries and NamedEntry
 * items, four optional strings and one optional flag. Each scalar has a bPresence bit, set by
 * parsing or by a setter. a() and a(b_2) visit every field in rising field-number order, 2 through
 * 13, under the same conditions. Message fields count only when non-null, and arrays skip null
 * slots.
 */
package com.google.speech.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class RecognitionResult extends g {

	private String title;
	private String description;
	private String subtitle;
	private String locale;
	private boolean enabled;
	/**
	 * Bits: 1 title, 2 description, 4 subtitle, 8 locale, 0x10 enabled. Their order differs from
	 * the field numbers 5, 12, 6, 8 and 13.
	 */
	private int bPresence;

	public RecognitionResult() {
		title = "";
		description = "";
		subtitle = "";
		locale = "";
		// enabled starts true but is written only once bit 0x10 is set, and only parsing tag 104
		// sets that bit.
		enabled = true;
		Q = -1;
	}

	@Override
	public int a() {
		int i = 0;
		int j = super.a();
		if (header != null) {
			j += b_2.a(2, header);
		}
		if (footer != null) {
			j += b_2.a(3, footer);
		}
		if (entries != null && entries.length > 0) {
			for (int k = 0; k < entries.length; k++) {
				TitledCount titledcount = entries[k];
				if (titledcount != null) {
					j += b_2.a(4, titledcount);
				}
			}

		}
		if ((bPresence & 1) != 0) {
			j += b_2.a(5, title);
		}
		if ((bPresence & 4) != 0) {
			j += b_2.a(6, subtitle);
		}
		if ((bPresence & 8) != 0) {
			j += b_2.a(8, locale);
		}
		if (items != null && items.length > 0) {
			for (int l = i; l < items.length; l++) {
				NamedEntry namedentry = items[l];
				if (namedentry != null) {
					j += b_2.a(9, namedentry);
				}
			}

		}
		if ((bPresence & 2) != 0) {
			j += b_2.a(12, description);
		}
		if ((bPresence & 0x10) != 0){
			j += b_2.a(13);
		}
		return Q = j;
	}

	@Override
	public g a(a_2 input) {
		do {
			int tag = input.o();
			switch (tag) {
			case 0: // '\0'
				return this;

			default:
				if (!j.b(input, tag)) {
					return this;
				}
				break;

			case 18: // '\022'
				// A repeated tag 18 is read into the existing header rather than a new one; footer
				// at tag 26 works the same way.
				if (header == null) {
					header = new TitledCount();
				}
				input.b(header);
				break;

			case 26: // '\032'
				if (footer == null) {
					footer = new TitledCount();
				}
				input.b(footer);
				break;

			case 34: // '"'
			{
				// Appends entries as ListMessage does. Tag 34 is field 4 (4 << 3 | 2). The loop
				// fills all new slots but the last, calling input.o() between elements, and the
				// last slot is read afterwards. With no prior entries and count 1, the loop is
				// skipped and index 0 is read directly.
				int count = j.a(input, 34);
				int k = entries != null ? entries.length : 0;
				TitledCount newEntries[] = new TitledCount[k + count];
				if (k != 0) {
					System.arraycopy(entries, 0, newEntries, 0, k);
				}
				for (; k < newEntries.length - 1; k++) {
					newEntries[k] = new TitledCount();
					input.b(newEntries[k]);
					input.o();
				}

				newEntries[k] = new TitledCount();
				input.b(newEntries[k]);
				entries = newEntries;
				break;
			}

			case 42: // '*'
				title = input.n();
				bPresence |= 1;
				break;

			case 50: // '2'
				subtitle = input.n();
				bPresence |= 4;
				break;

			case 66: // 'B'
				locale = input.n();
				bPresence |= 8;
				break;

			case 74: // 'J'
			{
				// Same append scheme for items; tag 74 is 9 << 3 | 2, matching field 9.
				int count = j.a(input, 74);
				int l = items != null ? items.length : 0;
				NamedEntry newItems[] = new NamedEntry[l + count];
				if (l != 0) {
					System.arraycopy(items, 0, newItems, 0, l);
				}
				for (; l < newItems.length - 1; l++) {
					newItems[l] = new NamedEntry();
					input.b(newItems[l]);
					input.o();
				}

				newItems[l] = new NamedEntry();
				input.b(newItems[l]);
				items = newItems;
				break;
			}

			// Tag 98 is 12 << 3 | 2, description's field; only parsing sets description and its
			// bit 2.
			case 98: // 'b'
				description = input.n();
				bPresence |= 2;
				break;

			// Tag 104 is 13 << 3 with low bits 0, matching the field 13 that a(b_2) writes for
			// enabled.
			case 104: // 'h'
				enabled = input.c();
				bPresence |= 0x10;
				break;
			}
		} while (true);
	}

	public RecognitionResult setTitle(String s) {
		if (s == null) {
			throw new NullPointerException();
		} else {
			title = s;
			bPresence |= 1;

			return this;
		}
	}

	@Override
	public void a(b_2 output) throws c, UnsupportedEncodingException {
		int i = 0;
		if (header != null) {
			output.b(2, header);
		}
		if (footer != null) {
			output.b(3, footer);
		}
		if (entries != null && entries.length > 0) {
			for (int j = 0; j < entries.length; j++) {
				TitledCount titledcount = entries[j];
				if (titledcount != null) {
					output.b(4, titledcount);
				}
			}

		}
		if ((bPresence & 1) != 0) {
			output.b(5, title);
		}
		if ((bPresence & 4) != 0) {
			output.b(6, subtitle);
		}
		if ((bPresence & 8) != 0) {
			output.b(8, locale);
		}
		if (items != null && items.length > 0) {
			for (int k = i; k < items.length; k++) {
				NamedEntry namedentry = items[k];
				if (namedentry != null) {
					output.b(9, namedentry);
				}
			}

		}
		if ((bPresence & 2) != 0) {
			output.b(12, description);
		}
		if ((bPresence & 0x10) != 0) {
			output.a(13, enabled);
		}
	}

	public NamedEntry items[] = NamedEntry.emptyArray();
	public TitledCount header;
	public TitledCount entries[] = TitledCount.emptyArray();
	public TitledCount footer;
	public RecognitionResult setLocale(String s) {
		if (s == null) {
			throw new NullPointerException();
		} else {
			locale = s;
			bPresence |= 8;
			return this;
		}
	}
}
