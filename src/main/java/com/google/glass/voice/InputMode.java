package com.google.glass.voice;

import com.google.glass.feedback.FeedbackEvent;

/**
 * A way of taking voice input: the config it listens with, the layout that shows it and the
 * views in it, its texts, and what it does along the way.
 */
public final class InputMode {
  private final String key;
  private final int type;
  private final VoiceConfig voiceConfig;
  private final FeedbackEvent feedbackEvent;
  private final int layoutId;
  private final int containerId;
  private final int audioInputLayoutId;
  private final int thumbnailViewId;
  private final int promptText;
  private final int hintText;
  private String initialPrompt;
  private String initialHint;
  private boolean cvsCapable;
  private boolean playsCompletionSound;
  private boolean playsResultSound;
  private boolean reportsNoAnswer;
  private boolean showsSlider;
  private boolean supportsCamera;

  public InputMode(String key, int type, VoiceConfig voiceConfig, FeedbackEvent feedbackEvent,
      int layoutId, int containerId, int audioInputLayoutId, int thumbnailViewId, int promptText,
      int hintText) {
    this.key = key;
    this.type = type;
    this.voiceConfig = voiceConfig;
    this.feedbackEvent = feedbackEvent;
    this.layoutId = layoutId;
    this.containerId = containerId;
    this.audioInputLayoutId = audioInputLayoutId;
    this.thumbnailViewId = thumbnailViewId;
    this.promptText = promptText;
    this.hintText = hintText;
  }

  public InputMode setInitialPrompt(String initialPrompt) {
    this.initialPrompt = initialPrompt;
    return this;
  }

  public InputMode setInitialHint(String initialHint) {
    this.initialHint = initialHint;
    return this;
  }

  public InputMode setSounds(boolean completion, boolean result) {
    playsCompletionSound = completion;
    playsResultSound = result;
    return this;
  }

  public InputMode setShowsSlider(boolean showsSlider) {
    this.showsSlider = showsSlider;
    return this;
  }

  public String getKey() {
    return key;
  }

  public int getType() {
    return type;
  }

  public VoiceConfig getVoiceConfig() {
    return voiceConfig;
  }

  public FeedbackEvent getFeedbackEvent() {
    return feedbackEvent;
  }

  public int getLayoutId() {
    return layoutId;
  }

  public int getContainerId() {
    return containerId;
  }

  public int getAudioInputLayoutId() {
    return audioInputLayoutId;
  }

  public int getThumbnailViewId() {
    return thumbnailViewId;
  }

  public int getPromptText() {
    return promptText;
  }

  public int getHintText() {
    return hintText;
  }

  /** A prompt in place of the prompt text, or null. */
  public String getInitialPrompt() {
    return initialPrompt;
  }

  /** A hint in place of the hint text, or null. */
  public String getInitialHint() {
    return initialHint;
  }

  public boolean isCvsCapable() {
    return cvsCapable;
  }

  public boolean playsCompletionSound() {
    return playsCompletionSound;
  }

  public boolean playsResultSound() {
    return playsResultSound;
  }

  public boolean reportsNoAnswer() {
    return reportsNoAnswer;
  }

  public boolean showsSlider() {
    return showsSlider;
  }

  public boolean supportsCamera() {
    return supportsCamera;
  }
}
