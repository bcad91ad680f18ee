package com.google.glass.voice.network;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.speech.SpeechConfig;
import com.google.android.speech.client.SpeechClient;
import com.google.android.speech.executor.TaskExecutor;
import com.google.android.speech.providers.LocationSupplier;
import com.google.glass.account.ServiceLocator;
import com.google.glass.location.LocationProvider;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.voice.network.device.DeviceInfoProvider;

import java.util.concurrent.TimeUnit;

/**
 * Container for helper classes needed by the speech services.
 */
public final class SpeechServices {
  static final Logger logger = LoggerFactory.getLogger();
  private static String versionName = null;

  /** Maximum time in milliseconds to wait for an auth token. */
  static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(1);

  /** Constructs a {@link SpeechClient} instance, including its required helper classes. */
  public static SpeechClient createClient(Context context, SpeechConfig model,
      TaskExecutor executor, LocationSupplier locationSupplier,
      LocationProvider locationProvider, CookieProvider cookieProvider) {
    // One token store is shared by the auth token source and the pinhole params factory.
    AuthTokenProvider2 tokenStore = new AuthTokenProvider2(
        ServiceLocator.getInstance().get(context));
    return new SpeechClient(new AuthTokenProvider(tokenStore), executor,
        new PinholeParamsFactory(locationProvider, cookieProvider, tokenStore),
        locationSupplier, model, new DeviceInfoProvider(context),
        new EmptyListProvider());
  }

  /**
   * Returns the package's version name if available, or else an empty string.
   */
  public static String getVersionName(Context context) {
    // Cached in a static after the first successful lookup. If the lookup fails, the field stays
    // null, so the next call tries again.
    if (versionName == null) {
      try {
        versionName =
            context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
      } catch (PackageManager.NameNotFoundException e) {
        logger.error(e, e.getMessage());
      }
    }

    // Callers get "" rather than null while the name is unknown.
    return (versionName == null) ? "" : versionName;
  }
}
