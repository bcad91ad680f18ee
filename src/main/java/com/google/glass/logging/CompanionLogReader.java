/*
 * Asks the companion app for its log and waits briefly for the answer. The constructor builds a
 * sync payload tagged with a fresh request id and a reply messenger, then sends it through the
 * companion logger. CompanionReplyHandler receives the reply, stores the log in companionLog and
 * counts down the latch that awaitLog waits on, so callers construct the reader first and then
 * call awaitLog.
 */
package com.google.glass.logging;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Messenger;

import com.google.glass.companion.CompanionMessages;
import com.google.glass.companion.PrimaryInfo;
import com.google.glass.companion.SyncPayload;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Requests the log of the companion app.
 */
public final class CompanionLogReader {
  static final Logger logger = LoggerFactory.getLogger();

  /**
   * Returned unchanged when no matching reply arrives in time or the reply carries no primary
   * info; volatile because the reply handler writes it and the waiting thread reads it.
   */
  volatile String companionLog = "no companion log found.";
  final CountDownLatch latch = new CountDownLatch(1);
  final Handler replyHandler = new CompanionReplyHandler(this);
  private final Messenger replyMessenger = new Messenger(replyHandler);
  /**
   * Sent as the payload's replyableId and compared with the reply's id, so answers to other
   * requests are ignored.
   */
  final long requestId = CompanionMessages.nextRequestId();

  /**
   * Default constructor.
   *
   * @param packageContext used to create a {@code CompanionLogger}.
   */
  public CompanionLogReader(Context packageContext) {
    SyncPayload msg = CompanionMessages.newSyncPayload();

    PrimaryInfo primaryInfo = new PrimaryInfo();
    primaryInfo.replyableId = requestId;
    // The request asks for the log only, with request data turned off.
    primaryInfo.setRequestData(false);
    primaryInfo.requestLog();
    msg.setPrimaryInfo(primaryInfo);
    Bundle msgBundle = CompanionMessages.toBundle(msg, replyMessenger);

    logger.i("Requesting companion log with %s at time %s", requestId, msg.getStartTime());
    CompanionLogger logger = CompanionLogProvider.getInstance().getCompanionLogger(packageContext);
    logger.send(msgBundle);
  }

  /**
   * Waits for the log response.
   *
   * @return a string containing the log.
   */
  public String awaitLog() {
    try {
      // Waits at most one second; on timeout or interrupt whatever companionLog holds at that
      // moment is returned.
      if (!latch.await(1000, TimeUnit.MILLISECONDS)) {
        logger.i("Timeout reading companion log");
      }
    } catch (InterruptedException e) {
      logger.v(e, "Interrupted while reading companion log.");
    }
    return companionLog;
  }
}
