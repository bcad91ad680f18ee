/*
 * Carries two optional booleans, active as field 1 (tag 8) and debug as field 2 (tag 16). Each is
 * sized and written only when its bPresence bit is set: 1 for active, 2 for debug.
 */
package com.google.speech.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

/**
 * message holding two boolean flags.
 */
public final class FlagMessage extends g {

	public FlagMessage() {
		Q = -1;
	}

	@Override
	public int a() {
		int i = super.a();
		// b_2.a gets only the field number, so this size does not depend on the flag's value.
		if ((bPresence & 1) != 0){
			i += b_2.a(1);
		}
		if ((bPresence & 2) != 0){
			i += b_2.a(2);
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

			case 8: // '\b'
				active = input.c();
				bPresence |= 1;
				break;

			case 16: // '\020'
				debug = input.c();
				bPresence |= 2;
				break;
			}
		} while (true);
	}

	@Override
	public void a(b_2 output) throws c {
		if ((bPresence & 1) != 0) {
			output.a(1, active);
		}
		if ((bPresence & 2) != 0) {
			output.a(2, debug);
		}
	}

	/**
	 * This is the only setter; it cannot clear active, and only parsing can set debug.
	 */
	public FlagMessage setActive() {
		active = true;
		bPresence |= 1;

		return this;
	}

	private boolean active = false;

	private boolean debug = false;

	private int bPresence = 0;
}
