package app.message;

import com.google.i.a.d;

/**
 * A message held by Settings2 (fields 5 and 6) and SpanPair (fields 1 and 2). None of its holders
 * reads a field of it, so it keeps every field it reads and writes them back as they were.
 */
public final class Span extends d {
}
