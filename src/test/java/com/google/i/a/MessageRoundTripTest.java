package com.google.i.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.glass.companion.IntPair;
import com.google.glass.companion.PayloadMessage;
import com.google.speech.c.ak;
import com.google.speech.c.r;
import org.junit.Test;

/** Messages written with a(b_2) and read with a(a_2), through protobuf-javanano's wire format. */
public class MessageRoundTripTest {

  @Test
  public void messageWithNestedRepeatedAndStringFieldsReadsBackEqual() {
    ak inner = new ak().g("inner");
    inner.c = new int[] {7};
    ak message = new ak().g("héllo").b("world");
    message.a = new r[] {g.a(new r(), g.a(inner)), new r()};
    message.b = new String[] {"one", "", "three"};
    message.c = new int[] {1, -2, 300};

    byte[] bytes = g.a(message);
    ak read = g.a(new ak(), bytes);

    assertArrayEquals(new int[] {1, -2, 300}, read.c);
    assertArrayEquals(new String[] {"one", "", "three"}, read.b);
    assertArrayEquals(message.a, read.a);
    assertArrayEquals(g.a(inner), g.a(read.a[0]));
    assertArrayEquals(bytes, g.a(read));
  }

  @Test
  public void packedFieldIsReadAndWrittenUnpacked() {
    // Field 17 packed (tag 138) holding 1, 2 and 300.
    ak read = g.a(new ak(), new byte[] {(byte) 0x8a, 1, 4, 1, 2, (byte) 0xac, 2});

    assertArrayEquals(new int[] {1, 2, 300}, read.c);
    assertArrayEquals(new byte[] {(byte) 0x88, 1, 1, (byte) 0x88, 1, 2, (byte) 0x88, 1, (byte) 0xac, 2},
        g.a(read));
  }

  @Test
  public void unknownFieldsSurviveWhereTheMessageKeepsThem() {
    byte[] bytes = {
        10, 3, 1, 2, 3,             // 1: bytes
        16, (byte) 0xac, 2,         // 2: 300
        26, 2, 'h', 'i',            // 3: string
        32, 2,                      // 4: mode 2
        40, 9,                      // 5: count 9
        50, 1, 'x',                 // 6: unknown, length-delimited
        61, 1, 0, 0, 0,             // 7: unknown, fixed32
        (byte) 0xc1, 1, 1, 2, 3, 4, 5, 6, 7, 8};  // 24: unknown, fixed64

    PayloadMessage read = g.a(new PayloadMessage(), bytes);

    assertArrayEquals(bytes, g.a(read));
    assertEquals(read, g.a(new PayloadMessage(), g.a(read)));
    assertNotEquals(read, g.a(new PayloadMessage(), java.util.Arrays.copyOf(bytes, 16)));
  }

  @Test(expected = f.class)
  public void truncatedInputThrowsTheParseException() {
    g.a(new IntPair(), new byte[] {8, (byte) 0x80});
  }
}
