/*
 * Answers the three calls of c from a Context: a gives the version name through SpeechServices, b
 * gives the display metrics of the context's resources, and c gives the user agent from
 * UserAgents. It stores only the Context.
 */
package com.google.glass.voice.network.device;

import android.content.Context;
import android.util.DisplayMetrics;

import com.google.android.e.m.c;
import com.google.glass.http.UserAgents;
import com.google.glass.voice.network.SpeechServices;

public final class DeviceInfoProvider implements c
{
  private final Context context;
  
  public DeviceInfoProvider(Context context)
  {
    this.context = context;
  }
  
  @Override
  public final String a()
  {
    return SpeechServices.getVersionName(context);
  }
  
  @Override
  public final DisplayMetrics b()
  {
    return context.getResources().getDisplayMetrics();
  }
  
  @Override
  public final String c()
  {
    return UserAgents.get();
  }
}
