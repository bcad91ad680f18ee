package com.google.f.a.a.a;

import com.google.i.a.d;

/**
 * An item of the timeline's item cache. Its holders read no field of it, so it keeps every field it
 * reads and writes them back as they were.
 */
public final class q extends d {
}
