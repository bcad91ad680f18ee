/*
 * Creates a timeline item carrying the activity's feedback text, inserts it with the bug report
 * action and opens the home screen with the item's id and an animate flag in the extras, then
 * finishes the feedback activity.
 */
package com.google.glass.logging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.glass.timeline.TimelineItemId;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.util.ActivityStarter;

final class HomeReturnTask implements Runnable {
  final UserFeedbackActivity activity;

  HomeReturnTask(UserFeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    com.google.f.a.a.a.ac item = activity.timelineManager.createItem();

    // prepareItem runs before the setters below, so their values are applied on top of whatever it
    // sets.
    activity.timelineItemManager.prepareItem(item);

    item.c(activity.feedbackText);
    item.G();
    item.C();
    item.a(2);
    item.E();
    activity.timelineService.insertItem(item, UserEventAction.BUG_REPORT);
    Context context = activity.getApplicationContext();
    TimelineItemId itemRef = new TimelineItemId(item);
    Bundle data = new Bundle();
    data.putSerializable("item_id", itemRef);
    data.putBoolean("animate", true);

    Intent intent = new Intent(Intent.ACTION_MAIN);
    intent.addCategory(Intent.CATEGORY_HOME);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtras(data);

    // animate was put into the extras as true just above, so this branch always adds the
    // no-animation flag.
    if (intent.getBooleanExtra("animate", false)) {
      // Suppress the activity transition animation when the card is animated.
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    ActivityStarter.getInstance().startActivity(context, intent);

    // Finishing after home starts takes the feedback activity off the back stack.
    activity.finish();
  }
}
