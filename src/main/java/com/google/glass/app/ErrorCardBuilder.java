package com.google.glass.app;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds an error card and shows it over a voice activity. A tap takes the card away and takes its
 * action, or else retries, or else runs the dismiss action.
 */
public final class ErrorCardBuilder {
  private int message;
  private int secondaryMessage;
  private int icon;
  private boolean error;
  private Runnable retryAction;
  private Runnable dismissAction;
  private ErrorAction action;

  public ErrorCardBuilder setMessage(int message) {
    this.message = message;
    return this;
  }

  public ErrorCardBuilder setSecondaryMessage(int secondaryMessage) {
    this.secondaryMessage = secondaryMessage;
    return this;
  }

  public ErrorCardBuilder setIcon(int icon) {
    this.icon = icon;
    return this;
  }

  public ErrorCardBuilder markAsError() {
    error = true;
    return this;
  }

  public ErrorCardBuilder setRetryAction(Runnable retryAction) {
    this.retryAction = retryAction;
    return this;
  }

  public ErrorCardBuilder setDismissAction(Runnable dismissAction) {
    this.dismissAction = dismissAction;
    return this;
  }

  public ErrorCardBuilder setAction(ErrorAction action) {
    this.action = action;
    return this;
  }

  /** The card only tells; a tap just takes it away. */
  public ErrorCardBuilder withoutAction() {
    action = null;
    retryAction = null;
    return this;
  }

  public void show(final GlassVoiceActivity activity) {
    final LinearLayout card = new LinearLayout(activity);
    card.setOrientation(LinearLayout.VERTICAL);
    card.setGravity(Gravity.CENTER);
    card.setBackgroundColor(Color.BLACK);
    if (icon != 0) {
      ImageView iconView = new ImageView(activity);
      iconView.setImageResource(icon);
      card.addView(iconView);
    }
    TextView messageView = new TextView(activity);
    messageView.setText(message);
    messageView.setTextColor(error ? Color.rgb(255, 102, 102) : Color.WHITE);
    card.addView(messageView);
    if (secondaryMessage != 0) {
      TextView secondaryView = new TextView(activity);
      secondaryView.setText(secondaryMessage);
      card.addView(secondaryView);
    }
    card.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ((ViewGroup) card.getParent()).removeView(card);
        activity.setShowingError(false);
        if (action != null) {
          action.run(activity);
        } else if (retryAction != null) {
          retryAction.run();
        } else if (dismissAction != null) {
          dismissAction.run();
        }
      }
    });
    activity.addContentView(card, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    activity.setShowingError(true);
  }
}
