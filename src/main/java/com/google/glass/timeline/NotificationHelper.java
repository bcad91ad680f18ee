package com.google.glass.timeline;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.f.a.a.a.ac;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

/**
 * Posts notifications of timeline items.
 */
public final class NotificationHelper {
  static final Logger logger = LoggerFactory.getLogger();

  private NotificationHelper() {}

  /** Posts a notification of the item; the item's id tags it, so a later one replaces it. */
  public static void postNotification(Context context, ac item, int notificationType) {
    NotificationManager manager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    Notification notification = new Notification.Builder(context)
        .setSmallIcon(android.R.drawable.stat_notify_more)
        .setWhen(TimelineItemUtil.getTimestamp(item))
        .build();
    manager.notify(item.j(), notificationType, notification);
  }
}
