/*
 * Stand-in for the GDK's LiveCard (com.google.android.glass.timeline), which the device's timeline
 * shows. Published cards are kept in a list that stands for the timeline. With direct rendering,
 * the card's surface holder reports a 640x360 surface to its callbacks on publish, and the texts
 * drawn on the last frame posted are kept as what the card shows. tap() does what a tap on the
 * card does: it sends the card's action.
 */
package com.google.android.glass.timeline;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveCard {
  public enum PublishMode { REVEAL, SILENT }

  public static final int WIDTH = 640;
  public static final int HEIGHT = 360;

  private static final List<LiveCard> timeline = new CopyOnWriteArrayList<>();

  private final CardSurface surface = new CardSurface();
  private boolean directRendering;
  private PendingIntent action;
  private boolean published;

  public LiveCard(Context context, String tag) {}

  /** The cards published now, oldest first. */
  public static List<LiveCard> getPublishedCards() {
    return new ArrayList<>(timeline);
  }

  public LiveCard setDirectRenderingEnabled(boolean enabled) {
    directRendering = enabled;
    return this;
  }

  public SurfaceHolder getSurfaceHolder() {
    return surface;
  }

  public LiveCard setAction(PendingIntent action) {
    this.action = action;
    return this;
  }

  public LiveCard attach(Service service) {
    return this;
  }

  public void publish(PublishMode mode) {
    if (published) {
      return;
    }
    published = true;
    timeline.add(this);
    if (directRendering) {
      for (SurfaceHolder.Callback callback : surface.callbacks) {
        callback.surfaceCreated(surface);
        callback.surfaceChanged(surface, PixelFormat.RGBA_8888, WIDTH, HEIGHT);
      }
    }
  }

  public boolean isPublished() {
    return published;
  }

  public void unpublish() {
    if (!published) {
      return;
    }
    published = false;
    timeline.remove(this);
    if (directRendering) {
      for (SurfaceHolder.Callback callback : surface.callbacks) {
        callback.surfaceDestroyed(surface);
      }
    }
  }

  /** A tap on the card: sends its action. */
  public void tap() throws PendingIntent.CanceledException {
    if (action != null) {
      action.send();
    }
  }

  /** The texts drawn on the last frame, in drawing order. */
  public List<String> getShownTexts() {
    return surface.frameTexts;
  }

  /** The card's surface: a bitmap-backed canvas per frame. */
  private final class CardSurface implements SurfaceHolder {
    final List<Callback> callbacks = new CopyOnWriteArrayList<>();
    volatile List<String> frameTexts = new ArrayList<>();
    private TextCanvas locked;

    @Override
    public void addCallback(Callback callback) {
      callbacks.add(callback);
    }

    @Override
    public void removeCallback(Callback callback) {
      callbacks.remove(callback);
    }

    @Override
    public boolean isCreating() {
      return false;
    }

    @Override
    public void setType(int type) {}

    @Override
    public void setFixedSize(int width, int height) {}

    @Override
    public void setSizeFromLayout() {}

    @Override
    public void setFormat(int format) {}

    @Override
    public void setKeepScreenOn(boolean screenOn) {}

    @Override
    public Canvas lockCanvas() {
      locked = new TextCanvas(Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888));
      return locked;
    }

    @Override
    public Canvas lockCanvas(Rect dirty) {
      return lockCanvas();
    }

    @Override
    public void unlockCanvasAndPost(Canvas canvas) {
      if (canvas != locked) {
        throw new IllegalArgumentException("canvas was not locked on this surface");
      }
      frameTexts = locked.texts;
      locked = null;
    }

    @Override
    public Rect getSurfaceFrame() {
      return new Rect(0, 0, WIDTH, HEIGHT);
    }

    @Override
    public Surface getSurface() {
      return null;
    }
  }

  /** A canvas that also keeps each text drawn on it. */
  private static final class TextCanvas extends Canvas {
    final List<String> texts = new ArrayList<>();

    TextCanvas(Bitmap bitmap) {
      super(bitmap);
    }

    @Override
    public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
      texts.add(new String(text, index, count));
      super.drawText(text, index, count, x, y, paint);
    }

    @Override
    public void drawText(String text, float x, float y, Paint paint) {
      texts.add(text);
      super.drawText(text, x, y, paint);
    }

    @Override
    public void drawText(String text, int start, int end, float x, float y, Paint paint) {
      texts.add(text.substring(start, end));
      super.drawText(text, start, end, x, y, paint);
    }

    @Override
    public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
      texts.add(text.subSequence(start, end).toString());
      super.drawText(text, start, end, x, y, paint);
    }

    @Override
    public void drawTextRun(char[] text, int index, int count, int contextIndex,
        int contextCount, float x, float y, boolean isRtl, Paint paint) {
      texts.add(new String(text, index, count));
      super.drawTextRun(text, index, count, contextIndex, contextCount, x, y, isRtl, paint);
    }

    @Override
    public void drawTextRun(CharSequence text, int start, int end, int contextStart,
        int contextEnd, float x, float y, boolean isRtl, Paint paint) {
      texts.add(text.subSequence(start, end).toString());
      super.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
    }
  }
}
