/*
 * Runnable that VoiceServiceClient posts to its handler so the handled flag reaches the
 * ResultCallback after command processing finishes. run passes only the flag; the client and
 * command are stored but not read.
 */
package com.google.glass.voiceinput;

import com.google.glass.voice.VoiceCommand;

final class CommandResultPoster
  implements Runnable
{
    final VoiceServiceClient client;
    final ResultCallback callback;
    final VoiceCommand command;
    final boolean handled;
    
    CommandResultPoster(VoiceServiceClient client, ResultCallback callback, VoiceCommand command, boolean handled)
    {
      this.client = client;
      this.callback = callback;
      this.command = command;
      this.handled = handled;
    }
    
    @Override
    public final void run()
    {
      callback.onResult(handled);
    }
}
