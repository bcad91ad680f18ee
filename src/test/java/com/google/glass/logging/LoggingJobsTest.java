package com.google.glass.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;

import com.google.glass.feedback.FeedbackParams;
import com.google.glass.feedback.RecoveryAction;
import com.google.glass.userevent.UserEventLoggerFactory;
import com.google.glass.userevent.UserEventPreferences;
import com.google.glass.userevent.UserEventService;
import com.google.glass.userevent.UserEventType;
import com.google.glass.voice.VoiceAnnotationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowContentResolver.InsertStatement;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The logging package's receivers and services act on the broadcasts and intents they get. */
@RunWith(RobolectricTestRunner.class)
public class LoggingJobsTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The next started service that is {@code service}, waiting for a background sender. */
  private Intent nextService(Class<?> service) throws InterruptedException {
    for (int i = 0; i < 200; i++) {
      Intent intent = shadowOf(app).getNextStartedService();
      if (intent == null) {
        Thread.sleep(50);
      } else if (intent.getComponent().getClassName().equals(service.getName())) {
        return intent;
      }
    }
    return null;
  }

  private static FeedbackParams params(Intent intent) {
    return (FeedbackParams) intent.getParcelableExtra("feedback_params");
  }

  @Test
  public void bootSchedulesTheWatchdogAndTheCleanupAndStartsTheBootServices() throws Exception {
    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    idle();

    List<ScheduledAlarm> alarms =
        shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
    assertEquals(2, alarms.size());
    for (ScheduledAlarm alarm : alarms) {
      assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.getType());
      Intent target = shadowOf(alarm.operation).getSavedIntent();
      assertNotNull(app.getPackageManager().resolveService(target, 0));
      if (target.getComponent().getClassName().equals(WatchdogService.class.getName())) {
        assertEquals(5 * 60 * 1000, alarm.getIntervalMs());
      } else {
        assertEquals(EngFeedbackService.class.getName(), target.getComponent().getClassName());
        assertTrue(target.getBooleanExtra("cleanup_only", false));
        assertEquals(0, alarm.getIntervalMs());
        long ahead = alarm.getTriggerAtMs() - SystemClock.elapsedRealtime();
        assertTrue(ahead >= 5 * 60 * 1000 && ahead < 8 * 60 * 1000);
      }
    }
    Intent fsck = nextService(FsckLogService.class);
    assertEquals("com.google.glass.action.PROCESS_FSCK_LOGS", fsck.getAction());
    assertNotNull(nextService(HeadsetPlugService.class));
  }

  @Test
  public void watchdogReportsAKnownErrorOfTheLogItIsGivenOnce() throws Exception {
    ShadowBuild.setType("eng");
    File logs = new File(System.getenv("GLASS_DEVICE_LOGS"));
    logs.mkdirs();
    Files.write(new File(logs, "logcat").toPath(), ("I Zygote: started\n"
        + "E AndroidRuntime: FATAL EXCEPTION: main " + System.nanoTime() + "\n")
        .getBytes(StandardCharsets.UTF_8));
    WatchdogService service = Robolectric.buildService(WatchdogService.class).create().get();

    service.onHandleIntent(new Intent());
    Intent report = shadowOf(app).getNextStartedActivity();
    assertEquals(EngFeedbackActivity.class.getName(), report.getComponent().getClassName());
    assertEquals("App crash", params(report).getTitle());
    assertTrue(params(report).getShouldBugReport());

    // The same error is reported once.
    service.onHandleIntent(new Intent());
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void bugReportBroadcastRunsTheFeedbackFlowToAReport() throws Exception {
    ShadowBuild.setType("eng");
    app.sendBroadcast(new Intent("com.google.glass.action.BUG_REPORT"));
    idle();
    Intent launch = shadowOf(app).getNextStartedActivity();
    assertEquals(EngFeedbackActivity.class.getName(), launch.getComponent().getClassName());
    FeedbackParams params = params(launch);
    assertTrue(params.getShouldBugReport());
    assertTrue(params.getAllowVoiceNote());
    assertEquals(RecoveryAction.SHOULD_CONTINUE, params.getRecoveryAction());
    assertEquals(app.getString(R.string.bug_report_description), params.getDescription());
    assertNotNull(params.getBugId());

    // Confirming the dialog hands the params to the service and ends the screen.
    EngFeedbackActivity activity =
        Robolectric.buildActivity(EngFeedbackActivity.class, launch).setup().get();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
        .performClick();
    idle();
    assertTrue(activity.isFinishing());
    Intent generate = nextService(EngFeedbackService.class);
    assertEquals(params, params(generate));

    long start = System.currentTimeMillis();
    assertTrue(report(generate).contains(params.getDescription()));
    // The report's timeline card carries the wall-clock time it was made.
    List<InsertStatement> inserts = Collections.emptyList();
    for (int i = 0; i < 200 && inserts.isEmpty(); i++) {
      Thread.sleep(50);
      inserts = shadowOf(app.getContentResolver()).getInsertStatements();
    }
    long created = inserts.get(0).getBulkContentValues()[0].getAsLong("creation_time");
    assertTrue(created >= start && created <= System.currentTimeMillis());
  }

  /** The report.txt that EngFeedbackService writes for the intent. */
  private String report(Intent generate) throws Exception {
    EngFeedbackService service =
        Robolectric.buildService(EngFeedbackService.class, generate).create().get();
    service.onStartCommand(generate, 0, 1);
    File report =
        new File(app.getFilesDir(), "bugreports/" + params(generate).getBugId() + "/report.txt");
    for (int i = 0; i < 200 && !new File(report.getParentFile(), "companion.txt").exists(); i++) {
      Thread.sleep(50);
    }
    service.onDestroy();
    return new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
  }

  @Test
  public void tappingTheVoiceNoteActionPutsTheSpokenNoteIntoTheReport() throws Exception {
    ShadowBuild.setType("eng");
    app.sendBroadcast(new Intent("com.google.glass.action.BUG_REPORT"));
    idle();
    Intent launch = shadowOf(app).getNextStartedActivity();
    EngFeedbackActivity activity =
        Robolectric.buildActivity(EngFeedbackActivity.class, launch).setup().get();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL)
        .performClick();
    idle();
    IntentForResult note = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(10, note.requestCode);
    assertEquals(VoiceAnnotationActivity.class.getName(), app.getPackageManager()
        .resolveActivity(note.intent, 0).activityInfo.name);

    shadowOf(activity).receiveResult(note.intent, Activity.RESULT_OK, new Intent()
        .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
            new ArrayList<>(Collections.singletonList("the screen went dark"))));
    assertTrue(report(nextService(EngFeedbackService.class))
        .contains("voice note: the screen went dark"));
  }

  @Test
  public void loggedEventsAndTheShutdownFlushReachTheUserEventService() throws Exception {
    UserEventLoggerFactory.getInstance().getLogger(app).log(UserEventType.WATCHDOG, "t=1");
    Intent logged = nextService(GlassUserEventService.class);
    assertEquals(new ComponentName(app, GlassUserEventService.class), logged.getComponent());

    GlassUserEventService service =
        Robolectric.buildService(GlassUserEventService.class, logged).create().get();
    service.onStartCommand(logged, 0, 1);
    // The service's own boot battery event, then the logged one, are stored.
    UserEventPreferences preferences = new UserEventPreferences(app);
    for (int i = 0; i < 200 && preferences.getSerial() < 2; i++) {
      Thread.sleep(50);
    }
    assertEquals(2, preferences.getSerial());
    service.onDestroy();

    app.sendBroadcast(new Intent(Intent.ACTION_SHUTDOWN));
    idle();
    assertTrue(nextService(GlassUserEventService.class)
        .getBooleanExtra(UserEventService.EXTRA_FLUSH, false));
  }
}
