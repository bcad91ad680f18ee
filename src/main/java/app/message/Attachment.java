package app.message;

import com.google.i.a.d;

/**
 * A message held by Metrics (field 8). None of its holders reads a field of it, so it keeps every
 * field it reads and writes them back as they were.
 */
public final class Attachment extends d {
}
