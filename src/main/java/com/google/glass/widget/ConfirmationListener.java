package com.google.glass.widget;

/**
 * Told how the user answered a dialog or message card: confirmed, cancelled, or tapped it.
 */
public abstract class ConfirmationListener {
  public abstract void onConfirm();

  public abstract void onCancel();

  /** A tap on the card's secondary action; true when handled, else the tap confirms. */
  public boolean onTap() {
    return false;
  }
}
