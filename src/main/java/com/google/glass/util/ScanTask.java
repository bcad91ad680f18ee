package com.google.glass.util;

/**
 * A task that scans files in the cache directory, to update counts and file
 * sizes.
 */
final class ScanTask implements Runnable {

    ScanTask(FileCache cache) {
      this.cache = cache;
    }

    final FileCache cache;

    @Override
    public void run() {
      // Does nothing if the counts were already filled in by an earlier scan.
      cache.scanFiles();
    }
  }
