package com.google.glass.widget;

/** What an action on a card does. */
public abstract class ActionCallback {
  public abstract void onAction();
}
