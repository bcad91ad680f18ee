/*
 * Dump helper that prints each remote voice callback it is handed as an indented line holding the
 * callback's own description.
 */
package com.google.glass.voice;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.glass.util.remote.RemoteConsumer;

import java.io.PrintWriter;

final class VoiceCallbackDumpConsumer implements RemoteConsumer {

  private final VoiceService service;
  private final PrintWriter writer;

  VoiceCallbackDumpConsumer(VoiceService service, PrintWriter writer) {
    this.service = service;
    this.writer = writer;
  }

  @Override
  public void accept(IInterface binderItfAtRemote) throws RemoteException {
    // Any binder interface that is not a VoiceCallback fails this cast.
    VoiceCallback voiceCallback = (VoiceCallback) binderItfAtRemote;
    writer.println("  " + voiceCallback.describe());
  }
}
