package com.google.glass.timeline;

import android.content.Context;

import com.google.f.a.a.a.ac;

/**
 * A task that attempts to post a notification, if an entity will exist in the database by the time
 * it runs.
 */
final class NotifyTask implements Runnable {

  final Context context;
  final ac item;
  final int notificationType;
  final NotificationHelper owner;
  
  /**
   * Creates a task for posting a notification.
   * @param itemPosted The entity we will post a notification for.
   */
  NotifyTask(NotificationHelper owner, Context context, ac itemPosted) {
    this.owner = owner;
    this.context = context;
    this.item = itemPosted;
    // Tasks built by this constructor always use notification type 1.
    this.notificationType = 1;
  }
  
  /**
   * Posts a notification for the supplied entity if it exists in the database by the time
   * this runs.
   */
  @Override
  public final void run() {
    // The item is read again from the store by item.j(), so what gets posted is the stored state
    // when the task runs. If no row exists by then, only a warning is logged.
    TimelineStore db = TimelineStoreProvider.getInstance().getStore(context);
    ac dbItem = db.getItem(item.j());
    if (dbItem != null) {
      NotificationHelper.postNotification(context, dbItem, notificationType);
    } else {
      NotificationHelper.logger.warning("Item from database was null not notifying.");
    }
  }
}
