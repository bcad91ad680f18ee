package com.google.glass.util;

import com.google.glass.logging.Logger;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * <p>A utility class for a circular buffer of bytes. It uses a {@link ByteBuffer} internally to
 * store the bytes, and can hold up to the capacity of that buffer.</p>
 *
 * <p>There is no need to explicitly clear the buffer: when the buffer is full, it automatically
 * drops the earliest values and adds new ones.</p>
 *
 * <p>The buffer's maximum capacity cannot change after creation.</p>
 *
 */
public final class CircularByteBuffer {
  /**
   * Position and limit of this buffer are rewritten by every read and write.
   */
  private final ByteBuffer buffer;
  /**
   * start is the index of the oldest byte, and size is the number of valid bytes, never more than
   * capacity.
   */
  private int start = 0;
  private int size = 0;
  private final Logger log;
  /**
   * These overwrite counters are only updated when a log is given.
   */
  private long overwrittenBytes = 0;
  private long overwriteEvents = 0;
  private final long capacity;

  /**
   * Creates a circular buffer around the given {@link ByteBuffer}, which may have
   * bytes already in it. State is initialized as if newly created.
   *
   * @param buffer the buffer to use internally
   */
  public CircularByteBuffer(ByteBuffer buffer) {
    this(buffer, null);
  }

  /**
   * Creates a circular buffer around the given {@link ByteBuffer}. State is
   * initialized as if newly created.
   *
   * @param buffer the buffer
   * @param log the log instance used for printing logs, may be null
   */
  public CircularByteBuffer(ByteBuffer buffer, Logger log) {
    // Any bytes already in the buffer are dropped by the clear below.
    this.buffer = buffer;
    this.log = log;
    ((Buffer) this.buffer).clear();
    capacity = this.buffer.capacity();
  }

  /**
   * Writes values from this range to the given destination buffer.
   *
   * @param dest the destination byte buffer.
   * @throws IndexOutOfBoundsException if {@code offset} is less than 0, if the range
   * extends past the size of this buffer, or if {@code dest} doesn't have room for
   * {@code numElements} bytes
   */
  private void readRange(ByteBuffer dest, int offset, int numElements) {
    synchronized (this) {
      // offset counts from the oldest byte, so the range must lie within the current size.
      if (offset < 0 || (offset + numElements) > size()) {
        throw new IndexOutOfBoundsException("Cannot read bytes [" + offset + "," +
            (offset + numElements) + " from a buffer of size " + size());
      }
      if (dest.remaining() < numElements) {
        throw new IndexOutOfBoundsException("Destination buffer with " + dest.remaining() +
            " bytes remaining does not have space for " + numElements + " new elements.");
      }

      // [trueStart, trueStop) is a real representation of the range in the buffer.
      // [trueStop, trueStart) is the same range but where the start and stop
      // are wrapped around the buffer, meaning that trueStart > trueStop.
      int trueStart = (start + offset) % buffer.capacity();

      ((Buffer) buffer).position(trueStart);
      // For example, with capacity 8, start 6, offset 1 and 4 bytes: trueStart is 7, trueStop 8
      // and wrap 3, so index 7 is copied and then indexes 0 to 2.
      int trueStop = Math.min(trueStart + numElements, buffer.capacity());

      int wrap = trueStart + numElements - buffer.capacity();

      // We need to insert [trueStart, trueStop) first, then [0, wrap).
      ((Buffer) buffer).position(trueStart);
      ((Buffer) buffer).limit(trueStop);
      // Each put advances dest's position by the bytes copied.
      dest.put(buffer);
      if (wrap > 0) {
        ((Buffer) buffer).position(0);
        ((Buffer) buffer).limit(wrap);
        dest.put(buffer);
      }

      // Put back the final limit, just to be correct.
      ((Buffer) buffer).limit(buffer.capacity());
    }
  }

  /**
   * Reads the most recent elements from the buffer into the given buffer. The buffer's position
   * is updated to reflect the new values added to it, and available values in this circular buffer
   * are <b>not</b> removed.
   *
   * @param other the destination byte buffer
   * @return the number of bytes read
   *
   */
  public int read(ByteBuffer other) {
    synchronized (this) {
      int numElements = size();
      int offset = 0;

      // When dest is smaller, the oldest bytes are skipped; with size 10 and 4 bytes remaining,
      // offset is 6 and the newest 4 bytes are read.
      if (size() > other.remaining()) {
        offset = size() - other.remaining();
        numElements = other.remaining();
      }
      readRange(other, offset, numElements);
      return numElements;
    }
  }

  /**
   * Clears the buffer.
   */
  public void clear() {
    synchronized (this) {
      ((Buffer) buffer).clear();
      // Only the indexes are reset; the overwrite counters keep their values.
      start = 0;
      size = 0;
    }
  }

  /**
   * Returns this size of this circular buffer, <b>not</b> the size
   * of the underlying {@link ByteBuffer}.
   */
  public int size() {
    synchronized (this) {
      return size;
    }
  }

  /**
   * Writes the given buffer into the inner buffer. For example, if the inner buffer has a
   * capacity of 4 and it contains [0,1,2,3], and the given buffer has [4,5], then the
   * resultant contents will be [2,3,4,5]. In this case, the bytes 0 and 1 were overwritten
   * and lost in the process due to the limited capacity of the inner buffer.
   *
   * <p>The {@link #size} method may be used to quickly check how much information is stored. After
   * this call, the inner buffer's position will be just past the most recently added data.</p>
   *
   * @param other the buffer to write elements from, in relative mode
   * @return {@code true} if a previous value was overwritten
   */
  public boolean write(ByteBuffer other) {
    synchronized (this) {
      // For example, with capacity 4, size 3 and 2 incoming bytes, 2 > 1, so one old byte is lost.
      boolean overwritten = other.remaining() > buffer.capacity() - size();
      if (log != null) {
        if (overwritten) {
          boolean started = overwrittenBytes == 0;
          overwrittenBytes += (other.remaining() - (buffer.capacity() - size()));
          if (started) {
            log.warning("CircularByteBuffer started overwriting data. [bytes_overwritten=%d]",
                overwrittenBytes);
          } else if (overwrittenBytes / capacity > overwriteEvents) {
            // After the first warning, another is logged each time the overwritten total passes a
            // further multiple of capacity.
            overwriteEvents++;
            log.warning("CircularByteBuffer is overwriting data. [bytes_overwritten=%d]",
                overwrittenBytes);
          }
        } else if (overwrittenBytes > 0) {
          log.warning("CircularByteBuffer stopped overwritting data. [bytes_overwritten=%d]",
              overwrittenBytes);
          // A write that fits ends the overwrite run and resets both counters.
          overwrittenBytes = 0;
          overwriteEvents = 0;
        }
      }

      // Handle cases where more values are given than the size of the buffer.
      // This way, we don't waste time doing that for every loop.
      int oldLimit = other.limit();
      ((Buffer) other).position(Math.max(other.position(), other.limit() - buffer.capacity()));
      // The position move above keeps only the last capacity bytes; with capacity 4 and 6
      // remaining, the first 2 bytes are skipped.
      int numElements = other.remaining();

      // A real representation of the stop location.
      int stop = start + size;
      // The wrapped around version of the mark -- this will either be greater than, lesser
      // than, or equal to the "start" location.
      int realStop = stop % buffer.capacity();

      // We will always write at least all values up to the inner buffer's capacity.
      // Set the mark to the position we want to start inserting values to.
      ((Buffer) buffer).position(realStop).limit(buffer.capacity());

      // Add the elements up to but not past the end of the array
      ((Buffer) other).limit(other.position() + Math.min(buffer.remaining(), other.remaining()));
      // This first part runs from the end of the current data to the end of the array.
      buffer.put(other);

      ((Buffer) other).limit(oldLimit);

      // Now, add remaining elements if we're wrapping.
      if (other.hasRemaining()) {
        ((Buffer) buffer).position(0);
        // The rest wraps to index 0, and it fits because numElements is at most capacity.
        buffer.put(other);
      }
      // Increase the size up to, but not over, our set capacity.
      size = Math.min(size + numElements, buffer.capacity());

      // If we're wrapping around, then the new start position is where our new
      // data was placed.
      if (overwritten) {
        // After an overwrite the buffer is full, so the write position is where the oldest byte
        // begins; a value equal to capacity acts as 0 through the modulo in readRange and consume.
        start = buffer.position();
      }

      return overwritten;
    }
  }

  /**
   * Writes elements from this buffer into the given buffer and remove the
   * values from this buffer. The buffer's position is updated to reflect the
   * new values added to it, and consumed values are removed from this buffer.
   *
   * @param other the destination byte buffer
   * @return the number of bytes read
   *
   */
  public int consume(ByteBuffer other) {
    synchronized (this) {
      int numElements = size();
      if (size() > other.remaining()) {
        // Takes bytes from the oldest end, at most as many as dest has room for.
        numElements = other.remaining();
      }
      readRange(other, 0, numElements);

      // Advance the start past the consumed bytes.
      start = (start + numElements) % buffer.capacity();
      size -= numElements;
      return numElements;
    }
  }

  @Override
  public String toString() {
    String debug;
    synchronized (this) {
      debug = "start(" + start + ") size(" + size() + ") ";
      debug += "position(" + buffer.position() + ") limit(" + buffer.limit() + "):";

      // Dumps the whole backing array, stale bytes included, then restores the limit.
      int limit = buffer.limit();
      ((Buffer) buffer).limit(buffer.capacity());
      for (int i = 0; i < buffer.capacity(); i++) {
        debug += " " + buffer.get(i);
      }
      ((Buffer) buffer).limit(limit);
    }
    return debug;
  }
}
