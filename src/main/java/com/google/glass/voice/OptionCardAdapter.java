/*
 * Card scroll adapter that shows one card per input mode, inflating each card from that mode's
 * layout id.
 */
package com.google.glass.voice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.glass.widget.CardScrollAdapter;

import java.util.List;

final class OptionCardAdapter extends CardScrollAdapter {
  private final LayoutInflater inflater;
  private final List<InputMode> items;

  public OptionCardAdapter(LayoutInflater inflater, List<InputMode> items) {
    this.inflater = inflater;
    this.items = items;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  /**
   * Each item is its own position boxed as an Integer, so getPosition just unboxes it. For
   * example, getItem(2) returns 2, and getPosition(2) gives back 2.
   */
  @Override
  public Object getItem(int position) {
    return Integer.valueOf(position);
  }

  @Override
  public int getPosition(Object item) {
    return ((Integer) item).intValue();
  }

  /**
   * convertView is not reused, so every call inflates a new card.
   */
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View cardContent = inflater.inflate(
        ((InputMode) items.get(position)).getLayoutId(), parent, false);
    return cardContent;
  }

  @Override
  public boolean isEmpty() {
    return items.isEmpty();
  }
}
