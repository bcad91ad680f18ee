package com.google.glass.http;

import com.google.glass.locale.LocaleProvider;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.util.FeatureFlags;
import com.google.glass.util.PropertyKey;
import com.google.glass.util.ServerTarget;
import com.google.glass.util.ServerTargetUtil;

/**
 * Generates URLs for content from the server.
 *
 */
public final class ServerUrls {
  private static final Logger log = LoggerFactory.getLogger();

  /**
   * Server base URL
   *
   * @return the base url
   */
  public static String baseUrl() {
    String host;
    String server;
    ServerTarget target = ServerTargetUtil.getServerTarget();
    // Every target but PROD uses the sandbox host with the target as the path segment. PROD and
    // any unlisted target fall through to the production host.
    switch (target) {
      case DEV:
        host = "glass.sandbox.google.com";
        server = "dev";
        break;
      case QA:
        host = "glass.sandbox.google.com";
        server = "qa";
        break;
      case AUTOPUSH:
        host = "glass.sandbox.google.com";
        server = "autopush";
        break;
      case CUSTOM:
        host = "glass.sandbox.google.com";
        // The CUSTOM path segment comes from a feature flag, so changing that property changes the
        // URL.
        server = FeatureFlags.getStringProperty(PropertyKey.SERVER_COMPONENT);
        break;
      case PROD:
      default:
        host = "clients2.google.com";
        server = "glass";
    }
    String url = "https://" + host + "/" + server;

    log.log(url);

    return url;
  }

  /**
   * Build a url to load the given server component.
   *
   * @param component the component to load, NOT including leading slash.
   */
  public static String buildPageUrl(String component) {
    // A component of "foo" gives base + "/cp/foo?hl=" + locale. A leading slash would produce
    // "//foo".
    return baseUrl() + "/cp/" + component + "?hl=" + LocaleProvider.getInstance().getLocale();
  }
}
