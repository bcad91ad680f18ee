/*
 * RelativeLayout subclass that adds no behavior and offers only the attribute-set constructors, so
 * it is built by layout inflation or with an explicit AttributeSet.
 */
package com.google.glass.widget.horizontalscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RelativeLayoutCard extends RelativeLayout {
  public RelativeLayoutCard(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RelativeLayoutCard(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
