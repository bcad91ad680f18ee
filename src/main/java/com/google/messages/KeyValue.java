/*
 * Carries a key and a value string as fields 1 and 2, with presence bits 1 and 2 in bitField0. The
 * parser sets a bit each time it stores the matching string. a() and a(b_2) include a field only
 * when its bit is set, so a field left at its default is skipped.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class KeyValue extends g {
	private static volatile KeyValue[] EMPTY;
	// Each bit marks an optional string field as set.
	private int bitField0 = 0;
	private String key = "";
	private String value = "";

	public static KeyValue[] emptyArray() {
		if (EMPTY == null) {
			synchronized (e.a) {
				if (EMPTY == null) {
					EMPTY = new KeyValue[0];
				}
			}
		}
		return EMPTY;
	}

	public KeyValue() {
		Q = -1;
	}

	@Override
	public final int a() {
		int size = super.a();

		if ((bitField0 & 1) != 0) {
			size += b_2.a(1, key);
		}

		if ((bitField0 & 2) != 0) {
			size += b_2.a(2, value);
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
			case 10:
				key = input.n();
				bitField0 |= 1;
				break;
			case 18:
				value = input.n();
				bitField0 |= 2;
				break;
			// Tags other than 10 and 18 go to j.b. A false result ends the parse and returns this,
			// keeping whatever was already stored.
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
			output.b(1, key);
		}
		if ((bitField0 & 2) != 0) {
			output.b(2, value);
		}
	}
}
