package com.google.glass.timeline;

import android.location.Location;
import android.os.Bundle;

import com.google.common.base.Preconditions;
import com.google.glass.location.LocationManagerHelper;

/**
 * Helper class for adding location annotations to timeline items.
 */
public final class LocationTimelineAnnotator {

  private final LocationManagerHelper locationManager;

  LocationTimelineAnnotator(LocationManagerHelper locationProvider) {
    // The helper is fixed at construction; every annotation reads location from it.
    this.locationManager =
        (LocationManagerHelper) Preconditions.checkNotNull(locationProvider, "null locationManagerHelper");
  }

  /**
   * Adds a {@link com.google.f.a.a.a.x} annotation with the current location
   * to the specified item, if a location is available.
   *
   * @param timelineProto the {@link com.google.f.a.a.a.ac} to modify.
   */
  public void attachLocation(com.google.f.a.a.a.ac timelineProto) {
    // With no current location the item is left unchanged.
    Preconditions.checkNotNull(timelineProto, "null item");

    Location location = locationManager.getLocation();

    if (location != null) {
      String itemId = timelineProto.r();

      // Create a location annotation for the current location.
      com.google.f.a.a.a.x annotation = new com.google.f.a.a.a.x();
      annotation.b(itemId);
      annotation.a(location.getTime());
      annotation.b(location.getLatitude());
      annotation.c(location.getLongitude());
      // Accuracy is set only when the fix reports one.
      if (location.hasAccuracy()) {
        annotation.a((double) location.getAccuracy());
      }

      // Level fields come only from the location extras; missing extras or keys leave them unset.
      Bundle extras = location.getExtras();
      if (extras != null) {
        if (extras.containsKey("levelId")) {
          annotation.a(extras.getString("levelId"));
        }
        if (extras.containsKey("levelNumberE3")) {
          // levelNumberE3 is the level times 1000, so 2500 becomes 2.5.
          annotation.a(
              extras.getInt("levelNumberE3") / 1000f);
        }
      }

      timelineProto.a(annotation);
    }
  }

}
