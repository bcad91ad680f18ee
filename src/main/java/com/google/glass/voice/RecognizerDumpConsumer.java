/*
 * Dump helper that prints each remote recognizer callback it is handed as one indented line
 * holding that callback's current transcript.
 */
package com.google.glass.voice;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.glass.util.remote.RemoteConsumer;
import com.google.glass.voice.network.VoiceInputCallback;

import java.io.PrintWriter;

final class RecognizerDumpConsumer implements RemoteConsumer {

  private final VoiceService service;
  private final PrintWriter writer;

  RecognizerDumpConsumer(VoiceService service, PrintWriter writer) {
    this.service = service;
    this.writer = writer;
  }

  @Override
  public void accept(IInterface binderItfAtRemote) throws RemoteException {
    // Any binder interface that is not a VoiceInputCallback fails this cast.
    VoiceInputCallback recognizerCallback = (VoiceInputCallback) binderItfAtRemote;
    writer.println("  " + recognizerCallback.getTranscript());
  }
}
