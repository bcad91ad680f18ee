/*
 * Extends UserEventService with device-specific hooks. It fills client and build info from system
 * properties, attaches a performance-stats snapshot to each event, and refuses uploads that are
 * not user-requested while the device is unplugged. onStartCommand logs a boot battery-state event
 * once per service instance. It then reads boolean extras on the start intent and queues
 * CheckinRunnable or ReadFrameworkEventsRunnable, each built with this service, on the inherited
 * executor. The static helpers sendCheckinRequest and readFrameworkEvents take the service as a
 * parameter and work through its package-visible fields. onUserEventLogged writes a one-line stats
 * summary to the verbose log at most once per 15-second window.
 */
package com.google.glass.logging;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.android.glass.hidden.HiddenSystemProperties;
import com.google.device.logging.proto.model.BuildInfo;
import com.google.device.logging.proto.model.BuildType;
import com.google.device.logging.proto.model.CheckinRequest;
import com.google.device.logging.proto.model.ClientInfo;
import com.google.glass.checks.Preconditions;
import com.google.glass.http.HttpRequester;
import com.google.glass.http.UserAgents;
import com.google.glass.locale.LocaleProvider;
import com.google.glass.locale.RegionProvider;
import com.google.glass.net.ServerRequestType;
import com.google.glass.proto.ProtoEnums;
import com.google.glass.proto.ProtoResponseHandler;
import com.google.glass.time.TimeProvider;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventLogger;
import com.google.glass.userevent.UserEventService;
import com.google.glass.util.GasGaugeReader;
import com.google.glass.util.SecureSettings;
import com.google.logs.proto.PerformanceStats;
import com.google.logs.proto.StatsEntry;
import com.google.logs.proto.UserEvent;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A service that creates, stores, and asynchronously sends user events.
 *
 */
public class GlassUserEventService extends UserEventService {

  final Logger logger = LoggerFactory.getLogger(this);
  /**
   * One static handler, built around a CheckinSupplier, is shared by every instance and passed to
   * every checkin dispatch.
   */
  final static ProtoResponseHandler checkinCallback =
      new ProtoResponseHandler(new CheckinSupplier());

  /**
   * Clones the provided performance stats proto and returns the clone.
   *
   * @param performanceStats the object to clone
   * @return the cloned object
   */
  private static PerformanceStats cloneStats(PerformanceStats performanceStats) {
    try {
      // Round-trips through serialized bytes, so the result is a freshly parsed message that
      // shares no nested objects with the input and can be edited without touching the original.
      return PerformanceStats.parseFrom(MessageNano.toByteArray(performanceStats));
    } catch (InvalidProtocolBufferNanoException e) {
      Log2.e(e.getMessage(), "Couldn't clone performance stats");
      // Callers receive null when the bytes fail to parse.
      return null;
    }
  }

  /**
   * Builds a device checkin request and schedules it with the request dispatcher.
   */
  static void sendCheckinRequest(GlassUserEventService service) {
    HttpRequester dispatcher = service.requestDispatcher;
    ServerRequestType requestType = ServerRequestType.DEVICE_CHECKIN;
    // android_id is set without a presence check; each field after it is set only when a value is
    // available.
    String androidId = new SecureSettings(service.getContentResolver()).getSecureString("android_id");
    CheckinRequest request = new CheckinRequest();
    request.setAndroidId(androidId);
    // A null result from getBuildInfo leaves the request without build info.
    BuildInfo buildInfo = service.getBuildInfo();
    if (buildInfo != null) {
      request.setBuildInfo(buildInfo);
    }
    // The property lookup defaults to null, and TextUtils.isEmpty treats null and "" alike, so
    // either case leaves the serial number unset.
    String serialNumber = HiddenSystemProperties.get("ro.serialno.glass", null);
    if (!TextUtils.isEmpty(serialNumber)) {
      request.setSerialNumber(serialNumber);
    }
    // The MAC comes from the current Wi-Fi connection info; a null or empty value is skipped.
    String macAddress = ((WifiManager) service.getSystemService(Context.WIFI_SERVICE))
        .getConnectionInfo().getMacAddress();
    if (!TextUtils.isEmpty(macAddress)) {
      request.setMacAddress(macAddress);
    }
    // The account name is included only when it is non-empty.
    String accountName = service.getAccountName();
    if (!TextUtils.isEmpty(accountName)) {
      request.setAccountName(accountName);
    }
    // A false return means the dispatcher did not schedule the request; this is only logged, and
    // nothing here retries it.
    if (!dispatcher.dispatch(requestType, request, true, checkinCallback,
        service.userEventHelper)) {
      service.logger.e("Failed to schedule checkin request");
    }
  }

  /**
   * Logs the framework events written since the last read.
   */
  static void readFrameworkEvents(GlassUserEventService service) {
    try {
      // Must run off the UI thread.
      Preconditions.assertNotUiThread();
      long lastReadTime = service.preferences.getLastFrameworkEventReadTime();
      // The stored time is advanced before reading, so an IOException from the read does not roll
      // it back, and a later call starts from the new time.
      service.preferences.setLastFrameworkEventReadTime(System.currentTimeMillis());
      List<com.google.d.d.d> events = FrameworkEventLogger.readFrameworkEvents(lastReadTime);
      service.logger.d("Read framework events [size=%s].", events.size());
      for (com.google.d.d.d event : events) {
        // Each framework event is logged as not user-requested.
        service.logUserEvent(event, false);
      }
    } catch (IOException e) {
      service.logger.e("Error while reading framework events [error=%s].", e);
    }
  }

  /**
   * Indicates how often performance stats will be logged.
   */
  private static final long STATS_INTERVAL_MS = TimeUnit.SECONDS.toMillis(15);

  private ActivityManager activityManager;
  /**
   * Created in onCreate; supplies the boot battery event and the plugged-in check.
   */
  private GasGaugeReader batteryMonitor;
  /**
   * One reusable buffer that getMemoryInfo fills in place on each addPerformanceStats call, so no
   * MemoryInfo is allocated per event.
   */
  private ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
  /**
   * Guards the one-time boot battery event; getAndSet lets only the first caller through, even
   * across threads.
   */
  private AtomicBoolean started = new AtomicBoolean(false);

  /**
   * Holds time of last captured performance stats (approx).
   */
  private long lastStatsTimeMillis;
  /**
   * Created in onCreate and handed to the checkin dispatch.
   */
  UserEventHelper userEventHelper;

  @Override
  public IBinder onBind(Intent intent) {
    // Returning null means clients cannot bind; the service is driven only by start intents.
    return null;
  }

  @Override
  public void onCreate() {
    logger.d("onCreate()");
    batteryMonitor = new GasGaugeReader(getApplicationContext());
    userEventHelper = new UserEventHelper(this);
    activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
    // The fields are set before super.onCreate, so anything the superclass runs during creation
    // already sees them.
    super.onCreate();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    logger.d("onStartCommand() [isStarted=%s, intent=%s].", started.get(), intent);
    try {
    // Only the first start command for this instance logs the battery state, tagged "boot"; later
    // commands skip it.
    if (!started.getAndSet(true)) {
      String batteryData = batteryMonitor.getBatteryState().toEventParams("boot");
      UserEvent userEvent =
          UserEventLogger.createUserEvent(UserEventAction.BATTERY_STATE, batteryData);
      logger.v("Logging user event [action=" + UserEventAction.BATTERY_STATE + ", data=%s].",
          batteryData);
      // Logged as not user-requested.
      logUserEvent(userEvent, false /*isUserRequested*/);
    }

    // A null intent skips both scheduling checks, but the boot event above still runs.
    if (intent != null) {
      if (intent.getBooleanExtra("checkin", false)) {
        logger.d("Scheduling checkin.");
        // The checkin runs on the executor, not on the thread handling the start command.
        executor.execute(new CheckinRunnable(this));
      }

      if (intent.getBooleanExtra("read_framework_events", false)) {
        logger.d("Scheduling read of framework event logs.");

        // Schedule reading framework event logs on the executor.
        executor.execute(new ReadFrameworkEventsRunnable(this));
      }
    }
    } catch (RuntimeException e) {
      // Any RuntimeException thrown in the block above is logged here, and the super call below
      // still runs.
      logger.e("Ender (or some other old apk) sent an incompatible proto: %s", e.getMessage());
    }
    return super.onStartCommand(intent, flags, startId);
  }

  @Override
  public String getUserEventDeviceId() {
    // The hardware revision is used as the device id in decimal, e.g. revision 3 gives "3".
    return Integer.toString(new DeviceSensors().getHardwareRevision().intValue());
  }

  @Override
  protected boolean isAllowedToSendUserEvents(boolean isUserRequested) {
    // Called only on a background thread.
    Preconditions.assertNotUiThread();
    // Only automatic uploads need external power; a user-requested send goes ahead on battery.
    if (!isUserRequested && !batteryMonitor.isPluggedIn()) {
      logger.d("Cannot send user events as the device is not plugged in, log is not forced.");
      return false;
    }
    return true;
  }

  /**
   * Builds a BuildInfo from system properties, or returns null when the fingerprint, the glass
   * version and a valid build type are all missing.
   */
  final BuildInfo getBuildInfo() {
    String fingerprint = getBuildFingerprint();
    String type = HiddenSystemProperties.get("ro.build.type", null);
    String glassVersion = HiddenSystemProperties.get("ro.build.version.glass", null);
    // -1 marks a missing or unsupported build type.
    int buildType = -1;
    if (!TextUtils.isEmpty(type)) {
      try {
        // The property text is upper-cased before the enum lookup, e.g. "userdebug" is looked up
        // as "USERDEBUG"; a name with no match throws, and buildType stays -1.
        buildType =
            ProtoEnums.getValue(BuildType.class, type.toUpperCase());
      } catch (IllegalArgumentException e) {
        logger.e("Unsupported build type [buildType=%s].", type);
      }
    }

    BuildInfo buildInfo = null;
    // This test checks only for null, but each setter below also requires non-empty text, so an
    // empty fingerprint yields a BuildInfo with no fingerprint set.
    if (fingerprint != null || buildType != -1 || glassVersion != null) {
      buildInfo = new BuildInfo();

      if (!TextUtils.isEmpty(fingerprint)) {
        buildInfo.setFingerprint(fingerprint);
      }
      if (!TextUtils.isEmpty(glassVersion)) {
        buildInfo.setGlassVersion(glassVersion);
      }
      if (buildType != -1) {
        buildInfo.setBuildType(buildType);
      }
    }

    return buildInfo;
  }

  @Override
  public ClientInfo fillClientInfo(ClientInfo clientInfo) {
    String serialNumber = HiddenSystemProperties.get("ro.serialno.glass", null);
    if (!TextUtils.isEmpty(serialNumber)) {
      // Only the first character of the serial is sent, e.g. "ABC123" becomes "A".
      clientInfo.setSerialNumberPrefix(serialNumber.substring(0, 1));
    } else {
      // Without a serial the prefix stays unset, and locale and region are still filled.
      logger.e("No serial number available.");
    }
    clientInfo.setLocale(LocaleProvider.getInstance().getLocale().toString());
    clientInfo.setRegion(RegionProvider.getInstance().getRegion().toString());
    return clientInfo;
  }

  @Override
  public String getBuildFingerprint() {
    // Falls back to the fixed text when the property is missing.
    return HiddenSystemProperties.get("ro.build.fingerprint", "unknown build version");
  }

  @Override
  public String getUserAgent() {
    return UserAgents.get();
  }

  @Override
  public UserEvent addPerformanceStats(UserEvent userEvent) {
    // Reads hardware sources, so it must run off the UI thread.
    Preconditions.assertNotUiThread();
    PerformanceStats stats = new PerformanceStats();
    stats.setBatteryLevel((int) PerformanceStatsSource.getBatteryLevel());
    stats.setBatteryTemperature((int) PerformanceStatsSource.getBatteryTemperature());
    stats.setBoardTemperature((int) PerformanceStatsSource.getBoardTemperature());
    stats.setCpuTemperature((int) PerformanceStatsSource.getCpuTemperature());
    stats.setCpuFrequency((int) PerformanceStatsSource.getCpuFrequency());
    stats.setUptime(PerformanceStatsSource.getUptime());
    stats.setFrameRate(PerformanceStatsSource.getFrameRate());

    int[] driverRefs = PerformanceStatsSource.getDriverRefs();
    // Expects getDriverRefs to return at least two elements; only the first two are used.
    stats.setFirstDriverRefs(driverRefs[0]);
    stats.setSecondDriverRefs(driverRefs[1]);

    // A TreeMap keeps phases in ascending key order, so the entries are listed by phase number.
    TreeMap<Long, Long> renderPhases = new TreeMap<Long, Long>();
    PerformanceStatsSource.readRenderPhases(renderPhases);
    List<StatsEntry> statsEntries = new ArrayList<StatsEntry>();
    long totalRenderTime = 0;
    // The total is the sum of all phase durations, e.g. phases {1:4, 2:6} give two entries and a
    // total of 10.
    for (Map.Entry<Long, Long> entry : renderPhases.entrySet()) {
      StatsEntry statsEntry = new StatsEntry();
      statsEntry.phase = entry.getKey();
      statsEntry.duration = entry.getValue();
      totalRenderTime += entry.getValue();
      statsEntries.add(statsEntry);
    }
    // With no phases, entries keeps its default and the total is written as 0.
    if (!statsEntries.isEmpty()) {
      stats.entries = statsEntries.toArray(new StatsEntry[0]);
    }
    stats.setTotalRenderTime(totalRenderTime);
    // Fills the shared memoryInfo in place; bytes are divided by 1024, e.g. 524288000 bytes gives
    // 512000 KB, then narrowed to int.
    activityManager.getMemoryInfo(memoryInfo);
    // NOTE: availableMemory and totalMemory is in KB.
    stats.setAvailableMemoryKb((int) (memoryInfo.availMem / 1024));
    stats.setTotalMemoryKb((int) (memoryInfo.totalMem / 1024));
    stats.setLowMemory(memoryInfo.lowMemory);
    // The same event object is modified and returned.
    userEvent.setPerformanceStats(stats);

    return userEvent;
  }

  @Override
  public void onUserEventLogged(UserEvent userEvent) {
    long now = TimeProvider.getInstance().getClock().getNowMillis();
    // Logs only when more than 15000 ms have passed since the last logged snapshot;
    // lastStatsTimeMillis starts at 0. E.g. with the last log at 100000, an event at 114000 is
    // skipped and one at 115001 logs.
    if (now - lastStatsTimeMillis > STATS_INTERVAL_MS) {
      lastStatsTimeMillis = now;
      StringBuilder statsMessageBuilder = new StringBuilder();
      statsMessageBuilder.append("Performance stats: [");
      // A copy is edited so that the event's own stats, including its entries, stay untouched.
      PerformanceStats performanceStats = cloneStats(userEvent.getPerformanceStats());
      // Leave the per-phase entries out of the log line.
      performanceStats.entries = StatsEntry.EMPTY_ARRAY;
      statsMessageBuilder.append(
          PerformanceStatsFormatter.format(performanceStats).replace("\n", ""));
      statsMessageBuilder.append("]");
      logger.v("%s", statsMessageBuilder);
    }
  }

}
