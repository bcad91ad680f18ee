package com.google.glass.util;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Describes a class whose contents can be saved to disk.
 */
public interface CacheContent {

  /**
   * Gets the number of bytes this content will result in saving to disk.
   *
   * @return the estimated size of the copied content
   */
  long length();

  /**
   * Copies the content of the object into the given output stream.
   *
   * @param output the stream to copy into
   * @throws IOException if a failure to read/write occurs
   */
  void writeTo(OutputStream output) throws IOException;
}
