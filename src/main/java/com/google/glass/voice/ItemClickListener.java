/*
 * Forwards any click in an adapter view to the activity's onOptionClicked. Which item, view,
 * position or id was clicked is ignored.
 */
package com.google.glass.voice;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener {
  final OpenEndedInputController controller;

  ItemClickListener(OpenEndedInputController controller) {
    this.controller = controller;
  }

  public final void onItemClick(AdapterView<?> parent, View view,
      int position, long id) {
    controller.activity.onOptionClicked();
  }
}
