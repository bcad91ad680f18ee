package com.google.glass.util;

/**
 * A task that trims a {@link FileCache} in the background.
 */
final class TrimTask implements Runnable {
    TrimTask(FileCache cache) {
      this.cache = cache;
    }

    final FileCache cache;

    @Override
    public void run() {
      synchronized (cache.usageCounts) {
        if (cache.totalBytes > cache.maxSizeBytes || cache.fileCount > cache.maxFileCount) {
          cache.trimFiles(cache.targetSizeBytes, cache.targetFileCount, true);
        }
        // Matches the increment cacheContent makes before queueing this task, even when no trim
        // was needed.
        cache.activeUsers--;
      }
    }
  }
