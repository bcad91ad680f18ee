/*
 * Holds one optional int as field 1: a() counts it and the writer emits it only while bit 0x1 is
 * set, and that bit is set only when parsing meets tag 0x8, which is field 1 shifted left three
 * bits with wire type 0.
 */
package com.google.speech.protocol;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

public final class Offset2 extends g {

	// bit set of the fields that have been assigned
	private int presentBits = 0;
	/**
	 * Stays 0 and unwritten until tag 0x8 is parsed, since nothing here assigns it otherwise.
	 */
	private int offset = 0;

	public Offset2() {
		Q = -1;
	}

	@Override
	public final int a() {
		int size = super.a();
		if ((presentBits & 0x1) != 0) {
			size += b_2.a(1, offset);
		}
		Q = size;
		return size;
	}

	@Override
	public final g a(a_2 input) {
		while (true) {
			int tag = input.o();
			switch (tag) {
			case 0:
				return this;
			case 0x8:
				offset = input.h();
				presentBits |= 0x1;
				break;
			default:
				if (!j.b(input, tag)) {
					return this;
				}
				break;
			}
		}
	}

	@Override
	public final void a(b_2 output) throws c {
		if ((presentBits & 0x1) != 0) {
			output.d(1, offset);
		}
	}
}
