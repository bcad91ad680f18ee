/*
 * Stand-in for the GDK's CardScrollAdapter (com.google.android.glass.widget), which the device
 * provides: the adapter of a CardScrollView.
 */
package com.google.android.glass.widget;

import android.widget.BaseAdapter;

public abstract class CardScrollAdapter extends BaseAdapter {
  /** The position of an item that getItem returned, or -1. */
  public abstract int getPosition(Object item);

  @Override
  public long getItemId(int position) {
    return position;
  }
}
