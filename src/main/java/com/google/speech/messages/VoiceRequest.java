/*
 * Holds an optional text, enabled flag, byte data and active flag, each flagged in presenceBits
 * (bits 1, 2, 4 and 8). It also holds a nested Segment config, which is counted and written
 * whenever it is non-null. No setter here touches the bits; only a(a_2) sets them. The getters
 * return stored values whether or not they were read, while hasText and hasData report the bits
 * directly.
 */
package com.google.speech.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import com.google.speech.recognizer.features.Segment;
import java.io.UnsupportedEncodingException;

public final class VoiceRequest extends g {
    private int presenceBits = 0;
    private String text = "";
    private boolean enabled = false;
    /**
     * Starts as j.b; hasData() stays false until tag 26 is read, so callers can tell this default
     * from data that was read.
     */
    private byte[] data = j.b;
    private boolean active = false;
    /**
     * Public and unflagged: a non-null config is always included by a() and a(b_2), and null
     * leaves it out.
     */
    public Segment config = null;

    public VoiceRequest() {
        this.Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a();
        if ((this.presenceBits & 1) != 0) {
            size += b_2.a(1, this.text);
        }
        if ((this.presenceBits & 2) != 0) {
            // The encoded size of a bool field does not depend on its value.
            boolean enabledValue = this.enabled;
            size += b_2.a(2);
        }
        if ((this.presenceBits & 4) != 0) {
            size += b_2.a(3, this.data);
        }
        if ((this.presenceBits & 8) != 0) {
            boolean activeValue = this.active;
            size += b_2.a(4);
        }
        if (this.config != null) {
            size += b_2.a(5, this.config);
        }
        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            int tag = input.o();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.text = input.n();
                    this.presenceBits = 1 | this.presenceBits;
                    continue;
                case 16:
                    this.enabled = input.c();
                    this.presenceBits |= 2;
                    continue;
                case 26:
                    this.data = input.d();
                    this.presenceBits |= 4;
                    continue;
                case 32:
                    this.active = input.c();
                    this.presenceBits |= 8;
                    continue;
                case 42:
                    // Keeps an existing config, so a second tag 42 reads into the same Segment
                    // instead of discarding what the first one set.
                    if (this.config == null) {
                        this.config = new Segment();
                    }
                    input.b(this.config);
                    continue;
                default:
                    if (!j.b(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        if ((this.presenceBits & 1) != 0) {
            output.b(1, this.text);
        }
        if ((this.presenceBits & 2) != 0) {
            output.a(2, this.enabled);
        }
        if ((this.presenceBits & 4) != 0) {
            output.b(3, this.data);
        }
        if ((this.presenceBits & 8) != 0) {
            output.a(4, this.active);
        }
        if (this.config != null) {
            output.b(5, this.config);
        }
    }

    public final byte[] getData() {
        return this.data;
    }

    public final boolean isEnabled() {
        // Returns false both when the flag was never read and when it was read as false, since no
        // accessor here exposes bit 2.
        return this.enabled;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean hasData() {
        // Pair this with getData, which returns the j.b default while this is false.
        return (this.presenceBits & 4) != 0;
    }

    public final boolean hasText() {
        return (this.presenceBits & 1) != 0;
    }
}
