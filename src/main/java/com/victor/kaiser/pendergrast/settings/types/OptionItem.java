/*
 * A settings card that shows a title with the currently chosen option, storing the chosen index as
 * an int in shared preferences.
 */
package com.victor.kaiser.pendergrast.settings.types;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.victor.kaiser.pendergrast.settings.model.OptionValue;

import java.util.List;

public final class OptionItem extends PreferenceItem {

  private List options;
  private String title;
  private int selected;

  @Override
  public final View createView(Context context) {
    // Rebuilds the HTML summary from the stored index, e.g. title Speed with option Fast gives
    // <b>Speed</b> Fast; an index outside the list throws.
    setSummary("<b>" + title + "</b> " + ((OptionValue) options.get(selected)).getText());
    return inflateView(context);
  }

  public OptionItem(SharedPreferences preferences, String key, String title, List options) {
		super(preferences, key, title);
    this.selected = 0;
		this.title = title;
    this.options = options;
    // A missing key gives index 0, the first option.
    selected = loadInt();
	}

  public OptionItem(SharedPreferences preferences, String key, String title, List options, int defaultValue) {
		super(preferences, key, title);
    this.selected = 0;
		this.title = title;
    this.options = options;
    selected = loadIntOr(defaultValue);
	}

  @Override
  public final boolean activate() {
    return false;
  }

  public final List getOptions() {
    return this.options;
  }

  @Override
  public final void setSelection(int position) {
    // Persists before updating the field; the card shows the new choice only after createView runs
    // again.
    saveInt(position);
    selected = position;
  }

}
