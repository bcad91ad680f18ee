package com.google.glass.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import com.google.android.glass.media.CameraManager;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

/**
 * Takes photos with the back camera for an activity, which hears of each through its callback on
 * the main thread. The camera stays open between photos until released.
 */
public final class CameraCaptureHelper {
  private static final Logger logger = LoggerFactory.getLogger();

  private final Activity activity;
  private final CameraManager cameraManager;
  private final PhotoCallback callback;
  private Camera camera;

  public CameraCaptureHelper(Activity activity, CameraManager cameraManager,
      PhotoCallback callback) {
    this.activity = activity;
    this.cameraManager = cameraManager;
    this.callback = callback;
  }

  /** Takes a photo; the time is when the user asked for it. */
  public void capture(long uptimeMs) {
    try {
      if (camera == null) {
        camera = Camera.open();
      }
      camera.startPreview();
      camera.takePicture(new Camera.ShutterCallback() {
        @Override
        public void onShutter() {
          callback.onShutter();
        }
      }, null, new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera unused) {
          Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
          if (bitmap == null) {
            callback.onError();
          } else {
            callback.onPhotoReady(new Photo(bitmap));
          }
        }
      });
      logger.debug("Photo asked for at %s", uptimeMs);
    } catch (RuntimeException e) {
      logger.error(e, "Could not take a photo");
      callback.onError();
    }
  }

  public void release() {
    if (camera != null) {
      camera.release();
      camera = null;
    }
  }
}
