/*
 * Handles the companion's reply to one CompanionLogReader request, copying the returned log into
 * the reader when the reply's id matches the request id.
 */
package com.google.glass.logging;

import android.os.Handler;
import android.os.Message;

import com.google.glass.companion.CompanionMessages;
import com.google.glass.companion.PrimaryInfo;
import com.google.glass.companion.SyncPayload;

final class CompanionReplyHandler extends Handler {
  final CompanionLogReader owner;

  CompanionReplyHandler(CompanionLogReader owner) {
    this.owner = owner;
  }

  @Override
  public void handleMessage(Message msg) {
    CompanionLogReader.logger.i("Handling response for %s", owner.requestId);

    SyncPayload payload = CompanionMessages.fromMessage(msg);
    try {
      if (payload == null || !payload.hasPrimaryInfo()) {
        CompanionLogReader.logger.e("failed to handle message %s", owner.requestId);
      } else {
        PrimaryInfo primaryInfo = payload.getPrimaryInfo();
        long receivedId = primaryInfo.replyableId;
        // A reply carrying another request's id is logged and skipped, leaving the reader's
        // default text.
        if (receivedId != owner.requestId) {
          CompanionLogReader.logger.w(
              "Got different replyable id: expected %s, but received %s",
                  owner.requestId, receivedId);
          return;
        }
        owner.companionLog = primaryInfo.getLog();
      }
    } finally {
      // Counting down in finally also releases the waiter for malformed or mismatched replies, so
      // awaitLog returns at once instead of waiting out its one-second timeout.
      owner.latch.countDown();
    }
  }
}
