/*
 * RequestCallback that turns an asynchronous callback into a blocking wait: each callback method
 * stores its outcome in the shared AtomicReference and counts down the shared latch, waking a
 * thread waiting on it.
 */
package com.google.glass.http;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import com.google.i.a.g;

final class ResponseCallbackLatch implements RequestCallback {
  final HttpRequester owner;
  final CountDownLatch latch;
  final AtomicReference errorRef;
  final AtomicReference responseRef;

  ResponseCallbackLatch(
      HttpRequester owner,
      CountDownLatch latch,
      AtomicReference errorRef,
      AtomicReference responseRef) {
    this.owner = owner;
    this.latch = latch;
    this.errorRef = errorRef;
    this.responseRef = responseRef;
  }

  @Override
  public final void onCancelled() {
    // A cancel sets neither reference, so the waiter sees both left unset.
    latch.countDown();
  }

  @Override
  public final void onError(RequestError requestError) {
    errorRef.set(requestError);
    latch.countDown();
  }

  @Override
  public final void onResponse(g response) {
    responseRef.set(response);
    latch.countDown();
  }
}
