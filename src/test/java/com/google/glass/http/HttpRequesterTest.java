package com.google.glass.http;

import static org.junit.Assert.assertEquals;

import com.google.f.a.a.a.i;
import com.google.i.a.g;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A request sent through the requester reaches a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequesterTest {
  private HttpServer server;
  private HttpRequester requester;
  private String url;

  @Before
  public void setUp() throws Exception {
    // Answers a request with its session turned around, or 500 for a session "fail". Each
    // answer sets a cookie twice, as servers do.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      String session = g.a(new i(), exchange.getRequestBody().readAllBytes()).b();
      byte[] body = g.a(new i().a(new StringBuilder(session).reverse().toString()));
      exchange.getResponseHeaders().add("Set-Cookie", "a=1");
      exchange.getResponseHeaders().add("Set-Cookie", "b=2");
      exchange.sendResponseHeaders(session.equals("fail") ? 500 : 200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    url = "http://127.0.0.1:" + server.getAddress().getPort() + "/session";
    requester = new HttpRequester(new AndroidHttpTransport(RuntimeEnvironment.getApplication()),
        null, Executors.defaultThreadFactory());
  }

  @After
  public void tearDown() {
    requester.close();
    server.stop(0);
  }

  @Test
  public void responseComesBackToTheCallbackAndAFailureAsAnError() throws Exception {
    BlockingQueue<Object> outcomes = new LinkedBlockingQueue<>();
    RequestCallback callback = new RequestCallback() {
      @Override public void onCancelled() {}
      @Override public void onError(RequestError error) { outcomes.add(error); }
      @Override public void onResponse(g response) { outcomes.add(((i) response).b()); }
    };
    requester.request(url, new i().a("abc"), new i(), false, null, callback, Runnable::run);
    assertEquals("cba", outcomes.poll(10, TimeUnit.SECONDS));

    requester.request(url, new i().a("fail"), new i(), false, null, callback, Runnable::run);
    assertEquals(RequestError.INTERNAL_ERROR, outcomes.poll(10, TimeUnit.SECONDS));

    RequestResult result = requester.requestSync(url, new i().a("xy"), new i());
    assertEquals("yx", ((i) result.getResponse()).b());
  }
}
