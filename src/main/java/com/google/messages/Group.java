/*
 * Holds up to three nested objects: a Document, an Attribute and a Reference, as fields 1, 2 and
 * 3. A null field counts as absent. a(a_2) fills the fields from tags 10, 18 and 26. a() and
 * a(b_2) both skip the null fields, so the total that a() stores in Q covers the same fields that
 * a(b_2) writes.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class Group extends g {
	private static volatile Group[] EMPTY;
	public Document head = null;
	public Attribute primary = null;
	public Reference secondary = null;

	/**
	 * Builds one shared zero-length array on first use, under the e.a lock. The volatile field and
	 * the second null check stop two threads from each creating their own array.
	 */
	public static Group[] emptyArray() {
		if (EMPTY == null) {
			synchronized (e.a) {
				if (EMPTY == null) {
					EMPTY = new Group[0];
				}
			}
		}
		return EMPTY;
	}

	public Group() {
		Q = -1;
	}

	@Override
	public final int a() {
		int size = super.a();

		if (head != null) {
			size += b_2.a(1, head);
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
			case 10:
				// An existing head is passed to input.b again rather than replaced, so a repeated
				// tag 10 feeds the same object.
				if (head == null) {
					head = new Document();
				}
				input.b(head);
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
		if (head != null) {
			output.b(1, head);
		}
		if (primary != null) {
			output.b(2, primary);
		}
		if (secondary != null) {
			output.b(3, secondary);
		}
	}
}
