package com.google.glass.resources;

import com.google.glass.R;

/** String resource ids. */
public final class StringIds {
  public static final int error_recognition_title = R.string.error_recognition_title;
  public static final int error_default_title = R.string.error_default_title;
  public static final int error_network_message = R.string.error_network_message;
  public static final int error_no_match_message = R.string.error_no_match_message;
  public static final int error_audio_message = R.string.error_audio_message;
  public static final int error_generic_message = R.string.error_generic_message;
  public static final int low_confidence_hint = R.string.low_confidence_hint;

  private StringIds() {}
}
