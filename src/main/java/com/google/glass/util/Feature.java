package com.google.glass.util;

/**
 * The feature flags of the framework.
 */
public final class Feature {
  /** The connectivity status card. */
  public static final FeatureFlag CSC = new FeatureFlag("persist.glass.csc", false);
  /** Correcting a transcription by voice search. */
  public static final FeatureFlag CVS = new FeatureFlag("persist.glass.cvs", false);
  /** Taking a photo while speaking. */
  public static final FeatureFlag OMNI = new FeatureFlag("persist.glass.omni", false);
  /** Keeping the audio of speech requests. */
  public static final FeatureFlag SAVE_AUDIO = new FeatureFlag("persist.glass.save_audio", false);
  /** Showing the low-confidence part of a transcription. */
  public static final FeatureFlag ULC = new FeatureFlag("persist.glass.ulc", false);
  /** Keeping the network warm during open-ended input. */
  public static final FeatureFlag OEI_NHT = new FeatureFlag("persist.glass.oei_nht", false);
  /** Fetching the pronunciations of voice command phrases from the server. */
  public static final FeatureFlag NETWORK_PRONS =
      new FeatureFlag("persist.glass.network_prons", false);

  private Feature() {}
}
