/*
 * Holds two optional nested Span values, first and second, which are sized, written and parsed as
 * fields 1 and 2. Each field exists only while non-null, so no presence bits are kept. Sizing and
 * writing test the same conditions in the same order.
 */
package app.message;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class SpanPair extends g {
  public static final SpanPair[] EMPTY_ARRAY = new SpanPair[0];

  /** Field 1 */
  private Span first;

  /** Field 2 */
  private Span second;

  /**
   * Both fields start null, so an empty pair sizes to 0 and writes nothing.
   */
  public SpanPair() {
    first = null;
    second = null;
  }

  @Override
  public final int a() {
    int size = 0;
    if (first != null) {
      size += b_2.a(1, first);
    }
    if (second != null) {
      size += b_2.a(2, second);
    }
    // The total is stored in Q as well as returned.
    Q = size;
    return size;
  }

  @Override
  public final void a(b_2 output)
      throws c, UnsupportedEncodingException {
    if (first != null) {
      output.b(1, first);
    }
    if (second != null) {
      output.b(2, second);
    }
  }

  @Override
  public final g a(a_2 input) {
    while (true) {
      // Zero ends parsing, and unknown numbers go to j.b, which stops it on false.
      int n = input.o();
      switch (n) {
        case 0:
          return this;

        case 10: {
          // An existing Span is reused, so a repeated field 1 is read into the same object.
          if (first == null) {
            first = new Span();
          }
          input.b(first);
          break;
        }

        case 18: {
          if (second == null) {
            second = new Span();
          }
          input.b(second);
          break;
        }

        default: {
          if (!j.b(input, n)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpanPair)) return false;
    SpanPair that = (SpanPair) o;
    // Two pairs are equal when both sides match, with null equal only to null.
    return (this.first == null ? that.first == null : this.first.equals(that.first))
        && (this.second == null ? that.second == null : this.second.equals(that.second));
  }

  @Override
  public final int hashCode() {
    int result = 17;
    // A null Span contributes 0 to the hash.
    result = 31 * result + (this.first == null ? 0 : this.first.hashCode());
    result = 31 * result + (this.second == null ? 0 : this.second.hashCode());
    return result;
  }
}
