package com.google.glass.maps;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches map tiles by key from the maps tile service, through Messengers, and keeps the recent
 * tiles in memory. A request is a FETCH_TILE message with the key in its data; the service answers
 * each with a TILE message that holds the key and, unless the fetch failed, the tile's bytes.
 * Messages are handled on the looper of the thread that created this object.
 */
public final class MapTileService {
  static final int FETCH_TILE = 1;
  static final int TILE = 2;
  static final String KEY = "key";
  static final String BYTES = "bytes";

  private static final Logger logger = LoggerFactory.getLogger();

  private final Context context;
  private final Intent serviceIntent;
  private final ConnectionListener connection = new ConnectionListener(this);
  private final Messenger replyTo = new Messenger(new MessageHandler(this));
  private final ByteCache cache = new ByteCache(this);
  private final Map<String, PendingFetch> fetches = new HashMap<String, PendingFetch>();
  private ConnectionState state = ConnectionState.DISCONNECTED;
  private Messenger service;

  /** serviceIntent names the maps tile service. */
  public MapTileService(Context context, Intent serviceIntent) {
    this.context = context;
    this.serviceIntent = serviceIntent;
  }

  /**
   * The tile's bytes: at once when the tile is in memory, else once the service sends it. Fails
   * with a {@link MapsException} when the service can't be reached or has no such tile.
   */
  public synchronized ListenableFuture<byte[]> fetch(String key) {
    byte[] bytes = (byte[]) cache.get(key);
    if (bytes != null) {
      return Futures.immediateFuture(bytes);
    }
    PendingFetch fetch = fetches.get(key);
    if (fetch == null) {
      fetch = new PendingFetch(this, key);
      fetches.put(key, fetch);
      if (state == ConnectionState.CONNECTED) {
        request(key);
      } else if (state == ConnectionState.DISCONNECTED) {
        state = ConnectionState.CONNECTING;
        if (!context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)) {
          logger.warning("Could not bind %s", serviceIntent);
          onDisconnected();
        }
      }
    }
    return fetch;
  }

  /** Unbinds the service; fetches in progress fail. */
  public synchronized void disconnect() {
    if (state != ConnectionState.DISCONNECTED) {
      context.unbindService(connection);
      onDisconnected();
    }
  }

  synchronized void onConnected(ComponentName name, IBinder binder) {
    service = new Messenger(binder);
    state = ConnectionState.CONNECTED;
    for (String key : fetches.keySet().toArray(new String[0])) {
      request(key);
    }
  }

  synchronized void onDisconnected() {
    service = null;
    state = ConnectionState.DISCONNECTED;
    for (PendingFetch fetch : fetches.values().toArray(new PendingFetch[0])) {
      fetch.setException(new MapsException());
    }
  }

  void processMessage(Message message) {
    if (message.what != TILE) {
      logger.warning("Unexpected message [what=%s].", message.what);
      return;
    }
    Bundle data = message.getData();
    String key = data.getString(KEY);
    byte[] bytes = data.getByteArray(BYTES);
    PendingFetch fetch;
    synchronized (this) {
      if (bytes != null) {
        cache.put(key, bytes);
      }
      fetch = fetches.get(key);
    }
    if (fetch == null) {
      return;
    }
    if (bytes != null) {
      fetch.handleBytes(bytes);
    } else {
      fetch.setException(new MapsException());
    }
  }

  synchronized void onFetchFinished(String key) {
    fetches.remove(key);
  }

  private void request(String key) {
    Message message = Message.obtain(null, FETCH_TILE);
    message.getData().putString(KEY, key);
    message.replyTo = replyTo;
    try {
      service.send(message);
    } catch (RemoteException e) {
      logger.warning("Could not request tile %s: %s", key, e);
      fetches.get(key).setException(new MapsException());
    }
  }
}
