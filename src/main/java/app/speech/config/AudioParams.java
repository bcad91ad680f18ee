/*
 * Holds a name, two flags, a list of ints and a label, with three overrides for reading, writing
 * and totalling. Presence bits 1, 2, 4 and 8 mark name, flagOne, flagTwo and label, and only
 * marked fields are written or counted. The int list can arrive in two forms, one value per case
 * 32 or a block under case 34, and both append to values.
 */
package app.speech.config;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class AudioParams extends g {
    // Bit flags marking which optional fields are set.
    private int presence = 0;

    private String name = "";

    private boolean flagOne = false;

    private boolean flagTwo = false;

    /**
     * Starts as j.f; reading appends to whatever array is here.
     */
    public int[] values = j.f;

    private String label = "";

    public AudioParams() {
        Q = -1;
    }

    // region com.google.i.a.g

    @Override
    public final int a() {
        int i = 0;
        // Each optional term below is added only when its bit is set, matching the writer.
        int size = super.a();

        if ((presence & 1) != 0) {
            size += b_2.a(1, name);
        }

        if ((presence & 2) != 0) {
            boolean flagOne = this.flagOne;
            size += b_2.a(2);
        }

        if ((presence & 4) != 0) {
            boolean flagTwo = this.flagTwo;
            size += b_2.a(3);
        }

        // Sums a per-value term from b_2.f, then adds one more for each entry.
        if (values != null && values.length > 0) {
            int valuesSize = 0;
            for (i = 0; i < values.length; i++) {
                valuesSize += b_2.f(values[i]);
            }
            size = (size + valuesSize) + values.length * 1;
        }

        if ((presence & 8) != 0) {
            size += b_2.a(5, label);
        }

        Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            int i = input.o();
            switch (i) {
                case 0:
                    return this;
                case 10:
                    name = input.n();
                    presence |= 1;
                    break;
                case 16:
                    flagOne = input.c();
                    presence |= 2;
                    break;
                case 24:
                    flagTwo = input.c();
                    presence |= 4;
                    break;
                case 32:
                    // One value per case: with 3 values already held and a count of 2, a 5-slot
                    // array gets the 3 copied, index 3 is filled in the loop and index 4 after it.
                    int arrayLength = j.a(input, 32);
                    int length = values == null ? 0 : values.length;
                    int[] array = new int[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(values, 0, array, 0, length);
                    }
                    while (length < array.length - 1) {
                        array[length] = input.h();
                        input.o();
                        length++;
                    }
                    array[length] = input.h();
                    values = array;
                    break;
                case 34:
                    // Packed encoding: count the values first, then rewind and read them.
                    int limit = input.c(input.l());
                    int position = input.b();
                    int count = 0;
                    // Counting reads every value once just to size the array; nothing is kept from
                    // this pass.
                    while (input.a() > 0) {
                        input.h();
                        count++;
                    }
                    // Rewinding to the saved position lets the second pass read the same values
                    // again.
                    input.d(position);
                    int length2 = values == null ? 0 : values.length;
                    int[] array2 = new int[(count + length2)];
                    if (length2 != 0) {
                        System.arraycopy(values, 0, array2, 0, length2);
                    }
                    // Unlike case 32, no input.o() runs between values, because the block has no
                    // case values inside it.
                    while (length2 < array2.length) {
                        array2[length2] = input.h();
                        length2++;
                    }
                    values = array2;
                    input.b(limit);
                    break;
                case 42:
                    label = input.n();
                    presence |= 8;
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
        if ((presence & 1) != 0) {
            output.b(1, name);
        }

        if ((presence & 2) != 0) {
            output.a(2, flagOne);
        }

        if ((presence & 4) != 0) {
            output.a(3, flagTwo);
        }

        // Each value is written separately as field 4; the writer never produces the case 34 block
        // form.
        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; i++) {
                output.d(4, values[i]);
            }
        }

        if ((presence & 8) != 0) {
            output.b(5, label);
        }
    }

    // endregion
}
