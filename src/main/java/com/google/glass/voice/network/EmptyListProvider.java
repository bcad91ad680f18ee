/*
 * Implements ListProvider with suppliers that yield no entries. The list and default-list
 * suppliers share one static empty ArrayList, while the array and new-list suppliers build a fresh
 * empty value on each call.
 */
package com.google.glass.voice.network;

import java.util.ArrayList;

import com.google.android.recognition.lists.ListProvider;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

final class EmptyListProvider
  implements ListProvider
{
  private static final Supplier EMPTY_LIST = Suppliers.ofInstance(new ArrayList<String>());

  @Override
  public final Supplier getListSupplier()
  {
    return EMPTY_LIST;
  }

  @Override
  public final Supplier getArraySupplier()
  {
    return Suppliers.ofInstance(new String[0]);
  }

  @Override
  public final Supplier getNewListSupplier()
  {
    return Suppliers.ofInstance(new ArrayList<String>());
  }

  @Override
  public final Supplier getDefaultListSupplier()
  {
    return EMPTY_LIST;
  }
}
