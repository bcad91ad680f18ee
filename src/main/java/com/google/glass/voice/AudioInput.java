/*
 * Contract for an audio source that is started and stopped, fed timestamped byte buffers, and
 * given a listener through setListener.
 */
package com.google.glass.voice;

import java.nio.ByteBuffer;

public abstract interface AudioInput
{
  public abstract void feedAudio(ByteBuffer buffer, long timestamp);

  public abstract void setListener(AudioListener listener);

  public abstract void start();

  public abstract void stop();
}
