package com.google.glass.userevent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.f.a.a.a.i;
import com.google.f.a.a.a.k;
import com.google.i.a.g;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A logged user event is stored by the service, and sent to the server when a flush asks. */
@RunWith(RobolectricTestRunner.class)
public class UserEventServiceTest {
  /** The service as the platform's subclass runs it, sending to the server on this machine. */
  public static class LocalUserEventService extends UserEventService {
    static String url;

    @Override
    protected String getServerUrl() {
      return url;
    }
  }

  private final Application app = RuntimeEnvironment.getApplication();
  private HttpServer server;
  private UserEventService service;

  @After
  public void tearDown() {
    service.onDestroy();
    server.stop(0);
  }

  /**
   * Waits for the logger's next intent with {@code extra}; the requests' own metrics events are
   * passed over.
   */
  private Intent nextIntent(String extra) throws InterruptedException {
    for (int i = 0; i < 200; i++) {
      Intent intent = shadowOf(app).getNextStartedService();
      if (intent == null) {
        Thread.sleep(50);
      } else if (intent.hasExtra(extra)) {
        return intent;
      }
    }
    return null;
  }

  private void idle() throws InterruptedException {
    CountDownLatch latch = new CountDownLatch(1);
    service.executor.execute(latch::countDown);
    latch.await(10, TimeUnit.SECONDS);
  }

  @Test
  public void eventIsStoredThenSentOnFlushAndStoredAgainWhenTheServerFails() throws Exception {
    BlockingQueue<k> reports = new LinkedBlockingQueue<>();
    int[] status = {500};
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      byte[] request = exchange.getRequestBody().readAllBytes();
      if (!exchange.getRequestURI().getPath().endsWith("/session")) {
        reports.add(g.a(new k(), request));
      }
      byte[] body = g.a(new i().a("s1"));
      exchange.sendResponseHeaders(status[0], body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    LocalUserEventService.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/events";

    UserEventLogger logger = new UserEventLogger(app);
    logger.log(UserEventType.TIMED_BROADCAST_RECEIVER, "c=x");
    Intent logged = nextIntent(UserEventService.EXTRA_EVENT);
    assertEquals(UserEventLogger.SERVICE, logged.getComponent().getClassName());
    service = Robolectric.buildService(LocalUserEventService.class, logged).create().get();
    service.onStartCommand(logged, 0, 1);
    idle();
    assertEquals(1, service.eventStore.size());

    // The server fails: the event is stored again.
    logger.flush();
    service.onStartCommand(nextIntent(UserEventService.EXTRA_FLUSH), 0, 2);
    assertEquals(1, reports.poll(10, TimeUnit.SECONDS).b.length);
    for (int i = 0; i < 100 && service.eventStore.size() == 0; i++) {
      Thread.sleep(50);
    }
    idle();
    assertEquals(1, service.eventStore.size());

    status[0] = 200;
    logger.flush();
    service.onStartCommand(nextIntent(UserEventService.EXTRA_FLUSH), 0, 3);
    com.google.d.d.d sent = reports.poll(10, TimeUnit.SECONDS).b[0];
    assertEquals(UserEventType.TIMED_BROADCAST_RECEIVER.code, sent.d());
    assertEquals("c=x", sent.b());
    assertEquals(1, sent.c());
    idle();
    assertEquals(0, service.eventStore.size());
    for (int i = 0; i < 100 && service.preferences.getSession() == null; i++) {
      Thread.sleep(50);
    }
    assertEquals("s1", service.preferences.getSession());
  }
}
