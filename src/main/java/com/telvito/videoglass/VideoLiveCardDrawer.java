package com.telvito.videoglass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/*
 * A helper class for drawing a View to a surface.
 */
public class VideoLiveCardDrawer implements SurfaceHolder.Callback{
    private static final String TAG = "VideoLiveCardDrawer";
    /** The SurfaceHolder that we draw on. */
    private SurfaceHolder mHolder;

    private View viewVideo;
    private TextView textView;
    private TextView textVoice;

    /**
     * Package-private, and never assigned in this class. getSurface returns null until something
     * else sets it.
     */
    SurfaceHolder dummySurfaceHolder; // used to store dummy surface

    /** Initializes this drawer with the designated context. */
    public VideoLiveCardDrawer(Context context) {
        // Initialize fields from the context.
        viewVideo = LayoutInflater.from(context).inflate(R.layout.activity_main, null);
        textView = (TextView) viewVideo.findViewById(R.id.textTap);
        textVoice = (TextView) viewVideo.findViewById(R.id.textVoice);

        // 1x1 overlay surface whose holder is reported to DummySurfaceCallback
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        SurfaceView view = new SurfaceView(context);
        // A 1x1 TYPE_SYSTEM_OVERLAY window at the top-left corner. addView fails unless the app
        // may draw system overlays.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                1, 1, WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, PixelFormat.TRANSPARENT);
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        windowManager.addView(view, lp);
        // The callback receives this drawer, not the holder of the main card surface.
        view.getHolder().addCallback(new DummySurfaceCallback(this));
    }

    /** Receives SurfaceHolder callbacks when the surface changes state. */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Measure and layout the view with the canvas dimensions.
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        viewVideo.measure(measuredWidth, measuredHeight);
        // Layout must follow measure, because it reads the measured size. Both use the exact
        // surface size so the view fills the card.
        viewVideo.layout(0, 0, viewVideo.getMeasuredWidth(), viewVideo.getMeasuredHeight());
        draw();
        Log.i(TAG, "surfaceChanged");
    }

    /** Receives SurfaceHolder callbacks when the surface is created. */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // draw() does nothing until this is set, and again after surfaceDestroyed clears it.
        mHolder = holder;
        Log.i(TAG, "surfaceCreated");
    }

    /** Receives SurfaceHolder callbacks when the surface is destroyed. */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHolder = null;
        Log.i(TAG, "surfaceDestroyed");
    }

    public void setText(final String text, final String voiceText) {
        if (this.textView != null) {
            this.textView.setText(text);
            // voiceText must not be null. An empty string hides the voice line rather than showing
            // a blank one.
            if (voiceText.length() == 0) {
                this.textVoice.setVisibility(View.INVISIBLE);
            } else {
                this.textVoice.setVisibility(View.VISIBLE);
                this.textVoice.setText(voiceText);
            }
            // When the surface does not exist yet, the texts are still stored and appear on the
            // next surfaceChanged.
            this.draw();
        }
    }

    public Surface getSurface() {
        if (this.dummySurfaceHolder != null) {
            return this.dummySurfaceHolder.getSurface();
        }
        return null;
    }

    /** Draws the view in the SurfaceHolder's canvas. */
    public void draw() {
        Canvas canvas;
        if (mHolder != null){
            try {
                // If lockCanvas throws, there is no canvas to unlock, so returning is enough.
                canvas = mHolder.lockCanvas();
                // Clearing to transparent first stops the previous frame's text from showing
                // through.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            Log.d(TAG, "draw not possible, mHolder is null");
            return;
        }
        if (canvas != null) {
            if (viewVideo != null) {
                viewVideo.draw(canvas);
                // Every successful lockCanvas must be paired with unlockCanvasAndPost, or the
                // surface stays locked and later draws fail.
                mHolder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
