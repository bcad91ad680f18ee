package com.telvito.videoglass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.glass.timeline.LiveCard;
import com.google.glass.voice.host.VoiceServiceStandIn;
import com.victor.kaiser.pendergrast.settings.types.ActivityItem;
import com.victor.kaiser.pendergrast.settings.types.activity.HeadTiltPreferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Starts the program under Robolectric, doing the host's part and no more: the voice service is
 * the stand-in, bound for its component name as the device would, the camera has a back camera
 * with a 720p camcorder profile, MainActivity is launched as the launcher does and the service it
 * asks for is started. Then it prints what the live card shows.
 *
 * <p>-Dsteps="say start recording; tap; choose stop recording; ..." tries the program further, one
 * host input per step, printing the card and the screen in front after each:
 * say PHRASE (the voice service hears it), tap (a tap on the touchpad: on the live card when no
 * screen is open, else on the screen), swipe (to the next card), choose TITLE (a menu item),
 * images show as [name of the drawable],
 * back (closes the screen), pause / resume (the screen in front leaves the foreground and comes
 * back, as when the display sleeps), battery LEVEL (a battery broadcast), wait SECONDS, tilt Z (the gravity
 * sensor reads Z m/s^2 along the device's z axis), open CLASS KEY (a settings card of the library
 * on the screen in front opens its activity for the preference KEY, e.g. tap; choose settings;
 * open HeadTiltPreferenceActivity head_angle; tilt -4.9; tap).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  /** The device's voice service: one for the whole process, as the device has one. */
  public static final VoiceServiceStandIn voiceService = new VoiceServiceStandIn();

  private static ServiceController<VideoService> service;
  private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

  @Test
  public void start() throws Exception {
    boot();
    print("start");
    String steps = System.getProperty("steps", "");
    for (String step : steps.split(";")) {
      step = step.trim();
      if (step.isEmpty()) {
        continue;
      }
      String word = step.split(" ")[0];
      String rest = step.substring(word.length()).trim();
      switch (word) {
        case "say": say(rest); break;
        case "tap": tap(); break;
        case "swipe": key(KeyEvent.KEYCODE_DPAD_RIGHT); break;
        case "choose": choose(rest); break;
        case "back": back(); break;
        case "pause": pause(); break;
        case "resume": resume(); break;
        case "battery": battery(Integer.parseInt(rest)); break;
        case "wait": Thread.sleep(Long.parseLong(rest) * 1000); idle(); break;
        case "tilt": tilt(Float.parseFloat(rest)); break;
        case "open": open(rest.split(" ")[0], rest.split(" ")[1]); break;
        default: throw new IllegalArgumentException("unknown step: " + step);
      }
      settle();
      print(step);
    }
    shutdown();
  }

  /** Registers the host's parts, launches MainActivity and starts the service it asks for. */
  public static VideoService boot() throws InterruptedException {
    registerHost();
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setComponent(new ComponentName(app, MainActivity.class));
    Robolectric.buildActivity(MainActivity.class, launch).setup();
    service = Robolectric.buildService(VideoService.class, shadowOf(app).getNextStartedService())
        .create().startCommand(0, 1);
    for (int i = 0; i < 300 && voiceService.getCallbackCount() == 0; i++) {
      Thread.sleep(10);
      idle();
    }
    idle();
    return service.get();
  }

  /**
   * The device's parts: the voice service's binding, the wifi's address (this machine's), a gravity
   * sensor, and a back camera with a 720p profile.
   */
  public static void registerHost() {
    Application app = RuntimeEnvironment.getApplication();
    ComponentName voice = new ComponentName(VoiceServiceStandIn.PACKAGE, VoiceServiceStandIn.CLASS);
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent().setComponent(voice), voice, voiceService);
    WifiInfo wifi = ShadowWifiInfo.newInstance();
    shadowOf(wifi).setInetAddress(InetAddress.getLoopbackAddress());
    shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
    SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    if (sensors.getDefaultSensor(Sensor.TYPE_GRAVITY) == null) {
      shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GRAVITY));
    }
    Camera.CameraInfo back = new Camera.CameraInfo();
    back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    ShadowCamera.addCameraInfo(0, back);
    ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_720P,
        ShadowCamcorderProfile.createProfile(10, CamcorderProfile.QUALITY_720P,
            MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 10000000, 30,
            1280, 720, MediaRecorder.AudioEncoder.AAC, 128000, 44100, 2));
  }

  /** Stops what boot started, as the system would when the program ends. */
  public static void shutdown() {
    while (!screens.isEmpty()) {
      back();
    }
    if (service != null) {
      service.destroy();
      service = null;
    }
    idle();
  }

  /** Runs what is due on the main thread. */
  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The voice service hears a phrase; the main thread runs while the command is handled. */
  public static void say(String phrase) throws InterruptedException {
    Future<?> heard = voiceService.hear(phrase);
    while (!heard.isDone()) {
      idle();
      Thread.sleep(5);
    }
    idle();
  }

  /** A tap: on the screen in front, or on the live card when there is none. */
  public static void tap() throws Exception {
    if (!screens.isEmpty()) {
      key(KeyEvent.KEYCODE_DPAD_CENTER);
      return;
    }
    LiveCard.getPublishedCards().get(0).tap();
    settle();
  }

  /** Sends a key of the touchpad to the screen in front. */
  public static void key(int keyCode) {
    Activity front = front();
    front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    settle();
  }

  /** Chooses the item of the open menu with this title; the menu then closes. */
  public static void choose(String title) {
    Activity front = front();
    Menu menu = shadowOf(front).getOptionsMenu();
    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);
      if (title.equalsIgnoreCase(item.getTitle().toString())) {
        front.onMenuItemSelected(0, item);
        front.onOptionsMenuClosed(menu);
        settle();
        return;
      }
    }
    throw new IllegalArgumentException("no menu item " + title);
  }

  /** Closes the screen in front. */
  public static void back() {
    front().finish();
    settle();
  }

  public static void pause() {
    screens.get(screens.size() - 1).pause();
    idle();
  }

  public static void resume() {
    screens.get(screens.size() - 1).resume();
    idle();
  }

  /** The battery's broadcast, as the system sends it when the level changes. */
  public static void battery(int level) {
    RuntimeEnvironment.getApplication().sendBroadcast(
        new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100));
    idle();
  }

  /** The gravity sensor's reading: z along the device's z axis. */
  public static void tilt(float z) {
    SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.SENSOR_SERVICE);
    shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
        .setSensor(sensors.getDefaultSensor(Sensor.TYPE_GRAVITY))
        .setValues(new float[] {0, 0, z}).build());
    idle();
  }

  /**
   * A settings card of the library on the screen in front, for this key, opening the named
   * activity of the library.
   */
  public static void open(String activity, String key) throws ClassNotFoundException {
    Activity front = front();
    new ActivityItem(front, PreferenceManager.getDefaultSharedPreferences(front), key, key,
        Class.forName(HeadTiltPreferenceActivity.class.getPackage().getName() + "." + activity))
        .activate();
    settle();
  }

  public static Activity front() {
    return screens.get(screens.size() - 1).get();
  }

  public static List<String> cardTexts() {
    return LiveCard.getPublishedCards().isEmpty()
        ? new ArrayList<String>() : LiveCard.getPublishedCards().get(0).getShownTexts();
  }

  /** The texts the screen in front shows: its menu when open, else its visible text views. */
  public static List<String> screenTexts() {
    List<String> texts = new ArrayList<>();
    Activity front = front();
    Menu menu = shadowOf(front).getOptionsMenu();
    if (menu != null && menu.size() > 0) {
      for (int i = 0; i < menu.size(); i++) {
        texts.add(menu.getItem(i).getTitle().toString());
      }
    } else {
      collectTexts(front.getWindow().getDecorView(), texts);
    }
    return texts;
  }

  private static void collectTexts(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
      int image = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
      if (image > 0) {
        texts.add("[" + view.getResources().getResourceEntryName(image) + "]");
      }
    } else if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collectTexts(group.getChildAt(i), texts);
      }
    }
  }

  /**
   * What the system does after an input: finished screens close, started ones come to the front,
   * and a service that stopped itself is destroyed.
   */
  public static void settle() {
    idle();
    closeFinishedScreens();
    showStartedScreens();
    if (service != null && shadowOf(service.get()).isStoppedBySelf()) {
      service.destroy();
      service = null;
      idle();
    }
  }

  /** The host starts each activity the program asked for, as the front screen. */
  private static void showStartedScreens() {
    Intent started;
    while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
      try {
        Class<? extends Activity> type =
            Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
        screens.add(Robolectric.buildActivity(type, started).setup());
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException(e);
      }
      idle();
    }
  }

  private static void closeFinishedScreens() {
    for (int i = screens.size() - 1; i >= 0; i--) {
      if (screens.get(i).get().isFinishing()) {
        screens.remove(i).pause().stop().destroy();
        idle();
      }
    }
  }

  private static void print(String step) {
    System.out.println("> " + step);
    System.out.println("  live card: " + cardTexts());
    if (!screens.isEmpty()) {
      System.out.println("  screen " + front().getClass().getSimpleName() + ": " + screenTexts());
    }
    System.out.println(voiceService.getCallbackCount() > 0
        ? "  voice: listening for " + voiceService.getConfig() : "  voice: not listening");
  }
}
