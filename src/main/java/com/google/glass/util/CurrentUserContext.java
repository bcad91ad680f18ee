/*
 * Performs context operations for the current device user. When PlatformInfo reports the calling
 * app as a system app, broadcasts, binds, activity starts and service starts use the as-user
 * variants with HiddenUserHandle.CURRENT and log an info line naming the package. Other apps use
 * the plain Context calls. startServiceAsUser always uses the handle it is given, and
 * startActivityForResult and unbindService have no system-app branch.
 */
package com.google.glass.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.UserHandle;

import com.google.android.glass.hidden.HiddenContext;
import com.google.android.glass.hidden.HiddenUserHandle;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.platform.PlatformInfo;

public final class CurrentUserContext extends UserContext
{
  private static final Logger log = LoggerFactory.getLogger();

  @Override
  public final ComponentName startServiceAsUser(Context context, Intent intent, UserHandle handle)
  {
    return HiddenContext.startServiceAsUser(context, intent, handle);
  }

  @Override
  public final void startActivityForResult(Activity activity, Intent intent, int requestCode)
  {
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  public final void sendBroadcast(Context context, Intent intent)
  {
    // The system-app check runs again on every call because its result is not cached.
    if (PlatformInfo.isSystemApp(context))
    {
      String packageName = context.getPackageName();
      log.info("%s is a system app, sending broadcast as CURRENT user.", packageName);
      context.sendBroadcastAsUser(intent, HiddenUserHandle.CURRENT);
    }
    else
    {
      context.sendBroadcast(intent);
    }
  }

  @Override
  public final void sendOrderedBroadcast(Context context, Intent intent, BroadcastReceiver result)
  {
    if (PlatformInfo.isSystemApp(context))
    {
      String packageName = context.getPackageName();
      log.info("%s is a system app, sending ordered broadcast as CURRENT user.", packageName);
      // Arguments follow the ordered-broadcast signature: no receiver permission, the given result
      // receiver as the final receiver, no scheduler handler so it runs on the main thread,
      // initial result code -1, and no initial data or extras.
      context.sendOrderedBroadcastAsUser(intent, HiddenUserHandle.CURRENT, null, result, null, -1, null, null);
    }
    else
    {
      // The non-system path passes the same extra arguments but no user handle.
      context.sendOrderedBroadcast(intent, null, result, null, -1, null, null);
    }
  }

  @Override
  public final void unbindService(Context context, ServiceConnection connection)
  {
    context.unbindService(connection);
  }

  @Override
  public final boolean bindService(Context context, Intent intent, ServiceConnection connection)
  {
    boolean isOK;
    if (PlatformInfo.isSystemApp(context))
    {
      String packageName = context.getPackageName();
      log.info("%s is a system app, binding service as CURRENT user.", packageName);
      // Both branches pass flag value 1, and the returned boolean tells whether the bind request
      // was accepted.
      isOK = HiddenContext.bindServiceAsUser(context, intent, connection, 1, HiddenUserHandle.CURRENT);
    }
    else
    {
      isOK = context.bindService(intent, connection, 1);
    }
    return isOK;
  }

  @Override
  public final void startActivity(Context context, Intent intent)
  {
    if (PlatformInfo.isSystemApp(context))
    {
      String packageName = context.getPackageName();
      log.info("%s is a system app, starting activity as CURRENT user.", packageName);
      HiddenContext.startActivityAsUser(context, intent, HiddenUserHandle.CURRENT);
    }
    else
    {
      context.startActivity(intent);
    }
  }

  @Override
  public final ComponentName startService(Context context, Intent intent)
  {
    ComponentName componentName;
    if (PlatformInfo.isSystemApp(context))
    {
      String packageName = context.getPackageName();
      log.info("%s is a system app, starting service as CURRENT user.", packageName);
      componentName = HiddenContext.startServiceAsUser(context, intent, HiddenUserHandle.CURRENT);
    }
    else
    {
      // The plain startService returns null when no matching service exists; the result of either
      // branch is passed back unchanged.
      componentName = context.startService(intent);
    }
    return componentName;
  }
}
