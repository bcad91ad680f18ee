/*
 * Base for a settings card bound to one shared-preferences key: subclasses decide what activate,
 * createView and setSelection do, while this class inflates the common card layout and reads and
 * writes the key's boolean or int value. Subclasses adjust summary or icon first and then call
 * inflateView, so the card reflects the state at the time of that call.
 */
package com.victor.kaiser.pendergrast.settings.types;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.victor.kaiser.pendergrast.settings.LayoutIds;
import com.victor.kaiser.pendergrast.settings.ViewIds;

public abstract class PreferenceItem {

  protected SharedPreferences preferences;
  protected String key;
  protected String summary;
  protected int iconRes;

  public PreferenceItem(SharedPreferences preferences, String key, String summary) {
    this.preferences = preferences;
    this.key = key;
    this.summary = summary;
    // -1 marks no icon; inflateView then hides the icon view.
    this.iconRes = -1;
  }

  public PreferenceItem(SharedPreferences preferences, String key, String summary, int iconRes) {
    this.preferences = preferences;
    this.key = key;
    this.summary = summary;
    this.iconRes = iconRes;
  }

  public abstract boolean activate();

  public abstract View createView(Context context);

  public abstract void setSelection(int position);

  public boolean isSelectable() {
    return true;
  }

  protected final View inflateView(Context context) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    // Inflate the desired view from XML.
    View cardView = inflater.inflate(LayoutIds.preference_card, null);

    // Fill in the card's text.
    TextView headline = (TextView) cardView.findViewById(ViewIds.text);
    // The summary is parsed as HTML, so markup such as the bold title OptionItem adds renders as
    // styling.
    headline.setText(Html.fromHtml(summary));

    if (iconRes != -1) {
      ImageView footer = (ImageView) cardView.findViewById(ViewIds.icon);
      footer.setImageResource(iconRes);
    } else {
      cardView.findViewById(ViewIds.icon).setVisibility(View.GONE); // hide icon field
    }
    return cardView;
  }

  public final String getKey() {
    return key;
  }

  public final void setSummary(String summary) {
    this.summary = summary;
  }

  public final void setIconRes(int iconRes) {
    this.iconRes = iconRes;
  }

  protected final boolean loadBoolean() {
    // A key never saved reads as false; loadInt likewise reads as 0.
    return preferences.getBoolean(key, false);
  }

  protected final boolean loadBooleanOr(boolean defaultValue) {
    return preferences.getBoolean(key, defaultValue);
  }

  protected final void saveBoolean(boolean value) {
    // commit writes synchronously, so the value is stored before the caller's next read.
    preferences.edit().putBoolean(key, value).commit();
  }

  protected final int loadInt() {
    return preferences.getInt(key, 0);
  }

  protected final int loadIntOr(int defaultValue) {
    return preferences.getInt(key, defaultValue);
  }

  protected final void saveInt(int value) {
    preferences.edit().putInt(key, value).commit();
  }
}
