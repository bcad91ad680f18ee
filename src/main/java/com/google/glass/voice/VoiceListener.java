package com.google.glass.voice;

/**
 * A VoiceCallback that lives in the listening process and names itself to the service.
 */
public abstract class VoiceListener extends VoiceCallbackStub {
  /** The listener's tag, as the service knows it. */
  public abstract String getName();

  @Override
  public String getListenerTag() {
    return getName();
  }

  @Override
  public String describe() {
    return getClass().getSimpleName() + "[" + getName() + "]";
  }
}
