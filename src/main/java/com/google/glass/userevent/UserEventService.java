package com.google.glass.userevent;

import android.accounts.Account;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.google.device.logging.proto.model.ClientInfo;
import com.google.glass.account.ServiceLocator;

import com.google.glass.http.AndroidHttpTransport;
import com.google.glass.http.HttpRequester;
import com.google.glass.http.ServerUrls;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.time.TimeProvider;
import com.google.i.a.f;
import com.google.i.a.g;
import com.google.logs.proto.UserEvent;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * A service that stores the user events that loggers send it and sends them to the server: at once
 * when a flush is asked for, else once an hour or once a hundred events wait, as the subclass
 * allows. Its start intents carry an event ({@link #EXTRA_EVENT}) or ask for a flush
 * ({@link #EXTRA_FLUSH}). Events that could not be sent are stored again.
 */
public abstract class UserEventService extends Service {
  static final Logger logger = LoggerFactory.getLogger();

  /** Extra of a start intent: the event to store, encoded. */
  public static final String EXTRA_EVENT = "user_event";
  /** Extra of a start intent: whether to send the stored events now. */
  public static final String EXTRA_FLUSH = "flush";

  static final long FLUSH_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(1);
  static final int FLUSH_SIZE = 100;

  Thread backgroundThread;
  EventStore eventStore;
  protected UserEventPreferences preferences;
  protected ExecutorService executor;
  protected HttpRequester requestDispatcher;
  private long serial;

  @Override
  public void onCreate() {
    super.onCreate();
    preferences = new UserEventPreferences(this);
    serial = preferences.getSerial();
    if (preferences.getLastFlushTime() == 0) {
      // The first events wait their interval too.
      preferences.setLastFlushTime(TimeProvider.getInstance().getClock().getNowMillis());
    }
    executor = Executors.newSingleThreadExecutor(new BackgroundThreadFactory(this));
    // The stored events are read off the main thread, on the executor that every use of the store
    // runs on after this.
    File file = new File(getFilesDir(), "user_events");
    executor.execute(() -> eventStore = new EventStore(file, preferences));
    requestDispatcher = new HttpRequester(new AndroidHttpTransport(this, getUserAgent()), null,
        runnable -> new NamedServiceThread(this, runnable));
  }

  /** The service is started, not bound. */
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null) {
      byte[] data = intent.getByteArrayExtra(EXTRA_EVENT);
      com.google.d.d.d event = null;
      if (data != null) {
        try {
          event = g.a(new com.google.d.d.d(), data);
        } catch (f e) {
          logger.e("Dropping an event that does not parse [error=%s].", e);
        }
      }
      boolean flush = intent.getBooleanExtra(EXTRA_FLUSH, false);
      if (event != null || flush) {
        executor.execute(new EventLoggingTask(this, event, flush));
      }
    }
    return START_STICKY;
  }

  @Override
  public void onDestroy() {
    executor.execute(new FlushToDiskTask(this));
    executor.shutdown();
    requestDispatcher.close();
    super.onDestroy();
  }

  /** Logs an event that the service makes itself. */
  public void logUserEvent(com.google.d.d.d event, boolean flush) {
    executor.execute(new EventLoggingTask(this, event, flush));
  }

  final com.google.d.d.d copyEvent(com.google.d.d.d event) {
    return g.a(new UserEvent(), g.a(event));
  }

  final long nextSerial() {
    serial++;
    preferences.setSerial(serial);
    return serial;
  }

  /** Adds what the service knows to an event (a copy) before it is stored. */
  com.google.d.d.d decorateEvent(com.google.d.d.d event) {
    return addPerformanceStats((UserEvent) event);
  }

  final void storeEvent(com.google.d.d.d event) {
    eventStore.add(event);
  }

  /** Tells the service's subclass of an event that was stored. */
  void broadcastEvent(com.google.d.d.d event) {
    onUserEventLogged((UserEvent) event);
  }

  /**
   * Sends the stored events when {@code flush} asks for it, or when they have waited an hour or a
   * hundred of them wait, and the subclass allows it.
   */
  final void maybeFlush(boolean flush) {
    long now = TimeProvider.getInstance().getClock().getNowMillis();
    if (eventStore.size() == 0 || !flush && eventStore.size() < FLUSH_SIZE
        && now - preferences.getLastFlushTime() < FLUSH_INTERVAL_MILLIS) {
      return;
    }
    if (!isAllowedToSendUserEvents(flush)) {
      return;
    }
    if (preferences.getSession() == null) {
      requestDispatcher.request(getServerUrl() + "/session",
          (g) new RequestFactory().create(), (g) new ResponseFactory().create(), true, null,
          new SessionCallback(this), executor);
    }
    com.google.d.d.d[] events = eventStore.takeAll();
    com.google.f.a.a.a.k report = (com.google.f.a.a.a.k) new StatusFactory().create();
    report.b = events;
    report.a(preferences.getSession());
    report.setClientInfo(fillClientInfo(new ClientInfo())).setDeviceId(getUserEventDeviceId())
        .setBuildFingerprint(getBuildFingerprint());
    requestDispatcher.request(getServerUrl(), report, new com.google.f.a.a.a.i(), flush, null,
        new UploadCallback(this, events), executor);
    preferences.setLastFlushTime(now);
    executor.execute(new PersistTask(this));
  }

  /** Stores again the events that could not be sent. */
  static void retry(UserEventService service, com.google.d.d.d[] events) {
    service.eventStore.addFirst(events);
    service.executor.execute(new PersistTask(service));
  }

  /** Whether the stored events may be sent now; {@code isUserRequested} when a flush asked. */
  protected boolean isAllowedToSendUserEvents(boolean isUserRequested) {
    return true;
  }

  /** Where the events are sent. */
  protected String getServerUrl() {
    return ServerUrls.baseUrl() + "/userevents";
  }

  public String getUserAgent() {
    return com.google.glass.http.UserAgents.get();
  }

  /** The device's id, sent with the events (Context.getDeviceId is the virtual device's). */
  public String getUserEventDeviceId() {
    return Build.SERIAL;
  }

  /** Fills in what the server is told of the device with the events. */
  public ClientInfo fillClientInfo(ClientInfo clientInfo) {
    return clientInfo;
  }

  public String getBuildFingerprint() {
    return Build.FINGERPRINT;
  }

  /** Adds the device's performance to an event; as it stands, nothing. */
  public UserEvent addPerformanceStats(UserEvent userEvent) {
    return userEvent;
  }

  /** Tells of an event that was stored. */
  public void onUserEventLogged(UserEvent userEvent) {
  }

  /** The name of the account the device's services act for; null when there is none. */
  public String getAccountName() {
    Account account = ServiceLocator.getInstance().get(this).getAccount();
    return account == null ? null : account.name;
  }
}
