package com.google.glass.widget;

import com.google.common.base.Supplier;

/**
 * Creator passed to getOrCompute. Each call of get() builds a new TipView.
 */
final class TipViewCreator implements Supplier {
  final TipViewProvider owner;

  TipViewCreator(TipViewProvider owner) {
    this.owner = owner;
  }

  @Override
  public final Object get() {
    return new TipView();
  }
}
