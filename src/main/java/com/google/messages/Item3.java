/*
 * Holds an optional text string as field 1 and nested Attribute and Reference objects as fields 2
 * and 3. Presence of text is kept in bit 1 of bitField0 rather than judged by its value, so a
 * string read from input is written back whatever its content. The nested fields use null for
 * absence. a() and a(b_2) test the same conditions in the same field order.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class Item3 extends g {
	private static volatile Item3[] EMPTY;
	// Bit 1 marks the text field as set.
	private int bitField0 = 0;
	private String text = "";
	public Attribute primary = null;
	public Reference secondary = null;

	public static Item3[] emptyArray() {
		if (EMPTY == null) {
			synchronized (e.a) {
				if (EMPTY == null) {
					EMPTY = new Item3[0];
				}
			}
		}
		return EMPTY;
	}

	public Item3() {
		Q = -1;
	}

	@Override
	public final int a() {
		int size = super.a();

		if ((bitField0 & 1) != 0) {
			size += b_2.a(1, text);
		}

		if (primary != null) {
			size += b_2.a(2, primary);
		}

		if (secondary != null) {
			size += b_2.a(3, secondary);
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
			// Each case value is the field number times eight, plus two for these fields: 1 * 8 +
			// 2 = 10. A later tag 10 overwrites text, unlike the nested cases, which reuse their
			// object.
			case 10:
				text = input.n();
				bitField0 |= 1;
				break;
			case 18:
				if (primary == null) {
					primary = new Attribute();
				}
				input.b(primary);
				break;
			case 26:
				if (secondary == null) {
					secondary = new Reference();
				}
				input.b(secondary);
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
	public final void a(b_2 output) throws c, UnsupportedEncodingException {
		if ((bitField0 & 1) != 0) {
			output.b(1, text);
		}
		if (primary != null) {
			output.b(2, primary);
		}
		if (secondary != null) {
			output.b(3, secondary);
		}
	}
}
