/*
 * Holds an optional string as field 1 and an optional boolean as field 2, counted, parsed and
 * written under presence bits 0x1 and 0x2 in the same tagged form as Request. Parsing matches tag
 * 0xa (1<<3 | 2) for the text and 0x10 (2<<3) for the flag.
 */
package com.google.speech.protocol;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class Label extends g {

	// bit set of the fields that have been assigned
	private int presentBits = 0;
	/**
	 * Parsing an empty string still sets bit 0x1, so an explicitly empty text is written back
	 * while an unset one is not.
	 */
	private String text = "";
	private boolean flag = false;

	public Label() {
		Q = -1;
	}

	@Override
	public final int a() {
		int size = super.a();
		if ((presentBits & 0x1) != 0) {
			size += b_2.a(1, text);
		}
		// The flag's term takes only the field number, so it is the same for true and false.
		if ((presentBits & 0x2) != 0) {
			size += b_2.a(2);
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
			case 0xa:
				text = input.n();
				presentBits |= 0x1;
				break;
			case 0x10:
				flag = input.c();
				presentBits |= 0x2;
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
	public final void a(b_2 output) throws c,
			UnsupportedEncodingException {
		if ((presentBits & 0x1) != 0) {
			output.b(1, text);
		}
		if ((presentBits & 0x2) != 0) {
			output.a(2, flag);
		}
	}
}
