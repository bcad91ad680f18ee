package com.google.glass.widget;

import com.google.d.a.az;

/**
 * Creator passed to getOrCompute. Each call of a() builds a new TipView.
 */
final class TipViewCreator implements az {
  final TipViewProvider owner;

  TipViewCreator(TipViewProvider owner) {
    this.owner = owner;
  }

  @Override
  public final Object a() {
    return new TipView();
  }
}
