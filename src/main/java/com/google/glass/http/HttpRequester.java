package com.google.glass.http;

import com.google.glass.net.ServerRequestType;
import com.google.glass.proto.ProtoResponseHandler;
import com.google.glass.auth.Authenticator;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.i.a.f;
import com.google.i.a.g;

import java.io.IOException;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Sends protocol buffer requests by HTTP POST, one at a time and urgent ones first, on a thread of
 * its own ({@link HttpRequestDispatcher}). Each response is parsed into the message given with its
 * request and handed to the request's callback on the request's executor.
 */
public class HttpRequester {
  static final Logger logger = LoggerFactory.getLogger();

  private static final Map<String, String> headers =
      Collections.singletonMap("Content-Type", "application/x-protobuf");

  private final HttpTransport transport;
  private final Authenticator authenticator;
  private final PriorityBlockingQueue<PendingRequest> queue =
      new PriorityBlockingQueue<PendingRequest>(11, new RequestPriorityComparator(this));
  /** The encoded request of each queued request. */
  private final Map<PendingRequest, byte[]> payloads =
      Collections.synchronizedMap(new IdentityHashMap<PendingRequest, byte[]>());
  private final Thread dispatchThread;
  private volatile boolean closed;

  public HttpRequester(
      HttpTransport transport, Authenticator authenticator, ThreadFactory threadFactory) {
    this.transport = transport;
    this.authenticator = authenticator;
    dispatchThread = threadFactory.newThread(new HttpRequestDispatcher(this));
    dispatchThread.start();
  }

  /**
   * Queues a request.
   *
   * @param url where the request is posted
   * @param request the request, sent as the body
   * @param response the message that the response body is parsed into
   * @param urgent whether the request goes before the requests that are not urgent
   * @param listener told when the request starts, fails or completes; may be null
   * @param callback told of the request's outcome, on {@code executor}
   */
  public void request(String url, g request, g response, boolean urgent, HttpListener listener,
      RequestCallback callback, Executor executor) {
    PendingRequest pending = new PendingRequest(
        url, response, urgent, listener, callback, executor, authenticator, (byte) 0);
    if (closed) {
      pending.cancel();
    } else {
      payloads.put(pending, g.a(request));
      queue.add(pending);
    }
  }

  /**
   * Queues a request to the server's endpoint for {@code type}; its response is read into the
   * handler's message and handed to the handler.
   *
   * @return false when the requester is closed
   */
  public boolean dispatch(ServerRequestType type, g request, boolean urgent,
      ProtoResponseHandler handler, HttpListener listener) {
    if (closed) {
      return false;
    }
    request(ServerUrls.baseUrl() + type.path, request, handler.newResponse(), urgent, listener,
        handler, new DirectExecutor(this));
    return true;
  }

  /**
   * Sends a request at once, ahead of the requests that are not urgent, and waits for its result.
   */
  public RequestResult requestSync(String url, g request, g response)
      throws InterruptedException {
    CountDownLatch latch = new CountDownLatch(1);
    AtomicReference errorRef = new AtomicReference();
    AtomicReference responseRef = new AtomicReference();
    request(url, request, response, true, null,
        new ResponseCallbackLatch(this, latch, errorRef, responseRef), new DirectExecutor(this));
    latch.await();
    if (errorRef.get() != null) {
      return RequestResult.ofError((RequestError) errorRef.get());
    }
    return responseRef.get() != null
        ? RequestResult.ofResponse((g) responseRef.get()) : RequestResult.empty();
  }

  /** Takes the next request off the queue, waiting for one, and sends it. */
  final void dispatchNext() throws InterruptedException {
    PendingRequest pending = queue.take();
    byte[] payload = payloads.remove(pending);
    if (closed) {
      pending.cancel();
    } else {
      send(pending, payload);
    }
  }

  private void send(PendingRequest pending, byte[] payload) {
    if (pending.listener != null) {
      pending.listener.onStart();
    }
    RequestError error = null;
    try {
      HttpResult result = transport.execute(pending.url, headers, payload).execute();
      if (result == null) {
        error = RequestError.NETWORK_ERROR;
      } else if (result.statusCode == 401 || result.statusCode == 403) {
        error = RequestError.NOT_AUTHORIZED;
      } else if (result.statusCode == 404) {
        error = RequestError.UNKNOWN_REQUEST;
      } else if (result.statusCode != 200) {
        error = RequestError.INTERNAL_ERROR;
      } else {
        g.a(pending.response, result.body != null ? result.body : new byte[0]);
      }
    } catch (IOException | IllegalStateException e) {
      // IllegalStateException: the transport was closed meanwhile.
      logger.w("Request failed [url=%s, error=%s].", pending.url, e);
      error = RequestError.NETWORK_ERROR;
    } catch (f e) {
      error = RequestError.INVALID_PROTO;
    }
    if (error != null) {
      if (pending.listener != null) {
        pending.listener.onFail();
      }
      pending.fail(error);
      return;
    }
    if (pending.listener != null) {
      pending.listener.onComplete();
    }
    try {
      pending.executor.execute(new ResponseRunnable(pending, pending.response));
    } catch (Exception e) {
      logger.warning(e, "Exception while dispatching response.");
    }
  }

  /** Cancels the queued requests, stops the dispatch thread and closes the transport. */
  public void close() {
    closed = true;
    dispatchThread.interrupt();
    for (PendingRequest pending; (pending = queue.poll()) != null; ) {
      payloads.remove(pending);
      pending.cancel();
    }
    transport.close();
  }
}
