package com.google.glass.http;

/**
 * The loop of a requester's dispatch thread: sends the queued requests one after another until the
 * requester is closed.
 */
public final class HttpRequestDispatcher implements Runnable {
  final HttpRequester owner;

  HttpRequestDispatcher(HttpRequester owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    try {
      while (true) {
        owner.dispatchNext();
      }
    } catch (InterruptedException e) {
      // The requester was closed.
    }
  }
}
