package com.google.glass.voice.network;

/**
 * What a recognition's audio goes through besides the recognizer: whether the network may
 * recognize it, and who hears when a callback is attached to the session.
 */
public class RecognitionPipeline {
  /** Hears that a callback was attached to the session. */
  public interface AttachListener {
    void onCallbackAttached();
  }

  private final AttachListener attachListener;
  private volatile boolean networkEnabled = true;

  public RecognitionPipeline(AttachListener attachListener) {
    this.attachListener = attachListener;
  }

  public void setNetworkEnabled(boolean networkEnabled) {
    this.networkEnabled = networkEnabled;
  }

  public AttachListener getAttachListener() {
    return attachListener;
  }
}
