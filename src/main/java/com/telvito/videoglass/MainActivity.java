package com.telvito.videoglass;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launches with no UI: it starts or stops VideoService from the launch intent, then always
 * finishes.
 */
public class MainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean startService = true;
        Intent service = new Intent(this, VideoService.class);

        if (getIntent() != null && getIntent().getExtras() != null) {
            // A "startFromWS" launch copies all its extras onto the service intent. A "stopFromWS"
            // launch acts only when the service is running.
            if (getIntent().getBooleanExtra("startFromWS", false)) {
                service.putExtras(getIntent().getExtras());
            } else if (getIntent().getBooleanExtra("stopFromWS", false) && isMyServiceRunning()) {
                try {
                    VideoService.onStopRecording(this);
                    stopService(service);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Cleared even when stopping throws, so a stop request never goes on to start the
                // service.
                startService = false;
            }
        }

        if (startService) {
            startService(service);
        }
        finish();
    }

    /**
     * Matches by fully qualified class name. Integer.MAX_VALUE means the running-services list is
     * never cut short before VideoService is found.
     */
    private boolean isMyServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (VideoService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
