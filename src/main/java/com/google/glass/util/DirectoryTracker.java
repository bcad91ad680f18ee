/*
 * Sets up a watcher on the camera directory and keeps a class-wide pool of reusable byte buffers
 * that all instances share. The constructor stores the context, capacity and count, builds a
 * TimelineFilter, and tries to open a DirectoryWatcher. If opening fails, the watcher stays null
 * and the constructor still completes.
 */
package com.google.glass.util;

import android.content.Context;

import com.google.glass.camera.CameraUtils;
import com.google.glass.fs.DirectoryWatcher;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.timeline.TimelineFilter;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** Tracks the camera directory on disk and keeps a shared pool of buffers. */
public final class DirectoryTracker {

  protected final Context context;
  protected final int capacity;
  protected final int count;
  private String directoryName;
  private final TimelineFilter timeline;

  private DirectoryWatcher directoryTracker = null;

  private final static Logger logger = LoggerFactory.getLogger();

  private static final int BUFFER_COUNT = 4;
  private static final int BUFFER_SIZE = 16 * 1024;
  /**
   * The queue is bounded to BUFFER_COUNT, so the pool holds at most four 16 KiB arrays, 64 KiB in
   * total, across every instance.
   */
  private static LinkedBlockingQueue<byte[]> bufferPool =
      new LinkedBlockingQueue<byte[]>(BUFFER_COUNT);
  static {
    // Populate buffer pool with byte arrays.
    for (int i = 0; i < BUFFER_COUNT; ++i) {
      // The queue's capacity is exactly BUFFER_COUNT, so each of the four offers succeeds.
      bufferPool.offer(new byte[BUFFER_SIZE]);
    }
  }

  private static final Lock lock = new ReentrantLock();

  /**
   * Creates a new instance that watches the camera directory.
   */
  public DirectoryTracker(Context context, int capacity, int count) {
    this.context = context;
    this.capacity = capacity;
    this.count = count;
    this.directoryName = CameraUtils.CAMERA_DIRECTORY;
    this.timeline = new TimelineFilter(context);

    try {
      this.directoryTracker = new DirectoryWatcher(directoryName);
    } catch (IOException ex) {
      // A null watcher marks that the directory could not be watched; the IOException is logged,
      // not rethrown.
      this.directoryTracker = null;
      logger.errorWithCause(ex, "DirectoryTracker threw IOException during construction.");
    }
  }
}
