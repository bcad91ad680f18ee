package com.google.glass.maps;

/**
 * A future for a fetch in progress, identified by its key.
 *
 */
final class PendingFetch extends com.google.d.f.a.a_2 {

  MapTileService owner;

  private String tileKey;

  protected final boolean handleBytes(byte[] value) {
    return super.a(value);
  }

  @Override
  protected final boolean a(Throwable throwable) {
    return super.a(throwable);
  }

  @Override
  public final void a() {
    // owner and tileKey start null and must be set before completion.
    owner.onFetchFinished(tileKey);
  }
}
