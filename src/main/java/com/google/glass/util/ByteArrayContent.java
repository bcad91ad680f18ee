package com.google.glass.util;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Provides handling of {@link FileStore} saves from bytes stored in memory.
 */
final class ByteArrayContent implements CacheContent {
  ByteArrayContent(byte[] bytes) {
    // The array is kept without copying, so changes to it before writeTo change what gets saved.
    this.bytes = bytes;
  }

  final byte[] bytes;

  @Override
  public long length() {
    return bytes.length;
  }

  @Override
  public void writeTo(OutputStream output) throws IOException {
    output.write(bytes);
  }
}
