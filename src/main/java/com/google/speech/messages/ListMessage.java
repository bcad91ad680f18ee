/*
 * Holds three repeated message lists: segments as field 1, alternatives as field 2 and tokens as
 * field 3. a(a_2) grows the matching array each time tag 10, 18 or 26 appears. a() sums the sizes
 * of the non-null elements into Q, and a(b_2) writes them in the same field order. Null array
 * slots are skipped both when sizing and when writing.
 */
package com.google.speech.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import com.google.recognition.proto.Alternative;
import com.google.recognition.proto.Segment;
import com.google.recognition.proto.Token;

import java.io.UnsupportedEncodingException;

public final class ListMessage extends g {

	public ListMessage() {
		segments = Segment.emptyArray();
		alternatives = Alternative.emptyArray();
		tokens = Token.emptyArray();
		Q = -1;
	}

	@Override
	public final int a() {
		int i = 0;
		int j = super.a();
		if (segments != null && segments.length > 0) {
			for (int k = 0; k < segments.length; k++) {
				Segment segment = segments[k];
				if (segment != null) {
					j += b_2.a(1, segment);
				}
			}

		}
		if (alternatives != null && alternatives.length > 0) {
			for (int l = 0; l < alternatives.length; l++) {
				Alternative alternative = alternatives[l];
				if (alternative != null) {
					j += b_2.a(2, alternative);
				}
			}

		}
		if (tokens != null && tokens.length > 0) {
			for (int i1 = i; i1 < tokens.length; i1++) {
				Token token = tokens[i1];
				if (token != null) {
					j += b_2.a(3, token);
				}
			}

		}
		return Q = j;
	}

	@Override
	public final g a(a_2 input) {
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
			{
				// Appends a run of segments. The count from j.a(input, 10) extends the array past
				// the l existing entries, which are copied over first. The loop fills every new
				// slot but the last and calls input.o() after each element, the same call the
				// outer loop uses to fetch a tag. The final slot is read after the loop, so the
				// tag that follows it is left for the outer switch. Example: 2 existing entries
				// and count 3 give length 5; the loop fills indexes 2 and 3, and index 4 is read
				// last.
				int count = j.a(input, 10);
				int l = segments != null ? segments.length : 0;
				Segment newSegments[] = new Segment[l + count];
				if (l != 0) {
					System.arraycopy(segments, 0, newSegments, 0, l);
				}
				for (; l < newSegments.length - 1; l++) {
					newSegments[l] = new Segment();
					input.b(newSegments[l]);
					input.o();
				}

				newSegments[l] = new Segment();
				input.b(newSegments[l]);
				segments = newSegments;
				break;
			}

			case 18: // '\022'
			{
				// Same append scheme as segments, for tag 18 and the alternatives array.
				int j1 = j.a(input, 18);
				int l1 = alternatives != null ? alternatives.length : 0;
				Alternative newAlternatives[] = new Alternative[l1 + j1];
				if (l1 != 0) {
					System.arraycopy(alternatives, 0, newAlternatives, 0, l1);
				}
				for (; l1 < newAlternatives.length - 1; l1++) {
					newAlternatives[l1] = new Alternative();
					input.b(newAlternatives[l1]);
					input.o();
				}

				newAlternatives[l1] = new Alternative();
				input.b(newAlternatives[l1]);
				alternatives = newAlternatives;
				break;
			}

			case 26: // '\032'
			{
				// Same append scheme again, for tag 26 and tokens.
				int j2 = j.a(input, 26);
				int l2 = tokens != null ? tokens.length : 0;
				Token newTokens[] = new Token[l2 + j2];
				if (l2 != 0) {
					System.arraycopy(tokens, 0, newTokens, 0, l2);
				}
				for (; l2 < newTokens.length - 1; l2++) {
					newTokens[l2] = new Token();
					input.b(newTokens[l2]);
					input.o();
				}

				newTokens[l2] = new Token();
				input.b(newTokens[l2]);
				tokens = newTokens;
				break;
			}
			}
		} while (true);
	}

	@Override
	public final void a(b_2 output) throws c, UnsupportedEncodingException {
		int i = 0;
		if (segments != null && segments.length > 0) {
			for (int j = 0; j < segments.length; j++) {
				Segment segment = segments[j];
				if (segment != null) {
					output.b(1, segment);
				}
			}

		}
		if (alternatives != null && alternatives.length > 0) {
			for (int k = 0; k < alternatives.length; k++) {
				Alternative alternative = alternatives[k];
				if (alternative != null) {
					output.b(2, alternative);
				}
			}

		}
		if (tokens != null && tokens.length > 0) {
			for (int l = i; l < tokens.length; l++) {
				Token token = tokens[l];
				if (token != null) {
					output.b(3, token);
				}
			}

		}
	}

	public Segment segments[];
	public Alternative alternatives[];
	public Token tokens[];
}
