/*
 * Links one client to the VoiceService. The connection, the service reference and the
 * active-listener set are static, so all clients in the process share them. The constructor starts
 * the service when needed and begins binding. startListening adds this client's stub to the shared
 * set, and the stub is registered at once if bound, or by VoiceServiceConnection.onConnected when
 * binding completes. Service callbacks return through the stub, are posted to a main-looper
 * handler, and reach the listener only while it reports isRunning. Each call into the service
 * first runs ensureBound and gives up with a warning when that returns true.
 */
package com.google.glass.voiceinput;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.ArrayMap;

import com.google.glass.async.BackgroundExecutor;
import com.google.glass.checks.Preconditions;
import com.google.glass.logging.Log2;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.util.ServiceConnectionHelper;
import com.google.glass.voice.IVoiceService;
import com.google.glass.voice.VoiceCommand;
import com.google.glass.voice.VoiceConfig;
import com.google.glass.voice.VoiceIntentBuilder;
import com.google.glass.voice.network.VoiceInputCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Connects to the VoiceService and forwards its callbacks to a
 * VoiceInputListener.
 */
public final class VoiceServiceClient
{
  /**
   * Set by VoiceServiceConnection.onConnected from the binder; the instance methods read it only
   * after ensureBound or isConnected reports a connection.
   */
  public static IVoiceService voiceService;
  static final Logger logger = LoggerFactory.getLogger();
  static final Logger connectionLogger = LoggerFactory.getSubLogger(logger,
      "voiceServiceConnection");
  private static final ComponentName serviceName = new ComponentName(
      "com.google.glass.voice",
      "com.google.glass.voice.VoiceService");
  private static final ServiceConnectionHelper connection = new VoiceServiceConnection(
      serviceName);
  /**
   * Stubs of clients between startListening and stopListening, ordered by creation time;
   * onConnected registers every one of them.
   */
  static final Set activeListeners = Collections
      .synchronizedSet(new TreeSet());
  final Handler handler;
  final VoiceInputListener inputListener;
  final List pendingListeners;
  private final VoiceListenerStub voiceListener;
  /**
   * Written by the stub before it posts message 5 and read by onAmplitude on the handler's thread,
   * hence volatile.
   */
  volatile double amplitude;
  private final ResultCallback resultCallback;
  private final Context context;
  private VoiceInputCallback attachedCallback;
  /**
   * Maps a config name to the config last sent by reloadConfig; the stored value is passed as the
   * previous config on the next reload under that name.
   */
  private final Map configs;
  /**
   * Last config accepted by setConfig; onVoiceConfigChanged compares against it to compute
   * isCurrent.
   */
  volatile VoiceConfig currentConfig;
  /**
   * Last config the service reported through the stub; returned by getReceivedConfig.
   */
  volatile VoiceConfig receivedConfig;
  /**
   * Read only when setConfig builds a recognition intent, so a change affects configs set
   * afterwards.
   */
  private boolean trackingEnabled;
  
  public VoiceServiceClient(Context context, VoiceInputListener listener,
      ResultCallback callback)
  {
    this(context, listener, callback, new Bundle());
  }
  
  public VoiceServiceClient(Context context, VoiceInputListener inputListener,
      ResultCallback resultCallback, Bundle serviceExtras)
  {
    // Because the handler uses the main looper, forwarded callbacks run on the main thread
    // whichever thread called the stub.
    this.handler = new VoiceMessageHandler(this, Looper.getMainLooper());
    this.voiceListener = new VoiceListenerStub(this);
    this.pendingListeners = new ArrayList();
    this.configs = new ArrayMap();
    this.inputListener = inputListener;
    this.resultCallback = resultCallback;
    // The application context is the one used for startService and for binding the static
    // connection.
    this.context = context.getApplicationContext();
    // Extras can only reach the service through a start intent, so any extras force a start even
    // when the service is already connected.
    if ((!connection.isConnected()) || (!serviceExtras.isEmpty()))
    {
      Intent intent = new Intent().setComponent(serviceName)
          .putExtras(serviceExtras);
      this.context.startService(intent);
    }
    ensureBound();
  }
  
  /**
   * The default callback reports a user action only for handled commands.
   */
  public static ResultCallback createCallback(Context context) {
    return new AudioFocusCallback(context);
  }
  
  /**
   * Registers the stub, then posts its connected message; a RemoteException is logged and the stub
   * stays in activeListeners.
   */
  private static void attachListener(VoiceListenerStub listener)
  {
    try
    {
      logger.info("Attaching listener to VoiceService: %s",
          new Object[] { listener });
      voiceService.registerCallback(listener);
      listener.notifyConnected();
    }
    catch (RemoteException e)
    {
      logger.error(e, "Failed to attach listener to VoiceService",
          new Object[0]);
    }
  }
  
  private void detachInputCallback(VoiceInputCallback inputCallback)
  {
    Preconditions.checkNotNull(inputCallback);
    if (ensureBound()) {
      getLogger()
          .warn("detachVoiceInputCallback called before VoiceService connected");
      return;
    }
    try
    {
      voiceService
          .unregisterNetworkListener(inputCallback);
    }
    catch (RemoteException e)
    {
      getLogger().error(e,
          "Failed to remove voice input callback from VoiceService",
          new Object[0]);
    }
  }
  
  public static boolean isConnected()
  {
    return connection.isConnected();
  }
  
  /**
   * Starts binding the VoiceService if it is not connected yet; returns true
   * in that case.
   */
  private boolean ensureBound()
  {
    if (!connection.isConnected())
    {
      logger.info("Binding VoiceService");
      // Binding runs on the background executor; the service arrives later in
      // VoiceServiceConnection.onConnected, so callers treat true as not ready yet.
      connection.bind(
          BackgroundExecutor.getExecutor(), context);
      return true;
    }
    return false;
  }
  
  final void notifyDisconnected()
  {
    inputListener.onVoiceServiceDisconnected();
    for (Object pendingListener : pendingListeners) {}
  }
  
  private Logger getLogger()
  {
    return inputListener.getLogger();
  }
  
  /**
   * Replaces the service's config stored under this name with config and returns config. If config
   * equals the stored one, returns the stored config with no remote call. Returns null when not
   * bound or when the remote call throws, and the map then stays unchanged. config must be
   * non-null because equals is called on it.
   */
  public final VoiceConfig reloadConfig(String configName, VoiceConfig config)
  {
    if (ensureBound())
    {
      getLogger().warn("Trying to reload VoiceConfig before VoiceService connected");
      return null;
    }
    VoiceConfig previousConfig = (VoiceConfig) configs.get(configName);
    if (config.equals(previousConfig))
    {
      logger.info("Asked to reload identical config, ignoring.");
      return previousConfig;
    }
    try
    {
      voiceService.switchVoiceConfig(config, previousConfig);
      configs.remove(configName);
      configs.put(configName, config);
      return config;
    }
    catch (RemoteException e)
    {
      getLogger().error(e, "Failed to reload config", new Object[0]);
    }
    return null;
  }
  
  /**
   * Runs on the main thread via message 2 and must end with setResult, because the thread that
   * called the stub's onVoiceCommand is waiting on this request for up to 2000 ms.
   */
  public final void onVoiceCommand(VoiceCommandRequest request)
  {
    VoiceCommand voiceCommand = request.command;
    boolean handled = true;
    VoiceConfig configResult;
    if (!inputListener.isRunning())
    {
      getLogger().debug(
          "Listener is not running, ignoring voiceCommand");
      // A stopped listener yields a null result; handled stays true, but no ResultCallback is
      // posted.
      configResult = null;
    }
    else
    {
      getLogger().info("Voice command triggered");
      Log2
          .println(4, logger.getTag(), "Voice command: " + voiceCommand);
      configResult = inputListener.onVoiceCommand(voiceCommand);
      // For example, a listener returning a config gives handled true, and the default callback
      // later notifies a user action; returning null gives false.
      handled = configResult != null;
      if (resultCallback != null) {
        // Posting defers the callback until this message, including setResult, has finished.
        handler.post(new CommandResultPoster(this,
            resultCallback, voiceCommand, handled));
      }
      if (!handled) {
        getLogger().warn("Voice command not handled");
      }
    }
    request.setResult(configResult);
  }
  
  public final void onVoiceConfigChanged(VoiceConfig config)
  {
    if (!inputListener.isRunning())
    {
      getLogger().debug("Listener is not running, ignoring voiceConfigChanged");
    }
    else
    {
      // isCurrent tells the listener whether the service's reported config equals the one last
      // applied through setConfig.
      inputListener.onVoiceConfigChanged(config,
          config.equals(currentConfig));
    }
  }

  public final void attachInputCallback(VoiceInputCallback inputCallback)
  {
    // Compared by identity, so attaching the same instance again does nothing, even before
    // binding.
    if (attachedCallback == inputCallback)
    {
      getLogger()
          .info("Ignoring attachVoiceInputCallback, callback is already attached.");
      return;
    }
    

    if (ensureBound())
    {
      getLogger()
          .warn("attachVoiceInputCallback called before VoiceService connected");
      return;
    }
    try
    {
      // Unregistering the old callback first keeps at most one per client; attachedCallback is set
      // before the register call, so it stays recorded even if that call throws.
      if (attachedCallback != null) {
        detachInputCallback(attachedCallback);
      }
      attachedCallback = inputCallback;
      voiceService.registerNetworkListener(attachedCallback);
    }
    catch (RemoteException e)
    {
      getLogger().error(e,
          "Failed to attach voice input callback to VoiceService",
          new Object[0]);
    }
  }
  
  public final void setTrackingEnabled(boolean trackingEnabled)
  {
    this.trackingEnabled = trackingEnabled;
  }
  
  public final void onResampledAudio(byte[] audioData, int offset, int length)
  {
    if (!inputListener.isRunning())
    {
      getLogger().debug("Listener is not running, ignoring resampledAudioData");
    }
    else
    {
      // The buffer, offset and length are exactly what the service passed to the stub.
      inputListener.onResampledAudioData(audioData, offset, length);
    }
  }
  
  public final void setConfig(VoiceConfig config)
  {
    if (ensureBound())
    {
      getLogger().warn("Trying to change VoiceConfig before VoiceService connected");
      return;
    }
    try
    {
      // This local is the stub's name, the listener's logger tag, which identifies this client to
      // the service.
      String serviceName = voiceListener.getName();
      Intent intent;
      // DEFAULT starts voice command handling by name; any other config goes through a recognition
      // intent carrying the config and the trackingEnabled audio flag.
      if (VoiceConfig.DEFAULT.equals(config))
      {
        voiceService.startVoiceCommand(serviceName);
      }
      else
      {
        intent = new VoiceIntentBuilder(serviceName)
            .setVoiceConfig(config)
            .setWantAudioData(trackingEnabled)
            .build();
        voiceService.startVoiceRecognition(intent);
      }
      // Reached only when the remote call didn't throw, so currentConfig holds what the service
      // accepted.
      currentConfig = config;
    }
    catch (RemoteException e)
    {
      getLogger().error(e, "Failed to set voice config", new Object[0]);
    }
  }
  
  public final void startListening()
  {
    // activeListeners is changed only here and in stopListening, both on the main thread.
    Preconditions.checkMainThread();
    activeListeners.add(voiceListener);
    // When not yet bound, nothing is attached here: onConnected registers this stub along with the
    // rest of activeListeners once binding completes.
    if (!ensureBound())
    {
      attachListener(voiceListener);
    }
  }
  
  public final void detachCallback()
  {
    if (attachedCallback == null)
    {

      getLogger().info(
          "Ignoring detachVoiceInputCallback when no callback attached.");
      return;
    }
    detachInputCallback(attachedCallback);
    // Cleared even if the unregister failed or the service wasn't bound.
    attachedCallback = null;
  }
  
  public final void onAmplitude()
  {
    if (!inputListener.isRunning())
    {
      getLogger().debug(
          "Listener is not running, ignoring voiceAmplitude");
      return;
    }
    // Reads the value current when this message runs, so queued amplitude messages may all deliver
    // the latest value.
    inputListener.onVoiceAmplitudeChanged(amplitude);
  }
  
  public final void endpoint()
  {
    if (ensureBound())
    {
      getLogger()
          .warn("Trying to endpoint before connection to VoiceService established");
      return;
    }
    try
    {
      // Warns and returns when not bound; a RemoteException is logged and ignored.
      voiceService.stopListening();
    }
    catch (RemoteException e)
    {
      getLogger().error(e, "Failed to endpoint network recognizer",
          new Object[0]);
    }
  }
  
  public final int getSpeechLevel()
  {
    if (ensureBound())
    {

      getLogger().warn(
          "Trying to get speech level before VoiceService connected.");
      return 0;
    }
    try
    {
      // 0 is also returned when not bound or when the call fails, so callers can't tell those
      // cases from a real 0.
      return voiceService.getState();
    }
    catch (RemoteException e)
    {
      getLogger().error(e, "Failed to get speech level", new Object[0]);
    }
    return 0;
  }
  
  public final VoiceConfig getReceivedConfig()
  {
    return receivedConfig;
  }
  
  public final void stopListening()
  {
    Preconditions.checkMainThread();
    activeListeners.remove(voiceListener);
    // The stub is already out of activeListeners, so a later onConnected won't register it again;
    // it is unregistered now only when connected.
    if (connection.isConnected()) {
      try
      {
        getLogger().info("Removing listener from VoiceService: %s",
            new Object[] { voiceListener });
        voiceService.unregisterCallback(voiceListener);
      }
      catch (RemoteException e)
      {
        getLogger().error(e, "Failed to detach listener",
            new Object[0]);
      }
    }
    // Called directly on this thread rather than through the handler, and even when the service
    // was never bound.
    notifyDisconnected();
  }
}
