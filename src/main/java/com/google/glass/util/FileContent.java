/*
 * Supplies cache content from a file on disk: length reports the file's current size, and writeTo
 * copies it either by a channel transfer for file output streams or through a 1MB buffered loop
 * for any other stream.
 */
package com.google.glass.util;

import com.google.glass.logging.Log2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Provides handling of {@link FileStore} saves from files.
 */
final class FileContent implements CacheContent {

  FileContent(File file) {
    this.file = file;
  }

  final File file;

  @Override
  public long length() {
    return file.length();
  }

  @SuppressWarnings("resource")
  @Override
  public void writeTo(OutputStream output) throws IOException {
    long length = 0;
    if (output instanceof FileOutputStream) {
      length += FileStore.copyFile(file, (FileOutputStream) output);

    } else {
      FileInputStream input = null;
      try {
        input = new FileInputStream(file);
        byte[] buffer = new byte[1048576]; // 1MB

        int count;
        // Loops until read returns -1, writing only count bytes each pass, so a short final chunk
        // is copied exactly.
        while ((count = input.read(buffer, 0, buffer.length)) != -1) {
          output.write(buffer, 0, count);
          length += count;
        }

      } finally {
        if (input != null) {
          input.close();
        }
      }
    }

    Log2.debug(FileStore.tag + "/copySaver", "Copied %s bytes to cache.", length);
  }
}
