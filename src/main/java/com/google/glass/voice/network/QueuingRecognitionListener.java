/*
 * Buffers recognition callbacks until a delegate listener is attached, then replays them in
 * arrival order. Each callback takes the object lock, drops the event once finished is set, and
 * otherwise either enqueues an android.os.Message tagged with an int code or forwards it directly.
 * setListener drains the queue through the same forward helpers and then nulls it, so later events
 * always go straight through. finished is set by forwarding done, error or no-speech, or by
 * invalidate.
 */
package com.google.glass.voice.network;

import android.os.Message;

import com.google.android.speech.listeners.RecognitionListener;
import com.google.android.voice.events.errors.RecognitionError;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.speech.messages.VoiceRequest;
import com.google.speech.recognizer.features.ResponseEnvelope;

import java.util.LinkedList;
import java.util.Queue;

/**
 * A {@link RecognitionListener} implementation that queues incoming messages
 * until a delegate has been set.
 */
public final class QueuingRecognitionListener extends RecognitionListener {
  private static final Logger LOG = LoggerFactory.getLogger();

  /**
   * Null until setListener runs; its being null is what decides between queuing and forwarding.
   */
  private RecognitionListener delegate;

  /** Queued messages. Set to null once a delegate has been set. */
  private Queue pendingMessages = new LinkedList();

  /**
   * Set only when a terminal event is forwarded or by invalidate, so while no delegate exists,
   * events arriving after a queued done or error are still queued and later replayed.
   */
  private boolean finished = false;

  /**
   * Called from callbacks that already hold this lock; Java monitors are reentrant, so the inner
   * synchronized block does not block.
   */
  private void enqueue(int message, Object data) {
    synchronized (this) {
      Message x = Message.obtain();
      x.what = message;
      // Leaving obj unset for null data keeps the message's obj null, which the data-less codes in
      // the replay switch never read.
      if (data != null) {
        x.obj = data;
      }
      LOG.debug("Adding message to queue: %s", message);
      pendingMessages.offer(x);
    }
  }

  /**
   * The forward helpers are called with the lock held, so the delegate's callbacks run under this
   * object's monitor.
   */
  private void forwardBeginningOfSpeech(long speechStartMillis) {
    delegate.onBeginningOfSpeech(speechStartMillis);
  }

  private void forwardError(RecognitionError error) {
    delegate.onError(error);
    // Marking finished after the delegate returns means any callback that arrives afterwards is
    // dropped rather than forwarded.
    finished = true;
  }

  private void forwardPinholeResult(VoiceRequest pinholeResult) {
    delegate.onPinholeResult(pinholeResult);
  }

  private void forwardRecognitionResult(ResponseEnvelope recognitionResult) {
    delegate.onRecognitionResult(recognitionResult);
  }

  private void forwardMediaData(byte[] mediaData) {
    delegate.onMediaDataResult(mediaData);
  }

  private void forwardDone() {
    delegate.onDone();
    finished = true;
  }

  private void forwardNoSpeech() {
    delegate.onNoSpeechDetected();
    finished = true;
  }

  @Override
  public final void onDone() {
    synchronized (this) {
      LOG.debug("#onDone");
      if (!finished) {
        if (delegate == null) {
          enqueue(10, null); // MESSAGE_DONE
        } else {
          forwardDone();
        }
      }
    }
  }

  @Override
  public final void onBeginningOfSpeech(long speechStartMillis) {
    synchronized (this) {
      LOG.debug("#onBeginningOfSpeech: %s", speechStartMillis);
      if (!finished) {
        if (delegate == null) {
          // The long is autoboxed to Long for Message.obj, and the replay casts it back with
          // (Long).
          enqueue(1, speechStartMillis); // MESSAGE_BEGINNING_OF_SPEECH
        } else {
          forwardBeginningOfSpeech(speechStartMillis);
        }
      }
    }
  }

  @Override
  public final void onError(RecognitionError error) {
    synchronized (this) {
      LOG.debug("#onError");
      if (!finished) {
        if (delegate == null) {
          enqueue(11, error); // MESSAGE_ERROR
        } else {
          forwardError(error);
        }
      }
    }
  }

  public final void setListener(RecognitionListener listener) {
    synchronized (this) {
      // Replacing an existing delegate is allowed and only logged; once the queue has been
      // drained, the new delegate just receives subsequent events.
      if (delegate != null) {
        LOG.warning("Listener was already set - current: %s new: %s", delegate, listener);
      }
      delegate = listener;
      if (pendingMessages != null) {
        // Replay order matches enqueue order because the queue is a FIFO LinkedList; the replay
        // does not check finished, so messages queued before invalidate are still delivered.
        while (!pendingMessages.isEmpty()) {
          Message x = (Message) pendingMessages.poll();
          // Codes not listed in the switch are silently skipped; each listed code matches the
          // value its callback passes to enqueue.
          switch (x.what) {
            case 10: // MESSAGE_DONE
              forwardDone();
              break;
            case 1: // MESSAGE_BEGINNING_OF_SPEECH
              forwardBeginningOfSpeech((Long) x.obj);
              break;
            case 2: // MESSAGE_END_OF_SPEECH
              delegate.onEndOfSpeech();
              break;
            case 3: // MESSAGE_NO_SPEECH
              forwardNoSpeech();
              break;
            case 0: // MESSAGE_READY_FOR_SPEECH
              delegate.onReadyForSpeech();
              break;
            case 11: // MESSAGE_ERROR
              forwardError((RecognitionError) x.obj);
              break;
            case 6: // MESSAGE_PINHOLE_RESULT
              forwardPinholeResult((VoiceRequest) x.obj);
              break;
            case 7: // MESSAGE_MEDIA_DATA
              forwardMediaData((byte[]) x.obj);
              break;
            case 8: // MESSAGE_RECOGNITION_RESULT
              forwardRecognitionResult((ResponseEnvelope) x.obj);
              break;
            case 5: // MESSAGE_MUSIC_DETECTED
              delegate.onMusicDetected();
              break;
            case 4: // MESSAGE_RECOGNITION_CANCELLED
              delegate.onRecognitionCancelled();
              break;
          }
         
        }
        
        // Nulling the queue marks that replay has happened, so a second setListener call skips the
        // drain.
        pendingMessages = null;
      }
    }
  }

  @Override
  public final void onPinholeResult(VoiceRequest pinholeResult) {
    synchronized (this) {
      LOG.debug("#onPinholeResult");
      if (!finished) {
        if (delegate == null) {
          enqueue(6, pinholeResult); // MESSAGE_PINHOLE_RESULT
        } else {
          forwardPinholeResult(pinholeResult);
        }
      }
    }
  }

  @Override
  public final void onRecognitionResult(ResponseEnvelope recognitionResult) {
    synchronized (this) {
      LOG.debug("#onRecognitionResult");
      if (!finished) {
        if (delegate == null) {
          enqueue(8, recognitionResult); // MESSAGE_RECOGNITION_RESULT
        } else {
          forwardRecognitionResult(recognitionResult);
        }
      }
    }
  }

  @Override
  public final void onMediaDataResult(byte[] mediaData) {
    synchronized (this) {
      LOG.debug("#onMediaDataResult");
        if (!finished) {
          if (delegate == null) {
            enqueue(7, mediaData); // MESSAGE_MEDIA_DATA
          } else {
            forwardMediaData(mediaData);
          }
        }
    }
  }


  @Override
  public final void onEndOfSpeech() {
    synchronized (this) {
      LOG.debug("#onEndOfSpeech");
      if (!finished) {
        if (delegate == null) {
          enqueue(2, null); // MESSAGE_END_OF_SPEECH
        } else {
          delegate.onEndOfSpeech();
        }
      }
    }
  }

  /**
   * Stops all future callbacks from being forwarded or queued, but leaves already-queued messages
   * in place.
   */
  public final void invalidate() {
    synchronized (this) {
      finished = true;
    }
  }

  @Override
  public final void onMusicDetected() {
    synchronized (this) {
      LOG.debug("#onMusicDetected");
      if (!finished) {
        if (delegate == null) {
          enqueue(5, null); // MESSAGE_MUSIC_DETECTED
        } else {
          delegate.onMusicDetected();
        }
      }
    }
  }

  @Override
  public final void onNoSpeechDetected() {
    synchronized (this) {
      LOG.debug("#onNoSpeechDetected");
      if (!finished) {
        if (delegate == null) {
          enqueue(3, null); // MESSAGE_NO_SPEECH
        } else {
          forwardNoSpeech();
        }
      }
    }
  }

  @Override
  public final void onReadyForSpeech() {
    synchronized (this) {
      LOG.debug("#onReadyForSpeech");
      if (!finished) {
        if (delegate == null) {
          enqueue(0, null); // MESSAGE_READY_FOR_SPEECH
        } else {
          delegate.onReadyForSpeech();
        }
      }
    }
  }
  
  @Override
  public final void onRecognitionCancelled() {
    synchronized (this) {
      LOG.debug("#onRecognitionCancelled");
      if (!finished) {
        if (delegate == null) {
          enqueue(4, null); // MESSAGE_RECOGNITION_CANCELLED
        } else {
          delegate.onRecognitionCancelled();
        }
      }    
    }
  }

}
