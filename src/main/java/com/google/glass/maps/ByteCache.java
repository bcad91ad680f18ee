package com.google.glass.maps;

import android.util.LruCache;

/**
 * In-memory cache of byte arrays, sized by their length.
 *
 */
final class ByteCache extends LruCache {
  final MapTileService owner;

  ByteCache(MapTileService service) {
    // Capacity is 4194304 bytes, because sizeOf counts array length.
    super(4194304);
    owner = service;
  }

  @Override // android.util.LruCache
  protected final int sizeOf(Object key, Object value) {
    // Values must be byte[]; anything else throws ClassCastException.
    return ((byte[]) value).length;
  }
}
