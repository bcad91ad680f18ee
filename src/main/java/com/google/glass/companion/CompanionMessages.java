package com.google.glass.companion;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;

import com.google.glass.time.TimeProvider;
import com.google.i.a.f;
import com.google.i.a.g;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Builds the sync payloads sent to the companion and reads the ones it sends back. A payload
 * travels in a bundle, encoded, with the messenger its reply goes to.
 */
public final class CompanionMessages {
  static final String KEY_PAYLOAD = "payload";
  static final String KEY_REPLY_TO = "reply_to";

  /** Starts from the time so that ids stay apart across restarts. */
  private static final AtomicLong requestIds = new AtomicLong(System.currentTimeMillis());

  private CompanionMessages() {}

  public static long nextRequestId() {
    return requestIds.incrementAndGet();
  }

  /** A payload stamped with the time it starts. */
  public static SyncPayload newSyncPayload() {
    return new SyncPayload().setStartTime(TimeProvider.getInstance().getClock().getNowMillis());
  }

  public static Bundle toBundle(SyncPayload payload, Messenger replyTo) {
    Bundle bundle = new Bundle();
    bundle.putByteArray(KEY_PAYLOAD, g.a(payload));
    bundle.putParcelable(KEY_REPLY_TO, replyTo);
    return bundle;
  }

  /** The payload a message carries; null when it carries none that parses. */
  public static SyncPayload fromMessage(Message message) {
    byte[] data = message.getData().getByteArray(KEY_PAYLOAD);
    if (data == null) {
      return null;
    }
    try {
      return SyncPayload.parseFrom(data);
    } catch (f e) {
      return null;
    }
  }
}
