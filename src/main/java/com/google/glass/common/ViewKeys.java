package com.google.glass.common;

/** View ids and view-tag keys. */
public final class ViewKeys {
  /** Tag key of a card's view: the card's position in its scroll view. */
  public static final int CARD_POSITION = R.id.card_position;
  /** The text view of a rotating tip. */
  public static final int rotatingText = R.id.rotatingText;

  private ViewKeys() {}
}
