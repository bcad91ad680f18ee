package com.google.glass.app;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.google.glass.input.SwipeDirection;
import com.google.glass.sound.SoundManager;
import com.google.glass.sound.SoundManagerProvider;

/**
 * The base of the platform's screens: it sets the screen's layout and turns the touchpad's tap
 * (DPAD center) and swipe down (back) into {@link #onTap()} and {@link #onSwipe}. A tap opens the
 * screen's menu unless the screen handles it.
 */
public abstract class GlassActivity extends Activity {
  private Dialog dialog;

  public static SoundManager getSoundManager() {
    return (SoundManager) SoundManagerProvider.getInstance().get();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    handleCreate(savedInstanceState);
  }

  /** Sets the layout, then lets the screen find its views. */
  protected void handleCreate(Bundle savedInstanceState) {
    int layoutId = getLayoutId();
    if (layoutId != 0) {
      setContentView(layoutId);
    }
    onCreateInternal(savedInstanceState);
  }

  protected void onCreateInternal(Bundle savedInstanceState) {
  }

  /** The screen's layout; by default its content's. */
  protected int getLayoutId() {
    return getContentViewLayoutId();
  }

  /** The layout of the screen's content; 0 for none. */
  protected int getContentViewLayoutId() {
    return 0;
  }

  @Override
  protected void onResume() {
    super.onResume();
    onResumeInternal();
  }

  protected void onResumeInternal() {
  }

  /** The screen's content view. */
  public View getView() {
    return findViewById(android.R.id.content);
  }

  /** Shows a dialog over the screen, in place of the one shown. */
  public void setDialog(Dialog dialog) {
    if (this.dialog != null) {
      this.dialog.dismiss();
    }
    this.dialog = dialog;
    dialog.show();
  }

  /** Shows a message card over the screen. */
  public void showMessage(Dialog message) {
    setDialog(message);
  }

  /** A tap on the touchpad; true when handled. */
  public boolean onTap() {
    openOptionsMenu();
    return true;
  }

  /** A swipe on the touchpad; true when handled. */
  public boolean onSwipe(SwipeDirection direction) {
    return false;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
      return onTap();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onBackPressed() {
    if (!onSwipe(SwipeDirection.DOWN)) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onDestroy() {
    if (dialog != null) {
      dialog.dismiss();
    }
    super.onDestroy();
  }
}
