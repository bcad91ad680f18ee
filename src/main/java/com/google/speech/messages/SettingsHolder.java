/*
 * Wraps one optional Settings message as field 1. a(a_2) fills it from tag 10, and a() and a(b_2)
 * count and write the public settings field only while it is non-null.
 */
package com.google.speech.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import com.google.recognition.proto.Settings;

import java.io.UnsupportedEncodingException;

public final class SettingsHolder extends g {

	public SettingsHolder() {
		settings = null;
		Q = -1;
	}

	@Override
	public int a() {
		int i = super.a();
		if (settings != null) {
			i += b_2.a(1, settings);
		}
		return Q = i;
	}

	@Override
	public g a(a_2 input) {
		do {
			int tag = input.o();
			switch (tag) {
			case 0:
				return this;

			default:
				if (!j.b(input, tag)) {
					return this;
				}
				break;

			case 10: // '\n'
				// Created the first time tag 10 appears and reused for any later occurrence.
				if (settings == null) {
					settings = new Settings();
				}
				input.b(settings);
				break;
			}
		} while (true);
	}

	@Override
	public void a(b_2 output) throws c, UnsupportedEncodingException {
		if (settings != null) {
			output.b(1, settings);
		}
	}

	public Settings settings;
}
