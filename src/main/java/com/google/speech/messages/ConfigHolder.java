/*
 * Wraps one optional RecognitionConfig as field 1. The public config field stays null until it is
 * assigned or parsed, and a() and a(b_2) count and write it only while it is non-null.
 */
package com.google.speech.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import com.google.speech.protocol.RecognitionConfig;

import java.io.UnsupportedEncodingException;

/**
 * Holder message for a recognition config.
 */
public final class ConfigHolder extends g {

	public ConfigHolder() {
		config = null;
		Q = -1;
	}

	@Override
	public int a() {
		int i = super.a();
		if (config != null) {
			i += b_2.a(1, config);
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
				// A repeated tag 10 is read into the existing config instead of replacing it.
				if (config == null) {
					config = new RecognitionConfig();
				}

				input.b(config);

				break;
			}
		} while (true);
	}

	@Override
	public void a(b_2 output) throws c, UnsupportedEncodingException {
		if (config != null) {
			output.b(1, config);
		}
	}

	public RecognitionConfig config;
}
