package com.google.glass.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.glass.logging.Logger;

/**
 * {@link BytePipe} allows producers and consumers to exchange data. The
 * producer never blocks, but the consumer implements a blocking read method
 * on top of the underlying {@link CircularByteBuffer}.
 */
public final class BytePipe extends InputStream {

  /** Underlying circular byte buffer. */
  private final CircularByteBuffer buffer;

  /** Whether the this InputStream has been closed. */
  private boolean closed = false;

  /**
   * Constructs a BytePipe with the specified capacity.
   * 
   * @param capacity The maximum number of bytes the pipe can buffer.
   */
  public BytePipe(int capacity) {
    // The buffer gets no logger.
    this(capacity, null);
  }

  /**
   * Constructs a BytePipe with the specified capacity and logger.
   * 
   * @param capacity The maximum number of bytes the pipe can buffer.
   * @param logger The logger.
   */
  public BytePipe(int capacity, Logger logger) {
    // Allocates a direct buffer of exactly capacity bytes. The capacity never changes afterwards.
    ByteBuffer direct = ByteBuffer.allocateDirect(capacity);
    buffer = new CircularByteBuffer(direct, logger);
  }

  /** Clears the buffer. */
  public void reset() {
    // Cleared under the pipe lock so the clear cannot interleave with a read or write.
    synchronized (this) {
      buffer.clear();
    }
  }

  /**
   * Writes the contents of the given buffer into the pipe and wakes a waiting
   * reader if data is available.
   * 
   * @param buffer The bytes to write.
   * @throws IOException If the InputStream has been {@link #close() closed}.
   * @return true if successful.
   */
  public boolean write(ByteBuffer buffer) throws IOException {
    boolean ret;
    synchronized (this) {
      if (closed) {
        throw new IOException("Writing to a closed BytePipe.");
      }

      // The circular buffer decides what happens when the data does not fit. Its result is
      // returned unchanged.
      ret = this.buffer.write(buffer);

      // Signal that there is data.
      if (this.buffer.size() > 0) {
        // notify wakes a single waiting reader. Other readers wait for a later write or for close.
        notify();
      }
    }
    return ret;
  }

  /** Shuts off the {@link BytePipe} and releases any waiting threads. */
  @Override
  public void close() {
    synchronized (this) {
      this.closed = true;
      // notifyAll wakes every blocked reader. Each one then sees closed and returns -1 once
      // nothing is buffered.
      notifyAll();
    }
  }

  /** Not implemented. */
  @Override
  public int read() {
    throw new UnsupportedOperationException("Read into a buffer"
        + " rather than one int at a time.");
  }

  /**
   * Reads a series of bytes from the buffer. This call blocks until it can read
   * at least one byte.
   * 
   * @return Number of bytes read, or -1 if the stream has been closed or the
   *         wait was interrupted.
   */
  @Override
  public int read(byte b[], int off, int len) {
    synchronized (this) {
      // Wraps the caller's array so consume fills b from off up to len bytes.
      ByteBuffer view = ByteBuffer.wrap(b, off, len);
      if (len == 0) {
        return 0;
      }

      // Read the bytes, blocking if necessary.
      int size;
      // Buffered data is still returned after close, and -1 comes only when the pipe is empty and
      // closed. The condition is rechecked after every wake, since wait can return without a
      // write.
      while ((size = buffer.consume(view)) == 0) {

        // If the stream is closed, quit now.
        if (closed) {
          return -1;
        }

        // The stream is open, so wait for some data.
        try {
          wait();
        } catch (InterruptedException e) {
          // Restores the interrupt flag so the caller can still see it.
          Thread.currentThread().interrupt();
          return -1;
        }
      }
      return size;
    }
  }

  /** Returns a descriptive string representation of this {@link BytePipe}. */
  @Override
  public String toString() {
    synchronized (this) {
      return buffer.toString();
    }
  }
}
