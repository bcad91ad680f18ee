package com.victor.kaiser.pendergrast.settings;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.glass.widget.CardScrollView;
import com.victor.kaiser.pendergrast.settings.adapter.CardListAdapter;
import com.victor.kaiser.pendergrast.settings.types.PreferenceItem;
import com.victor.kaiser.pendergrast.settings.types.ToggleItem;

/**
 * A settings screen of cards, one per preference, kept in the default shared preferences.
 * Subclasses add their preferences in onCreate, then call buildAndShowOptions. Tapping a card
 * activates its item and rebuilds the card.
 */
public class GlassPreferenceActivity extends Activity implements AdapterView.OnItemClickListener {

  private SharedPreferences preferences;
  private CardListAdapter adapter;
  private CardScrollView cardScrollView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    preferences = PreferenceManager.getDefaultSharedPreferences(this);
    adapter = new CardListAdapter(this);
  }

  protected void addTogglePreference(String key, String summary, boolean defaultValue) {
    adapter.addItem(new ToggleItem(preferences, key, summary, defaultValue));
  }

  protected void buildAndShowOptions() {
    adapter.createViews();
    cardScrollView = new CardScrollView(this);
    cardScrollView.setAdapter(adapter);
    cardScrollView.setOnItemClickListener(this);
    cardScrollView.activate();
    setContentView(cardScrollView);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    PreferenceItem item = (PreferenceItem) adapter.getItem(position);
    if (item.activate()) {
      adapter.updateView(position);
      adapter.notifyDataSetChanged();
    }
  }
}
