package com.google.glass.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.google.glass.sound.SoundManager;
import com.google.glass.sound.SoundType;

/**
 * Builds a dialog with an icon and a message. A confirmation dialog is confirmed by a tap; a
 * cancelable one is cancelled by a swipe down (back); a secondary action, when allowed, goes to
 * the listener's {@link ConfirmationListener#onTap()}.
 */
public final class DialogBuilder {
  private final Activity activity;
  private final SoundManager soundManager;
  private boolean confirmation;
  private int icon;
  private int message;
  private boolean cancelable;
  private boolean modal;
  private boolean allowSecondaryAction;
  private int secondaryActionText;
  private ConfirmationListener listener;

  public DialogBuilder(Activity activity, SoundManager soundManager) {
    this.activity = activity;
    this.soundManager = soundManager;
  }

  public DialogBuilder setConfirmation() {
    confirmation = true;
    return this;
  }

  public DialogBuilder setIcon(int icon) {
    this.icon = icon;
    return this;
  }

  public DialogBuilder setMessage(int message) {
    this.message = message;
    return this;
  }

  public DialogBuilder setCancelable() {
    cancelable = true;
    return this;
  }

  /** Touches outside the dialog don't dismiss it. */
  public DialogBuilder setModal() {
    modal = true;
    return this;
  }

  public DialogBuilder setAllowSecondaryAction(boolean allow) {
    allowSecondaryAction = allow;
    return this;
  }

  public DialogBuilder setSecondaryActionText(int text) {
    secondaryActionText = text;
    return this;
  }

  public DialogBuilder setListener(ConfirmationListener listener) {
    this.listener = listener;
    return this;
  }

  public Dialog build() {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity)
        .setIcon(icon)
        .setMessage(message)
        .setCancelable(cancelable)
        .setOnCancelListener(dialog -> listener.onCancel());
    if (confirmation) {
      builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
        soundManager.play(SoundType.TAP);
        listener.onConfirm();
      });
    }
    if (allowSecondaryAction) {
      builder.setNeutralButton(secondaryActionText, (dialog, which) -> {
        if (!listener.onTap()) {
          listener.onConfirm();
        }
      });
    }
    AlertDialog dialog = builder.create();
    dialog.setCanceledOnTouchOutside(!modal);
    return dialog;
  }
}
