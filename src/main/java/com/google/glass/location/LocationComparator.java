package com.google.glass.location;

import android.location.Location;

import com.google.common.base.Objects;

import java.util.Comparator;

/**
 * Compare two Locations.
 */
final class LocationComparator implements Comparator<Location> {
  @Override
  public final int compare(Location left, Location right) {
    // Early out for equal locations and both nulls.
    if (Objects.equal(left, right)) {
      return 0;
    }

    // Returns 1 when left is better, -1 when right is better and 0 otherwise. With window W, left
    // at time 100+W+1 beats right at 100 whatever their accuracy. Within the window, the smaller
    // accuracy value wins.
    return isBetter(left, right) ? 1 : (isBetter(right, left) ? -1 : 0);
  }

  private static boolean isBetter(Location left, Location right) {
    // A non-null location is better than a null one.
    // A location older by more than the recency window is worse than a newer one.
    // A less recent location is worse than a more recent one.
    // A less accurate location is worse than a more accurate one.
    // A location without an accuracy is worse than a location with an accuracy.
    return (left != null)
        && ((right == null)
            || (left.getTime() > (right.getTime() + LocationProvider.RECENCY_WINDOW_MILLIS))
            || ((right.getTime() <= (left.getTime() + LocationProvider.RECENCY_WINDOW_MILLIS))
                && ((left.hasAccuracy() || right.hasAccuracy())
                        ? (left.hasAccuracy()
                            && (!right.hasAccuracy()
                                || (left.getAccuracy() < right.getAccuracy())))
                        : (left.getTime() > right.getTime()))));
  }
}
