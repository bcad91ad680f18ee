/*
 * Returns one of four GlassSync project ID strings. On each call it picks the dev or prod variant
 * by comparing BuildInfo's build type with BuildType.DEV.
 */
package com.google.glass.sync;

import com.google.glass.util.BuildInfo;
import com.google.glass.util.BuildType;

/**
 * Provides static access to the dev and prod project IDs for GlassSync.
 */
public final class SyncProjectIds {

  /**
   * Any build type other than DEV, including null, selects the prod IDs. The check runs again on
   * every call and nothing is cached.
   */
  private static boolean isDevEnvironment() {
    BuildType buildType = BuildInfo.getBuildType();
    return BuildType.DEV.equals(buildType);
  }

  public static String getPrimaryProjectId() {
    return isDevEnvironment() ? "DEV_PROJECT_ID_1" : "PROD_PROJECT_ID_1";
  }

  public static String getSecondaryProjectId() {
    return isDevEnvironment() ? "DEV_PROJECT_ID_2" : "PROD_PROJECT_ID_2";
  }

  public static String getTertiaryProjectId() {
    return isDevEnvironment() ? "DEV_PROJECT_ID_3" : "PROD_PROJECT_ID_3";
  }

  public static String getQuaternaryProjectId() {
    return isDevEnvironment() ? "DEV_PROJECT_ID_4" : "PROD_PROJECT_ID_4";
  }

}
