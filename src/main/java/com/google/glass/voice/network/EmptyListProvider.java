package com.google.glass.voice.network;

import java.util.ArrayList;

import com.google.android.recognition.lists.ListProvider;
import com.google.d.a.az;
import com.google.d.a.ba;

final class EmptyListProvider
  implements ListProvider
{
  /**
   * Shared by getListSupplier and getDefaultListSupplier, so a change made through one is seen by
   * both.
   */
  private static final az EMPTY_LIST = ba.a(new ArrayList<String>());

  @Override
  public final az getListSupplier()
  {
    return EMPTY_LIST;
  }

  @Override
  public final az getArraySupplier()
  {
    return ba.a(new String[0]);
  }

  @Override
  public final az getNewListSupplier()
  {
    // A new empty list on each call, unlike the shared one.
    return ba.a(new ArrayList<String>());
  }

  @Override
  public final az getDefaultListSupplier()
  {
    return EMPTY_LIST;
  }
}
