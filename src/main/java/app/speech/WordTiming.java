/*
 * Holds one word with a start and an end value and reads, writes and totals them through three
 * overrides. Every field is written each time, with no presence bits.
 */
package app.speech;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class WordTiming extends g {
    private static volatile WordTiming[] cache;

    public String text = "";
    /**
     * Both times default to 0 and are written even when 0.
     */
    public int startTime = 0;
    public int endTime = 0;

    public static WordTiming[] emptyArray() {
        if (cache == null) {
            synchronized (e.a) {
                if (cache == null) {
                    cache = new WordTiming[0];
                }
            }
        }
        return cache;
    }

    public WordTiming() {
        this.Q = -1;
    }

    // region com.google.i.a.g

    @Override
    public final int a() {
        // The total is stored in Q and returned in one step; all three terms are always included.
        return this.Q = super.a()
                + b_2.a(1, this.text)
                + b_2.b(2, this.startTime)
                + b_2.b(3, this.endTime);
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            int i = input.o();
            switch (i) {
                case 0:
                    return this;
                case 10:
                    this.text = input.n();
                    break;
                case 16:
                    // Read with input.p() and written with output.g(); the two calls have to stay
                    // paired for each time field.
                    this.startTime = input.p();
                    break;
                case 24:
                    this.endTime = input.p();
                    break;
                default:
                    if (j.b(input, i)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        output.b(1, this.text);
        output.g(2, this.startTime);
        output.g(3, this.endTime);
    }

    // endregion
}
