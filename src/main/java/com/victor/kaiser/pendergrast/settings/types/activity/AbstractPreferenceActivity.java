/*
 * Base activity that edits one setting on its own screen: onCreate reads the key from the
 * preference_key extra, and subclasses store a float under it with saveFloat.
 */
package com.victor.kaiser.pendergrast.settings.types.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

public abstract class AbstractPreferenceActivity extends Activity {

  private SharedPreferences preferences;
  private String key;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    preferences = PreferenceManager.getDefaultSharedPreferences(this);
    // With no extras this is null and the next line throws.
    Bundle extras = getIntent().getExtras();
    key = extras.getString("preference_key");
  }

  protected final void saveFloat(float value) {
    preferences.edit().putFloat(key, value).apply();
  }

}
