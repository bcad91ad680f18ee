package com.google.glass.maps;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future for a fetch in progress, identified by its key.
 *
 */
final class PendingFetch extends AbstractFuture<byte[]> {

  MapTileService owner;

  private String tileKey;

  PendingFetch(MapTileService owner, String tileKey) {
    this.owner = owner;
    this.tileKey = tileKey;
  }

  protected final boolean handleBytes(byte[] value) {
    return super.set(value);
  }

  @Override
  protected final boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }

  @Override
  public final void afterDone() {
    // Runs once, however the fetch ended: set, failed or cancelled.
    owner.onFetchFinished(tileKey);
  }
}
