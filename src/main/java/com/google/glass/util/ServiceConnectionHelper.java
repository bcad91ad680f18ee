package com.google.glass.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.glass.logging.Logger;

import java.util.concurrent.Executor;

/**
 * Binds one service by component name and reports the connection to its subclass. The bind call
 * runs on the given executor; the connection callbacks arrive on the main thread.
 */
public abstract class ServiceConnectionHelper {
  private final ComponentName serviceName;
  private volatile boolean connected;
  private boolean binding;
  /** Whether the bind call succeeded and unbind has not yet run; a dead service stays bound. */
  private volatile boolean bound;

  private final ServiceConnection connection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
      synchronized (ServiceConnectionHelper.this) {
        binding = false;
      }
      connected = true;
      onConnected(binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      connected = false;
      onDisconnected();
    }
  };

  public ServiceConnectionHelper(ComponentName serviceName) {
    this.serviceName = serviceName;
  }

  public boolean isConnected() {
    return connected;
  }

  /** Starts binding unless connected or a bind is already under way. */
  public void bind(Executor executor, final Context context) {
    synchronized (this) {
      if (connected || binding) {
        return;
      }
      binding = true;
    }
    executor.execute(new Runnable() {
      @Override
      public void run() {
        Intent intent = new Intent().setComponent(serviceName);
        bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (!bound) {
          getLogger().warn("Could not bind %s", serviceName);
          synchronized (ServiceConnectionHelper.this) {
            binding = false;
          }
        }
      }
    });
  }

  /** Lets the service go, if it is bound, connected or not. */
  public void unbind(Context context) {
    if (bound) {
      bound = false;
      connected = false;
      context.unbindService(connection);
    }
  }

  public abstract Logger getLogger();

  public abstract void onConnected(IBinder binder);

  public abstract void onDisconnected();
}
