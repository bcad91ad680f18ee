package com.google.glass.util;

import java.io.File;
import java.util.Comparator;

/**
 * A comparator which evaluates age of files, by last-modified time.
 */
final class FileAgeComparator implements Comparator<File> {
  FileAgeComparator(FileCache cache) {
    this.cache = cache;
  }

  final FileCache cache;

  @Override
  public int compare(File a, File b) {
    // Ties in modification time fall back to path order, so files of equal age still sort in a
    // fixed order.
    return a.lastModified() < b.lastModified() ? -1 : a.lastModified() > b.lastModified() ? 1 :
        a.compareTo(b);
  }
}
