package com.google.glass.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.UserHandle;

/**
 * Starts activities and services, binds services and sends broadcasts for a user of the device.
 */
public abstract class UserContext {
  public abstract ComponentName startServiceAsUser(Context context, Intent intent,
      UserHandle handle);

  public abstract void startActivityForResult(Activity activity, Intent intent, int requestCode);

  public abstract void sendBroadcast(Context context, Intent intent);

  /** Sends an ordered broadcast whose result goes to the given receiver. */
  public abstract void sendOrderedBroadcast(Context context, Intent intent,
      BroadcastReceiver result);

  public abstract void unbindService(Context context, ServiceConnection connection);

  public abstract boolean bindService(Context context, Intent intent, ServiceConnection connection);

  public abstract void startActivity(Context context, Intent intent);

  public abstract ComponentName startService(Context context, Intent intent);
}
