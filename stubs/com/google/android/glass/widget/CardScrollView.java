/*
 * Stand-in for the GDK's CardScrollView (com.google.android.glass.widget), which the device
 * provides: it shows one card of its adapter at a time. The touchpad's swipes arrive as DPAD
 * left/right keys and a tap as DPAD_CENTER, which clicks the card shown.
 */
package com.google.android.glass.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

public class CardScrollView extends AdapterView<CardScrollAdapter> {
  private CardScrollAdapter adapter;
  private int position;
  private boolean active;

  private final DataSetObserver observer = new DataSetObserver() {
    @Override
    public void onChanged() {
      showCard();
    }
  };

  public CardScrollView(Context context) {
    super(context);
  }

  @Override
  public CardScrollAdapter getAdapter() {
    return adapter;
  }

  @Override
  public void setAdapter(CardScrollAdapter adapter) {
    if (this.adapter != null) {
      this.adapter.unregisterDataSetObserver(observer);
    }
    this.adapter = adapter;
    position = 0;
    if (adapter != null) {
      adapter.registerDataSetObserver(observer);
    }
    // AdapterView lets a view take the focus only while its adapter has items.
    setFocusable(true);
    setFocusableInTouchMode(true);
    showCard();
  }

  /** Takes the focus, now or once attached, so the touchpad's keys reach this view. */
  public void activate() {
    active = true;
    requestFocus();
  }

  /** Gives up the focus. */
  public void deactivate() {
    active = false;
    clearFocus();
  }

  public void hideHorizontalScrollBar() {
    setHorizontalScrollBarEnabled(false);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (active) {
      requestFocus();
    }
  }

  @Override
  public View getSelectedView() {
    return getChildCount() > 0 ? getChildAt(0) : null;
  }

  @Override
  public int getSelectedItemPosition() {
    return adapter == null || adapter.getCount() == 0 ? INVALID_POSITION : position;
  }

  @Override
  public void setSelection(int position) {
    this.position = position;
    showCard();
  }

  /** Cards per second; the card changes at once here, so the view never moves between cards. */
  public float getScrollVelocity() {
    return 0;
  }

  /** The position scrolled to, in cards. */
  public float getScrollPosition() {
    return position;
  }

  /** The card the scroll comes to rest on. */
  public int getAnticipatedSettlePosition() {
    return position;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    int count = adapter == null ? 0 : adapter.getCount();
    switch (keyCode) {
      case KeyEvent.KEYCODE_DPAD_CENTER:
      case KeyEvent.KEYCODE_ENTER:
        if (count > 0) {
          performItemClick(getSelectedView(), position, adapter.getItemId(position));
        }
        return true;
      case KeyEvent.KEYCODE_DPAD_RIGHT:
        if (position + 1 < count) {
          setSelection(position + 1);
        }
        return true;
      case KeyEvent.KEYCODE_DPAD_LEFT:
        if (position > 0) {
          setSelection(position - 1);
        }
        return true;
      default:
        return super.onKeyDown(keyCode, event);
    }
  }

  private void showCard() {
    removeAllViewsInLayout();
    int count = adapter == null ? 0 : adapter.getCount();
    if (count > 0) {
      position = Math.min(position, count - 1);
      View card = adapter.getView(position, null, this);
      addViewInLayout(card, 0, generateDefaultLayoutParams(), true);
    }
    requestLayout();
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    View card = getSelectedView();
    if (card != null) {
      card.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    View card = getSelectedView();
    if (card != null) {
      card.layout(0, 0, right - left, bottom - top);
    }
  }
}
