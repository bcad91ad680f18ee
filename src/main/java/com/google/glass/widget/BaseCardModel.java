package com.google.glass.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.google.glass.sound.SoundManager;
import com.google.glass.sound.SoundType;

/**
 * Builds a message card: a message with its icon and a confirm action with its own text and
 * icon. Confirming plays the card's sound; a swipe down (back) cancels.
 */
public final class BaseCardModel {
  private final Activity activity;
  private final SoundManager soundManager;
  private String message;
  private int messageIcon;
  private String confirmText;
  private int confirmIcon;
  private SoundType sound;
  private ConfirmationListener callback;

  public BaseCardModel(Activity activity, SoundManager soundManager) {
    this.activity = activity;
    this.soundManager = soundManager;
  }

  public BaseCardModel setMessage(String message) {
    this.message = message;
    return this;
  }

  public BaseCardModel setMessageIcon(int icon) {
    messageIcon = icon;
    return this;
  }

  public BaseCardModel setConfirmText(String text) {
    confirmText = text;
    return this;
  }

  public BaseCardModel setConfirmIcon(int icon) {
    confirmIcon = icon;
    return this;
  }

  public BaseCardModel setSound(SoundType sound) {
    this.sound = sound;
    return this;
  }

  public BaseCardModel setCallback(ConfirmationListener callback) {
    this.callback = callback;
    return this;
  }

  public Dialog build() {
    AlertDialog card = new AlertDialog.Builder(activity)
        .setIcon(messageIcon)
        .setMessage(message)
        .setPositiveButton(confirmText, (dialog, which) -> {
          if (sound != null) {
            soundManager.play(sound);
          }
          callback.onConfirm();
        })
        .setOnCancelListener(dialog -> callback.onCancel())
        .create();
    card.setOnShowListener(dialog -> card.getButton(DialogInterface.BUTTON_POSITIVE)
        .setCompoundDrawablesWithIntrinsicBounds(confirmIcon, 0, 0, 0));
    return card;
  }
}
