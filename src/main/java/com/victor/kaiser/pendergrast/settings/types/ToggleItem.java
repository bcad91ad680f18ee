/*
 * An on/off settings card whose state is loaded from a boolean preference at construction, flipped
 * and saved on each activate, and shown as an on or off toggle icon.
 */
package com.victor.kaiser.pendergrast.settings.types;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.victor.kaiser.pendergrast.settings.DrawableIds;

public final class ToggleItem extends PreferenceItem {

  boolean enabled = false;

  @Override
  public final View createView(Context context) {
    Log.i("GlassSettings", "enabled "+enabled);
    // The icon is chosen only here, so after activate the card shows the new state only once its
    // view is rebuilt, for example by CardListAdapter.updateView.
    setIconRes(enabled ? DrawableIds.toggle_on : DrawableIds.toggle_off);
    return inflateView(context);
  }

  public ToggleItem(SharedPreferences preferences, String key, String summary) {
    super(preferences, key, summary);
    enabled = loadBoolean();
  }

  public ToggleItem(SharedPreferences preferences, String key, String summary, boolean defaultValue) {
    super(preferences, key, summary);
    enabled = loadBooleanOr(defaultValue);
  }

  @Override
  public final boolean activate() {
    enabled = !enabled;
    saveBoolean(enabled);
    return true;
  }

  @Override
  public final void setSelection(int position) {
    return;
  }

}
