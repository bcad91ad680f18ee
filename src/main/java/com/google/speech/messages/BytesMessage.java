/*
 * Holds one optional byte array as field 1. a() adds its size into Q, a(a_2) reads it from tag 10,
 * and a(b_2) writes it only once bPresence bit 1 has been set by parsing or by setData.
 */
package com.google.speech.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

/**
 * single byte string message.
 */
public final class BytesMessage extends g {

	public BytesMessage() {
		Q = -1;
	}

	@Override
	public int a() {
		int i = super.a();
		if ((bPresence & 1) != 0) {
			i += b_2.a(1, data);
		}
		return Q = i;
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

			case 10: // '\n'
				data = input.d();
				bPresence |= 1;
				break;
			}
		} while (true);
	}

	/**
	 * Rejects null and keeps the caller's array itself rather than a copy; setting bit 1 is what
	 * makes a() and a(b_2) include it.
	 */
	public BytesMessage setData(byte bytes[]) {
		if (bytes == null) {
			throw new NullPointerException();
		} else {
			data = bytes;
			bPresence |= 1;
			return this;
		}
	}

	@Override
	public void a(b_2 output) throws c {
		if ((bPresence & 1) != 0) {
			output.b(1, data);
		}
	}

	private byte data[] = j.b;

	private int bPresence = 0;

}
