/*
 * Holds a double, a boolean and an int as fields 1, 2 and 3, each counted, parsed and written only
 * under its presence bit 0x1, 0x2 or 0x4. Tag 0x9 is field 1 with wire type 1, the fixed 64-bit
 * kind that carries the double, while 0x10 and 0x18 are fields 2 and 3 with wire type 0.
 */
package com.google.speech.protocol;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

public final class Measurement extends g {

	// bit set of the fields that have been assigned
	private int presentBits = 0;
	private double value = 0.0;
	private boolean flag = false;
	private int count = 0;

	public Measurement() {
		Q = -1;
	}

	@Override
	public final int a() {
		int size = super.a();
		// The double's term takes only the field number, so it does not vary with the stored
		// value.
		if ((presentBits & 0x1) != 0) {
			size += b_2.b(1);
		}
		if ((presentBits & 0x2) != 0) {
			size += b_2.a(2);
		}
		if ((presentBits & 0x4) != 0) {
			size += b_2.a(3, count);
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
			case 0x9:
				value = input.e();
				presentBits |= 0x1;
				break;
			case 0x10:
				flag = input.c();
				presentBits |= 0x2;
				break;
			// No setters exist, so parsing is the only way any field here becomes set.
			case 0x18:
				count = input.h();
				presentBits |= 0x4;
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
			output.a(1, value);
		}
		if ((presentBits & 0x2) != 0) {
			output.a(2, flag);
		}
		if ((presentBits & 0x4) != 0) {
			output.d(3, count);
		}
	}
}
