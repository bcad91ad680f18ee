package com.google.glass.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Test;

public class ByteBuffersTest {
  @Test
  public void fullBufferKeepsTheNewestBytesAndConsumesOldestFirst() {
    CircularByteBuffer buffer = new CircularByteBuffer(ByteBuffer.allocate(4));
    assertFalse(buffer.write(ByteBuffer.wrap(new byte[] {0, 1, 2})));
    assertTrue(buffer.write(ByteBuffer.wrap(new byte[] {3, 4})));
    assertEquals(4, buffer.size());

    ByteBuffer newest = ByteBuffer.allocate(2);
    assertEquals(2, buffer.read(newest));
    assertArrayEquals(new byte[] {3, 4}, newest.array());

    ByteBuffer all = ByteBuffer.allocate(8);
    assertEquals(4, buffer.consume(all));
    assertArrayEquals(new byte[] {1, 2, 3, 4}, Arrays.copyOf(all.array(), 4));
    assertEquals(0, buffer.size());
  }

  @Test
  public void pipeHandsOnWhatIsWrittenUntilResetOrClosed() throws Exception {
    BytePipe pipe = new BytePipe(8);
    pipe.write(ByteBuffer.wrap(new byte[] {5, 6, 7}));
    byte[] read = new byte[8];
    assertEquals(3, pipe.read(read, 0, 8));
    assertArrayEquals(new byte[] {5, 6, 7}, Arrays.copyOf(read, 3));

    pipe.write(ByteBuffer.wrap(new byte[] {8}));
    pipe.reset();
    pipe.close();
    assertEquals(-1, pipe.read(read, 0, 8));
  }
}
