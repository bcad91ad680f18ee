/*
 * Processes one engineering feedback request per message on the given looper. For a request with
 * an intent it first deletes timeline items whose d() returns 2. Then, unless the intent asks for
 * cleanup only, it generates feedback using a new CompanionLogReader and the intent's feedback
 * params, and runs the params' recovery action. Every message ends by stopping the service for the
 * request's start id and counting down the service's latch when one is set.
 */
package com.google.glass.logging;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.glass.feedback.FeedbackParams;
import com.google.glass.feedback.RecoveryActionHandler;
import com.google.glass.timeline.TimelineStore;
import com.google.glass.timeline.TimelineStoreProvider;

import java.util.List;
import java.util.concurrent.CountDownLatch;

final class EngFeedbackHandler extends Handler {

  private final EngFeedbackService service;

  private final Context context;

  private final TimelineStore timelineManager;

  EngFeedbackHandler(EngFeedbackService service, Looper looper) {
    super(looper);

    this.service = service;
    this.context = service.getApplicationContext();

    timelineManager = TimelineStoreProvider.getInstance().getStore(context);
  }


  @Override
  public void handleMessage(Message msg) {
    // msg.obj must be an EngFeedbackRequest; a null intent skips cleanup and generation, but the
    // service is still stopped.
    EngFeedbackRequest engFeedbackRequest = (EngFeedbackRequest) msg.obj;
    Intent intent = engFeedbackRequest.intent;
    if (intent != null) {
      int count = 0;
      for (com.google.f.a.a.a.ac item
          : (List<com.google.f.a.a.a.ac>) timelineManager.getItems()) {
        if (item.d() == 2) {
          timelineManager.deleteItem(item);
          count++;
        }
      }
      if (count > 0) {
        EngFeedbackService.logger.d("Deleted stale incomplete feedback items [count=%d].", count);
      }

      boolean isCleanupOnly = intent.getBooleanExtra("cleanup_only", false);
      if (!isCleanupOnly) {
        FeedbackParams feedbackParams =
            (FeedbackParams) intent.getParcelableExtra("feedback_params");
        EngFeedbackService.logger.d("Generating feedback [feedbackParams=%s].", feedbackParams);
        try {
          CompanionLogReader companionLogReader = new CompanionLogReader(context);

          TimelineStore timelineManager = TimelineStoreProvider.getInstance().getStore(context);
          FeedbackComponents.getInstance().getFeedbackGenerator().generate(context,
              timelineManager, feedbackParams, companionLogReader);
        } finally {
          // Runs in finally, so the recovery action happens even if generation throws.
          RecoveryActionHandler.handle(context, feedbackParams.getRecoveryAction());
        }
      }
    }

    // stop the service once we have completed the feedback process
    service.stopSelfResult(engFeedbackRequest.startId);

    CountDownLatch latch = EngFeedbackService.getLatch();
    // getLatch may return null, in which case nothing is counted down.
    if (latch != null) {
      latch.countDown();
    }
  }

}
