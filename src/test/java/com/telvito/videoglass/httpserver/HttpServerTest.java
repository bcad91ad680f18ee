package com.telvito.videoglass.httpserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Environment;

import com.telvito.videoglass.Start;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class HttpServerTest {
  private static final String SERVER = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":8765";

  @After
  public void shutDown() {
    Start.shutdown();
  }

  private static byte[] write(File file, int size) throws IOException {
    byte[] data = new byte[size];
    new Random(size).nextBytes(data);
    file.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(file)) {
      out.write(data);
    }
    return data;
  }

  private static byte[] get(String path) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(SERVER + path).openConnection();
    assertEquals(200, connection.getResponseCode());
    try (InputStream in = connection.getInputStream()) {
      return readAll(in);
    }
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    for (int read; (read = in.read(buffer)) > 0; ) {
      out.write(buffer, 0, read);
    }
    return out.toByteArray();
  }

  private static void openServerScreen() throws Exception {
    Start.boot();
    Start.tap();
    Start.choose("HTTP server");
    assertTrue(Start.front() instanceof HttpServiceActivity);
  }

  @Test
  public void servesListsAndDeletesTheRecordings() throws Exception {
    File folder = new File(Environment.getExternalStorageDirectory(), "VideoBlack");
    byte[] first = write(new File(folder, "video_a.mp4"), 100000);
    write(new File(folder, "video_b.mp4"), 10);
    openServerScreen();
    assertTrue(Start.screenTexts().contains("Please access\n" + SERVER));

    String index = new String(get("/"), StandardCharsets.UTF_8);
    assertTrue(index.contains("<a href=\"/video_a.mp4\">") && index.contains("<a href=\"/video_b.mp4\">"));
    assertArrayEquals(first, get("/video_a.mp4"));
    index = new String(get("/delete/video_b.mp4"), StandardCharsets.UTF_8);
    assertFalse(new File(folder, "video_b.mp4").exists());
    assertTrue(index.contains("video_a.mp4") && !index.contains("video_b.mp4"));
  }

  @Test
  public void refusesPathsOutsideTheFolderAndAnswersMissingFilesEmpty() throws Exception {
    File outside = new File(Environment.getExternalStorageDirectory(), "private.mp4");
    write(outside, 10);
    openServerScreen();
    assertEquals(0, get("/..%2Fprivate.mp4").length);
    get("/delete/..%2Fprivate.mp4");
    assertTrue(outside.exists());
    assertEquals(0, get("/missing.mp4").length);
  }

  @Test
  public void anHttp10ClientGetsTheIndexAndTheConnectionCloses() throws Exception {
    openServerScreen();
    try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), 8765)) {
      socket.getOutputStream().write("GET / HTTP/1.0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
      String response = new String(readAll(socket.getInputStream()), StandardCharsets.ISO_8859_1);
      assertTrue(response, response.startsWith("HTTP/1.1 200 OK\r\n"));
      assertTrue(response, response.contains("Connection: close\r\n"));
      assertTrue(response, response.endsWith("</html>"));
    }
  }

  @Test
  public void pausingStopsTheServerAndClosingRestartsListening() throws Exception {
    openServerScreen();
    assertEquals(0, Start.voiceService.getCallbackCount());
    Start.pause();
    try {
      new Socket(InetAddress.getLoopbackAddress(), 8765).close();
      fail("the port is still open");
    } catch (ConnectException expected) {
    }
    Start.resume();
    get("/");
    Start.back();
    assertEquals(1, Start.voiceService.getCallbackCount());
  }
}
