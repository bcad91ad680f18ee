/*
 * Holds seven optional ints as fields 1 to 7, each guarded by its own presence bit and handled
 * alike by a(), the parser and the writer. Field k uses tag k<<3 and bit 1<<(k-1); for example,
 * sixth is field 6, tag 48 = 0x30, bit 0x20. No setters exist, so values arrive only through
 * parsing.
 */
package com.google.speech.protocol;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

public final class Summary extends g {

	// bit set of the fields that have been assigned
	private int presentBits = 0;
	/**
	 * Declared out of numeric order, but each name matches its field number (second is field 2,
	 * fourth is field 4), so reordering these declarations changes nothing.
	 */
	private int first = 0;
	private int third = 0;
	private int fourth = 0;
	private int second = 0;
	private int fifth = 0;
	private int sixth = 0;
	private int seventh = 0;

	public Summary() {
		Q = -1;
	}

	@Override
	public final int a() {
		int size = super.a();
		if ((presentBits & 0x1) != 0) {
			size += b_2.a(1, first);
		}
		if ((presentBits & 0x2) != 0) {
			size += b_2.a(2, second);
		}
		if ((presentBits & 0x4) != 0) {
			size += b_2.a(3, third);
		}
		if ((presentBits & 0x8) != 0) {
			size += b_2.a(4, fourth);
		}
		if ((presentBits & 0x10) != 0) {
			size += b_2.a(5, fifth);
		}
		if ((presentBits & 0x20) != 0) {
			size += b_2.a(6, sixth);
		}
		if ((presentBits & 0x40) != 0) {
			size += b_2.a(7, seventh);
		}
		// The total is kept in Q as well as returned, as in the other messages here.
		Q = size;
		return size;
	}

	@Override
	public final g a(a_2 input) {
		while (true) {
			// An int field repeated in the input keeps only its last value, since each case
			// overwrites the field.
			int tag = input.o();
			switch (tag) {
			case 0:
				return this;
			case 0x8:
				first = input.h();
				presentBits |= 0x1;
				break;
			case 0x10:
				second = input.h();
				presentBits |= 0x2;
				break;
			case 0x18:
				third = input.h();
				presentBits |= 0x4;
				break;
			case 0x20:
				fourth = input.h();
				presentBits |= 0x8;
				break;
			case 0x28:
				fifth = input.h();
				presentBits |= 0x10;
				break;
			case 0x30:
				sixth = input.h();
				presentBits |= 0x20;
				break;
			case 0x38:
				seventh = input.h();
				presentBits |= 0x40;
				break;
			default:
				if (!j.b(input, tag)) {
					return this;
				}
				break;
			}
		}
	}

	/**
	 * Writes fields in ascending number from 1 to 7 under the same bits that a() tested.
	 */
	@Override
	public final void a(b_2 output) throws c {
		if ((presentBits & 0x1) != 0) {
			output.d(1, first);
		}
		if ((presentBits & 0x2) != 0) {
			output.d(2, second);
		}
		if ((presentBits & 0x4) != 0) {
			output.d(3, third);
		}
		if ((presentBits & 0x8) != 0) {
			output.d(4, fourth);
		}
		if ((presentBits & 0x10) != 0) {
			output.d(5, fifth);
		}
		if ((presentBits & 0x20) != 0) {
			output.d(6, sixth);
		}
		if ((presentBits & 0x40) != 0) {
			output.d(7, seventh);
		}
	}
}
