/*
 * Holds an optional float score (field 2), int index (field 3) and int rank (field 4). Each is
 * read, sized and written only when its bPresence bit is set: 2 for score, 1 for index, 4 for
 * rank.
 */
package com.google.speech.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

/**
 * single float score together with an index and a rank.
 */
public final class ScoreMessage extends g {

	public ScoreMessage() {
		score = 0.0F;
		// rank starts at 1 but is written only after tag 32 sets bit 4; there is no setter for it.
		rank = 1;
		Q = -1;
	}

	@Override
	public int a() {
		int i = super.a();
		if ((bPresence & 2) != 0) {
			// b_2.e gets only the field number, so the score's size does not depend on its value.
			i += b_2.e(2);
		}
		if ((bPresence & 1) != 0) {
			i += b_2.a(3, index);
		}
		if ((bPresence & 4) != 0) {
			i += b_2.a(4, rank);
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

			case 21: // '\025'
				score = input.g();
				bPresence |= 2;
				break;

			case 24: // '\030'
				index = input.h();
				bPresence |= 1;
				break;

			case 32: // ' '
				rank = input.h();
				bPresence |= 4;
				break;
			}
		} while (true);
	}

	public ScoreMessage setScore(float f) {
		score = f;
		bPresence |= 2;

		return this;
	}

	public ScoreMessage setIndex(int i) {
		index = i;
		bPresence |= 1;

		return this;
	}

	@Override
	public void a(b_2 output) throws c {
		if ((bPresence & 2) != 0) {
			output.a(2, score);
		}
		if ((bPresence & 1) != 0) {
			output.d(3, index);
		}
		if ((bPresence & 4) != 0) {
			output.d(4, rank);
		}
	}

	private float score;

	private int index;

	private int rank;

	private int bPresence;

}
