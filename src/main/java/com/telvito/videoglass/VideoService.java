/*
 * Runs a background service that publishes a live card and records camera video; recording starts
 * and stops from the menu, from the voice phrases "start recording" and "stop recording", and from
 * a low-battery broadcast. Almost all state is static (recorder, recording flag, split counter and
 * the saved split, audio and path choices), so other classes call the static methods directly, but
 * only after onCreate has set the drawer, the voice client and videoService. onStartRecording
 * reads preferences, then builds, prepares and starts the recorder; onStopRecording resets the
 * saved choices, stops and releases it. In split mode onInfo restarts the recorder for each new
 * ten-minute part. After each change the voice phrase and the card texts are switched to match.
 */
package com.telvito.videoglass;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Surface;

import com.google.android.glass.timeline.LiveCard;
import com.google.glass.voiceinput.VoiceServiceClient;
import com.google.glass.voiceinput.VoiceInputListener;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.voice.VoiceCommand;
import com.google.glass.voice.VoiceConfig;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VideoService extends Service implements
    MediaRecorder.OnInfoListener {

	private static final String TAG = "VideoService";
	
	/**
	 * Replaced by a new instance on every start and every split; on stop it is released but not
	 * set to null, so a non-null value does not mean it can still be used.
	 */
	public static MediaRecorder recorder;
	private static LiveCard mLiveCard;
	private static final String cardId = "card_video";
	private static VideoLiveCardDrawer mCallback;
	/**
	 * Set to true before the recorder is built, so the catch in onStartRecording can undo a failed
	 * start through onStopRecording, which acts only while this flag is true.
	 */
	public static boolean recording = false;
	private static BroadcastReceiver mScreenOnReceiver = new ScreenOnReceiver();
	/**
	 * Registered only from onStartRecording and unregistered in onStopRecording.
	 */
	private static BroadcastReceiver mBatInfoReceiver = new BatteryLevelReceiver();
	private static final String START_RECORDING = "start recording";
	private static final String STOP_RECORDING = "stop recording";

	static VoiceServiceClient mVoiceInputHelper;
	static VoiceConfig mVoiceConfig;
	static VideoService videoService;
	/**
	 * Suffix for split files: incremented for each ten-minute segment and reset to 0 on stop, so
	 * the files end in _0, _1, _2 and so on.
	 */
	private static int splitPart = 0;
	/**
	 * These three selections are saved at start so that onInfo can rebuild the recorder with the
	 * same options for the next part.
	 */
	private static boolean splitSelection = false;
	private static boolean noAudioSelection = false;
	private static String pathSelection = null;
	/**
	 * Follows the voice preference; when false, update blanks the second text line.
	 */
	private static boolean voiceActivated = true;

  @Override
  public void onCreate() {
	  super.onCreate();
	  mCallback = new VideoLiveCardDrawer(this);
	  videoService = this;
	  mVoiceConfig = new VoiceConfig("MyVoiceConfig",
				new String[] { START_RECORDING });
	  // On connect, the listener applies whatever mVoiceConfig holds at that moment rather than
	  // the config passed here.
	  mVoiceInputHelper = new VoiceServiceClient(this, new MyVoiceListener(this,
				mVoiceConfig), VoiceServiceClient.createCallback(this));
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
  
  /**
   * The preference defaults to true. When voice is on, the card texts are refreshed and the phrase
   * is chosen from recording. When voice is off, listening stops.
   */
  public static void startVoiceRecognition(Context context){
	  if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(SettingsActivity.KEY_ACTION_VOICE_RECOGNITION, true)) {
		  VideoService.voiceActivated = true;
		  updateTextsFromMenu(context);
		  try {
				if (mVoiceInputHelper != null) {
					// The new config is only stored in the static field here; MyVoiceListener
					// hands it to the client in onVoiceServiceConnected.
					if(recording){
						mVoiceConfig = new VoiceConfig("MyVoiceConfig",
								new String[] { STOP_RECORDING });
					}else{
						mVoiceConfig = new VoiceConfig("MyVoiceConfig",
								new String[] { START_RECORDING });
					}
					mVoiceInputHelper.stopListening();
					mVoiceInputHelper.startListening();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
	  }else{
		  Log.i(TAG, "voice recording disabled");
		  VideoService.voiceActivated = false;
		  stopVoiceRecognition();
	  }
  }
  
  public static void stopVoiceRecognition(){
	  try {
			if (mVoiceInputHelper != null) {
				mVoiceInputHelper.stopListening();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
  }

@Override
  public int onStartCommand(Intent intent, int flags, int startId) {
	  // Registration errors are only printed, so voice recognition and the card setup below still
	  // run.
	  try {
		   IntentFilter ifilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		   ifilter.addAction(Intent.ACTION_SCREEN_OFF);     

		   registerReceiver(mScreenOnReceiver, new IntentFilter(
				   Intent.ACTION_SCREEN_ON));
	  }catch(Exception e) {
		   e.printStackTrace();
	  }
	  startVoiceRecognition(getApplicationContext());
      // The card is created only once while the static field is null; later start commands only
      // refresh voice recognition. The card draws through mCallback on its surface and opens
      // MenuActivity when tapped.
      if (mLiveCard == null) {
         mLiveCard = new LiveCard(this, cardId);
         mLiveCard.setDirectRenderingEnabled(true).getSurfaceHolder().addCallback(mCallback);
         Intent menuIntent = new Intent(this, MenuActivity.class);
         mLiveCard.setAction(PendingIntent.getActivity(this, 0, menuIntent, 0));
         mLiveCard.attach(this);
         mLiveCard.publish(LiveCard.PublishMode.REVEAL);
      }
      // The system will not recreate this service on its own after killing it.
      return START_NOT_STICKY;
  }
  
  @Override
  public void onInfo(MediaRecorder mr, int what, int extra) {
    // This event only comes from the 600000 ms limit set in split mode. splitPart is incremented
    // first so the new file gets the next suffix, for example _1 after _0, and the new recorder
    // reuses the saved selections.
    if(what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED){
    	try{
	        Log.i(TAG, "MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, extra: "+extra);
	        splitPart++;
	        recorder.stop();
	        recorder.release();
	        initRecorder(mCallback.getSurface(), splitSelection, noAudioSelection, pathSelection);
	  		prepareRecorder();
	  		recorder.start();
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    }
  }
  
  /**
   * Leaves a configured but unprepared recorder in the static field; callers must then call
   * prepareRecorder and start, in that order.
   */
  public static void initRecorder(Surface mSurface, boolean split, boolean noAudio, String path){
	  Log.i(TAG, "initRecorder: split "+split+" noAudio: "+noAudio);
	  recorder = new MediaRecorder();
	  recorder.setOnInfoListener(videoService);
	  
	  if(noAudio){
		//No audio:
		  recorder.setVideoSource(MediaRecorder.VideoSource.DEFAULT);
		  // MediaRecorder requires the source to be set before the output format, and the format
		  // before the size, frame rate and encoder.
		  recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
		  recorder.setVideoSize(1280, 720);
	  	  recorder.setVideoFrameRate(30);
		  recorder.setVideoEncoder(MediaRecorder.VideoEncoder.DEFAULT);
		  recorder.setVideoEncodingBitRate(5217000);
		  recorder.setPreviewDisplay(mSurface);
	  }else{
		  //With audio
		  recorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
		  recorder.setVideoSource(MediaRecorder.VideoSource.DEFAULT);
		  recorder.setPreviewDisplay(mSurface);
		  
		  // 720p profile, then override the audio and video bit rates
		  CamcorderProfile cpHigh = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);
		  // The profile sets the format, size and encoders, so the bit rates must be overridden
		  // after it.
		  recorder.setProfile(cpHigh);
		  recorder.setAudioEncodingBitRate(96000);
		  recorder.setVideoEncodingBitRate(5217000);
	  }
	  // Folder under external storage: VideoBlack when path is null, otherwise the given path.
	  String fp = File.separator+"VideoBlack";
      if(path != null){
    	  fp = File.separator+path;
      }
      File f = new File(Environment.getExternalStorageDirectory().getPath() + File.separator
          + fp);
      
      // if folder doesn't exist, create it
      if(!f.exists()) {
          // mkdir creates only the last level, and its result is not checked.
          f.mkdir();
      }
      String part = "";
      if(split){
    	  // Only split mode sets a duration limit and a part suffix; without it, one file grows
    	  // until stop.
    	  recorder.setMaxDuration(600000); //10 minutes
    	  part = "_"+splitPart;
      }
      // Name is video_, then a day_month_year_hour_minute_second stamp, then _part in split mode,
      // then .mp4.
      recorder.setOutputFile(Environment.getExternalStorageDirectory().getPath() + File.separator
              + fp+"/"+ "video_" + getTodayString()+part + ".mp4");
  }
  
  private static String getTodayString() {
      SimpleDateFormat formatter = new SimpleDateFormat("dd'_'MM'_'yyyy'_'HH'_'mm'_'ss", Locale.getDefault());
      Date today = new Date();
      return formatter.format(today);
  }
  
  /**
   * Failures stop the service but are swallowed, so the caller's next start() throws
   * IllegalStateException; in onStartRecording that is caught and undone through onStopRecording.
   */
  public static void prepareRecorder(){
	  try {
		recorder.prepare();
	} catch (IllegalStateException e) {
		e.printStackTrace();
		if(videoService != null)
			videoService.stopSelf();
	} catch (IOException e) {
		e.printStackTrace();
		if(videoService != null)
			videoService.stopSelf();
	}
  }
  
  /**
   * The first line shows the recording state; the second shows the matching voice hint, or stays
   * empty when voice is off.
   */
  public static void updateTextsFromMenu(Context context){
	  try{
		  String text, text2 = "";
		  if(recording){
			  text = context.getString(R.string.recording);
		  }else{
			  text = context.getString(R.string.tapToRecord);
		  }
		  if(voiceActivated){
			  if(recording){
				  text2 = context.getString(R.string.voiceStopRecording);
			  }else{
				  text2 = context.getString(R.string.voiceStartRecording);
			  }
		  }
		  String strUntil = "null";
		  if(mCallback != null) strUntil = "not null";
		  Log.d(TAG, "Params: "+"recording:"+recording+", voiceActivated: "+voiceActivated + " mCallback: "+strUntil);
		  if(mCallback != null)
			  mCallback.setText(text, text2);
	  }catch(Exception e){
		  e.printStackTrace();
	  }
  }
  
  /**
   * Sets the given texts as they are, except that the second line is blanked when voice is off.
   */
  static void update(String text, String text2){
	  try{
		  if(!voiceActivated) text2 = "";
		  if(mCallback != null)
			  mCallback.setText(text, text2);
	  }catch(Exception e){
		  e.printStackTrace();
	  }
  }
  
  @Override
  public void onDestroy() {
	  try{
		  // MediaRecorder.stop throws RuntimeException when no valid data was recorded, so it is
		  // caught here to let the release still run.
		  if(recording && recorder != null) {
			  try {
				  recorder.stop();
			  } catch (RuntimeException e) {
				  e.printStackTrace();
			  }
			  recording = false;
		  }
	      if(recorder != null)
	    	  recorder.release();
		  mVoiceInputHelper.stopListening();
	  }catch(Exception e){
		  e.printStackTrace();
	  }

	  // Clearing the field lets a later onStartCommand create and publish a fresh card.
	  if (mLiveCard != null && mLiveCard.isPublished()) {
         mLiveCard.unpublish();
         mLiveCard = null;
      }
	  try{
		  unregisterReceiver(mScreenOnReceiver);
	  }catch(Exception e){
		  e.printStackTrace();
	  }
      super.onDestroy();
  }
  
  public static void onStopRecording(Context context){
	  try{
		  // Saved selections and the split counter are reset so the next recording starts with
		  // fresh preferences and part _0.
		  if(recording && recorder != null) {
			  splitPart = 0;
			  splitSelection = false;
		  	  noAudioSelection = false;
		  	  pathSelection = null;
			  Log.i(TAG, "onStopRecording stop recording");
			  // This is cleared before startVoiceRecognition below, so the voice phrase switches
			  // back to "start recording".
			  recording = false;
			  update(context.getString(R.string.tapToRecord), context.getString(R.string.voiceStartRecording));
			  try {
				  recorder.stop();
			  } catch (RuntimeException e) {
				  e.printStackTrace();
			  }
		      recorder.release();
		      startVoiceRecognition(context);
		      if(context != null){
		    	  try {
					// The receiver is unregistered here because it was registered at start; if it
					// was not registered, the error is only printed.
					context.unregisterReceiver(mBatInfoReceiver);
		    	  } catch (Exception e) {
		    		  e.printStackTrace();
		    	  }
		      }
		  }else{
			  Log.i(TAG, "onStopRecording error: recording: "+recording+" and recorder: "+recorder);
		  }
	  }catch(Exception e){
		  e.printStackTrace();
	  }
  }
  
  /**
   * Does nothing while already recording. A null path selects the default folder.
   */
  public static void onStartRecording(Context context, String path){
	  try{
		  if(!recording) {
			  if(context != null){
		    	  try {
					// Battery-changed is a sticky broadcast, so the receiver gets the current
					// level at once; starting at 5% or lower stops immediately.
					context.registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		    	  } catch (Exception e) {
		    		  e.printStackTrace();
		    	  }
		      }
			  Log.i(TAG, "onStartRecording recording");
			  recording = true;
			  SharedPreferences myprefs = PreferenceManager.getDefaultSharedPreferences(context);
			  splitSelection = myprefs
				.getBoolean(SettingsActivity.KEY_ACTION_RECORD_SPLIT,
					false);
			  noAudioSelection = myprefs
				.getBoolean(SettingsActivity.KEY_ACTION_RECORD_NO_AUDIO,
					false);
			  pathSelection = path;
			  // The texts change before the recorder is built; a failure further on is undone by
			  // the catch below.
			  update(context.getString(R.string.recording), context.getString(R.string.voiceStopRecording));
			  initRecorder(mCallback.getSurface(), splitSelection, noAudioSelection, path);
	    	  prepareRecorder();
	    	  recorder.start();
	    	  // Called after recording is set to true, so the voice phrase switches to "stop
	    	  // recording".
	    	  startVoiceRecognition(context);
		  }else{
			  Log.i(TAG, "onStartRecording error: recording: "+recording+" and recorder: "+recorder);
		  }
	  }catch(Exception e){
		  e.printStackTrace();
		  // Undoes the start: releases the recorder and the battery receiver.
		  onStopRecording(context);
	  }
  }
  
  public static void onCloseRecording(Context context){
	  onStopRecording(context);
	  // stopSelf leads to onDestroy, which unpublishes the card and stops voice listening.
	  if(videoService != null) videoService.stopSelf();
  }
  
  public static class MyVoiceListener implements VoiceInputListener {

		final VideoService service;
		protected final VoiceConfig voiceConfig;

		public MyVoiceListener(VideoService service,
				VoiceConfig myVoiceConfig) {
			this.service = service;
			voiceConfig = myVoiceConfig;
		}

		@Override
		public void onVoiceServiceConnected() {
			// Applies the static mVoiceConfig, which startVoiceRecognition may have replaced since
			// construction.
			mVoiceInputHelper.setConfig(mVoiceConfig);
		}

		@Override
		public void onVoiceServiceDisconnected() {
		}

		@Override
		public Logger getLogger() {
			return LoggerFactory.getLogger();
		}

		@Override
		public boolean isRunning() {
			return true;
		}

		@Override
		public boolean onVoiceAmplitudeChanged(double amplitude) {
			return false;
		}

		@Override
		public boolean onResampledAudioData(byte[] audioData,
				int offset, int length) {
			return false;
		}

		@Override
		public void onVoiceConfigChanged(VoiceConfig config,
				boolean isCurrent) {
		}

		@Override
		public VoiceConfig onVoiceCommand(VoiceCommand command) {
			// Only an exact match with one of the two phrases acts; any other text is logged and
			// ignored.
			String recognizedText = command.getLiteral();
			Log.i("VoiceActivity", "Recognized text: " + recognizedText);
			try {
				if (recognizedText != null) {
						if (recognizedText.equals(START_RECORDING)) {
							// The service instance serves as context, and a null path selects the
							// default folder.
							onStartRecording(VideoService.videoService, null);
						}else if (recognizedText.equals(STOP_RECORDING)) {
							onStopRecording(VideoService.videoService);
						}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

	}
}
