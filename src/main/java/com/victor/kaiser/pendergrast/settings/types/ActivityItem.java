/*
 * A settings card that opens a separate activity instead of changing a value itself, passing its
 * preference key so that activity can store its result under the same key.
 */
package com.victor.kaiser.pendergrast.settings.types;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

public final class ActivityItem extends PreferenceItem {

  private Context context;
  private Class activityClass;

  public ActivityItem(Context context, SharedPreferences preferences, String key, String summary,
			Class activityClass) {
		super(preferences, key, summary);
		this.context = context;
    this.activityClass = activityClass;
	}

  public ActivityItem(Context context, SharedPreferences preferences, String key, String summary,
			int iconRes, Class activityClass) {
		super(preferences, key, summary, iconRes);
		this.context = context;
    this.activityClass = activityClass;
	}

  @Override
  public final boolean activate() {
    // The key travels as the preference_key extra, which AbstractPreferenceActivity reads in
    // onCreate before it can save.
    Intent intent = new Intent(context, activityClass);
    intent.putExtra("preference_key", getKey());
    context.startActivity(intent);
    return true;
  }

  @Override
  public final View createView(Context context) {
    // Uses the passed context for inflation; the stored one serves only to start the activity.
    return inflateView(context);
  }

  @Override
  public final boolean isSelectable() {
    return false;
  }

  @Override
  public final void setSelection(int position) {
    return;
  }

}
