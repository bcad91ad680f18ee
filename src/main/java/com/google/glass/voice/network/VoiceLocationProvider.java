/*
 * Adapts the app's LocationProvider to the recognizer's LocationSupplier, handing over the last
 * known location either as a Location object or as text from LocationFormatter.
 */
package com.google.glass.voice.network;

import android.location.Location;

import com.google.android.recognition.location.LocationSupplier;
import com.google.glass.location.LocationProvider;

public final class VoiceLocationProvider
  implements LocationSupplier
{
  private final LocationProvider locationProvider;

  public VoiceLocationProvider(LocationProvider locationProvider)
  {
    this.locationProvider = locationProvider;
  }

  @Override
  public final Location getLocation()
  {
    return this.locationProvider.getLastLocation();
  }

  @Override
  public final String getLocationString()
  {
    Location location = this.locationProvider.getLastLocation();
    // Returns null, not formatted text, when no last location is known.
    return location != null ? LocationFormatter.format(location) : null;
  }
}
