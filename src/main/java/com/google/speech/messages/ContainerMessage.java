/*
 * Wraps one optional DocumentProfile as field 1, with the same layout as ConfigHolder: a() sizes
 * it, a(a_2) reads it from tag 10, and a(b_2) writes it, each only while payload is non-null.
 */
package com.google.speech.messages;

import com.google.messages.DocumentProfile;
import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class ContainerMessage extends g {

	public ContainerMessage() {
		payload = null;
		Q = -1;
	}

	@Override
	public int a() {
		int i = super.a();
		if (payload != null) {
			i += b_2.a(1, payload);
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
				// Created on the first tag 10; any later occurrence is read into this same object.
				if (payload == null) {
					payload = new DocumentProfile();
				}
				input.b(payload);
				break;
			}
		} while (true);
	}

	@Override
	public void a(b_2 output) throws c, UnsupportedEncodingException {
		if (payload != null) {
			output.b(1, payload);
		}
	}

	public DocumentProfile payload;
}
