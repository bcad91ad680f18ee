package com.telvito.videoglass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.telvito.videoglass.httpserver.HttpServiceActivity;
import com.telvito.videoglass.videogallery.VideoListActivity;

/**
 * Menu shown over the live card. Voice recognition is paused for as long as this activity exists.
 */
public class MenuActivity extends Activity {

    private static final String TAG = "MenuActivity";
    /**
     * Set once another activity is launched from the menu. onDestroy then does not restart voice
     * recognition, leaving that to the launched screen.
     */
    private boolean openSettings = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // stop listening
        VideoService.stopVoiceRecognition();
    }

    @Override
    public void onAttachedToWindow() {
        // Open the options menu right away.
        openOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu matching the current recording state.

        if (VideoService.recording) {
            getMenuInflater().inflate(R.menu.stop, menu);
        } else {
            getMenuInflater().inflate(R.menu.main, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Rebuilt on every open because VideoService.recording may have changed since
        // onCreateOptionsMenu. Without clear(), items from both menus would pile up.
        menu.clear();

        if (VideoService.recording) {
            Log.i(TAG, "onPrepareOptionsMenu recording");
            getMenuInflater().inflate(R.menu.stop, menu);
        } else {
            Log.i(TAG, "onPrepareOptionsMenu not recording");
            getMenuInflater().inflate(R.menu.main, menu);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.action_record:
                Log.i(TAG, "onOptionsItemSelected record");
                // Only starts recording. The menu closes afterwards and onDestroy restarts
                // listening.
                VideoService.onStartRecording(this, null);
                break;
            case R.id.action_settings:
                Intent preferenceIntent = new Intent(getApplicationContext(), SettingsActivity.class);
                startActivity(preferenceIntent);
                // SettingsActivity restarts recognition in its own onDestroy, so this one must
                // not.
                this.openSettings = true;
                break;
            case R.id.action_gallery:
                Intent videoListIntent = new Intent(getApplicationContext(), VideoListActivity.class);
                startActivity(videoListIntent);
                this.openSettings = true;
                break;
            case R.id.action_http_server:
                Intent httpServerIntent = new Intent(getApplicationContext(), HttpServiceActivity.class);
                startActivity(httpServerIntent);
                this.openSettings = true;
                break;
            case R.id.action_close:
                Log.i(TAG, "onOptionsItemSelected close");
                VideoService.onCloseRecording(this);
                break;
            case R.id.action_stop:
                Log.i(TAG, "onOptionsItemSelected stop recording");
                VideoService.onStopRecording(this);
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;

        }
        return handled;
    }

    /**
     * Closing the menu, whether by choosing an item or dismissing it, ends the activity, which
     * leads to onDestroy.
     */
    @Override
    public void onOptionsMenuClosed(Menu menu) {
        // Nothing else to do; smash the activity when the menu is closed.
        finish();
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");
        // Listening resumes here only when no other activity was launched. Otherwise two screens
        // would both restart it.
        if (!openSettings) {
            // not opening settings, start listening again
            VideoService.startVoiceRecognition(getApplicationContext());
            VideoService.updateTextsFromMenu(getApplicationContext());
        }
        super.onDestroy();
    }
}
