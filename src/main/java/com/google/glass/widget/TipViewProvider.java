/*
 * Singleton that supplies the TipView through the inherited getOrCompute. It passes a
 * TipViewCreator, which builds a new TipView each time it is asked.
 */
package com.google.glass.widget;

import com.google.glass.lazy.LazyHolder;

public final class TipViewProvider extends LazyHolder {
  private static final TipViewProvider instance = new TipViewProvider();

  private TipViewProvider() {
  }

  public static TipViewProvider getInstance() {
    return instance;
  }

  public final TipView getTipView() {
    return (TipView) getOrCompute(new TipViewCreator(this));
  }
}
