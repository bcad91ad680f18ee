package com.google.glass.location;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

import java.util.Comparator;

/**
 * Client of the platform's LocationService ({@link LocationMessages#SERVICE_COMPONENT}). Once
 * bound, it registers with the service (REGISTER_CLIENT, with its own Messenger to reply to) and
 * keeps the best of the locations the service then reports (LOCATION_CHANGED, the Location as the
 * message's obj).
 */
public final class LocationClient implements LocationProvider {
  private static final Logger logger = LoggerFactory.getLogger();
  private static final int REGISTER_CLIENT = 1;
  private static final int LOCATION_CHANGED = 101;

  private final Context context;
  private final Messenger replyTo;
  private final ServiceConnection connection = new LocationServiceConnection(this);
  private final Comparator<Location> comparator = new LocationComparator();
  private ConnectionState state = ConnectionState.DISCONNECTED;
  private Messenger service;
  private Location lastLocation;

  /** The service's messages are handled on the given looper. */
  public LocationClient(Context context, Looper looper) {
    this.context = context;
    replyTo = new Messenger(new LocationHandler(this, looper));
  }

  public synchronized void connect() {
    if (state != ConnectionState.DISCONNECTED) {
      return;
    }
    state = ConnectionState.CONNECTING;
    Intent intent = new Intent().setComponent(LocationMessages.SERVICE_COMPONENT);
    if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
      logger.warning("Could not bind %s", LocationMessages.SERVICE_COMPONENT);
      state = ConnectionState.DISCONNECTED;
    }
  }

  public synchronized void disconnect() {
    if (state == ConnectionState.DISCONNECTED) {
      return;
    }
    state = ConnectionState.DISCONNECTING;
    context.unbindService(connection);
    handleServiceDisconnected();
  }

  @Override
  public synchronized Location getLastLocation() {
    return lastLocation;
  }

  /** The service is bound: registers with it. */
  static void access$100(LocationClient client, ComponentName name, IBinder binder) {
    synchronized (client) {
      client.service = new Messenger(binder);
      client.state = ConnectionState.CONNECTED;
      Message register = Message.obtain(null, REGISTER_CLIENT);
      register.replyTo = client.replyTo;
      try {
        client.service.send(register);
      } catch (RemoteException e) {
        logger.warning("Could not register with %s: %s", name, e);
      }
    }
  }

  /** A message from the service. */
  static void access$200(LocationClient client, Message message) {
    if (message.what != LOCATION_CHANGED) {
      logger.warning("Unexpected message %s", LocationMessages.messageName(message.what));
      return;
    }
    Location location = (Location) message.obj;
    synchronized (client) {
      if (client.comparator.compare(location, client.lastLocation) > 0) {
        client.lastLocation = location;
      }
    }
  }

  synchronized void handleServiceDisconnected() {
    service = null;
    state = ConnectionState.DISCONNECTED;
  }
}
