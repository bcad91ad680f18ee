package com.google.glass.util;

import android.content.Context;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

import java.io.File;
import java.io.IOException;

/**
 * Captures the screen into a file with the platform's screencap tool.
 */
public final class ScreenshotHelper {
  private static final Logger logger = LoggerFactory.getLogger();

  private ScreenshotHelper() {}

  /** The path of the screenshot named after {@code id}; null when none could be taken. */
  public static String captureScreenshot(Context context, String id) {
    File file = new File(context.getExternalFilesDir(null), "screenshot_" + id + ".png");
    try {
      Process process = new ProcessBuilder("screencap", "-p", file.getPath())
          .redirectErrorStream(true).start();
      if (process.waitFor() == 0 && file.exists()) {
        return file.getPath();
      }
    } catch (IOException e) {
      logger.e(e, "Failed to run screencap.");
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    return null;
  }
}
