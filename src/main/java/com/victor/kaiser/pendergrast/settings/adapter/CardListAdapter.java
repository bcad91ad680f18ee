/*
 * Supplies a Glass card scroller with one card view per settings item, kept in two lists indexed
 * alike: addItem registers items, createViews builds their views in order, and updateView rebuilds
 * one card after its item changes.
 */
package com.victor.kaiser.pendergrast.settings.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.glass.widget.CardScrollAdapter;
import com.victor.kaiser.pendergrast.settings.types.PreferenceItem;

import java.util.ArrayList;

public final class CardListAdapter extends CardScrollAdapter {

  private Context context;
  private ArrayList items;
  private ArrayList views;

  public CardListAdapter(Context context) {
    this.context = context;
    items = new ArrayList();
    views = new ArrayList();
  }

  public final void addItem(PreferenceItem item) {
    items.add(item);
  }

  /**
   * Appends a view per item on each call, so it should run once, after all addItem calls.
   */
  public final void createViews() {
    for (PreferenceItem item : (ArrayList<PreferenceItem>) items) {
      View view = item.createView(context);
      views.add(view);
    }
  }

  /**
   * Needs createViews first; otherwise set finds no view at that index.
   */
  public final void updateView(int index) {
    PreferenceItem item = (PreferenceItem) items.get(index);
    View view = item.createView(context);
    views.set(index, view);
  }

  @Override
  public final int getCount() {
    // Zero until createViews has run.
    return views.size();
  }

  @Override
  public final Object getItem(int index) {
    return items.get(index);
  }

  @Override
  public final View getView(int index, View view, ViewGroup viewGroup) {
    return (View) views.get(index);
  }

  @Override
  public final int getPosition(Object item) {
    int position = views.indexOf(item);
    return position;
  }
}
