/*
 * Screen that runs the video HTTP server only while it is in the foreground. Voice recognition
 * stops on create, the server starts on resume and stops on pause, and recognition and menu texts
 * are restored on destroy. When Wi-Fi is on, the screen shows the address to browse: the device's
 * Wi-Fi IP and port 8765.
 */
package com.telvito.videoglass.httpserver;

import android.app.Activity;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.TextView;

import com.telvito.videoglass.R;
import com.telvito.videoglass.VideoService;

import java.io.IOException;

public class HttpServiceActivity extends Activity {

	private static final int PORT = 8765;

	public static VideoHttpServer server;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		VideoService.stopVoiceRecognition();

		setContentView(R.layout.activity_http_server);
	}

	@Override
	protected void onResume() {
		super.onResume();
		TextView tv = (TextView) findViewById(R.id.textIP);

		final WifiManager wm = (WifiManager) getSystemService(WIFI_SERVICE);
		if (!wm.isWifiEnabled()) {
			tv.setText("Connect to a wifi first");
		} else {
			int hostIp = wm.getConnectionInfo().getIpAddress();
			// getIpAddress returns the first octet in the low byte, so shifting by 0, 8, 16 and 24
			// prints the octets in dotted order; for example, 0x0501A8C0 gives 192.168.1.5.
			String ip = String.format("%d.%d.%d.%d", hostIp & 0xff, hostIp >> 8 & 0xff, hostIp >> 16 & 0xff,
					hostIp >> 24 & 0xff);
			tv.setText("Please access\n" + "http://" + ip + ":" + PORT);
			try {
				// Every resume builds a new server, and the static field lets onPause stop the one
				// started last.
				server = new VideoHttpServer(this);
				server.start();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (server != null) {
			server.stop();
		}
	}

	@Override
	protected void onDestroy() {
		VideoService.startVoiceRecognition(getApplicationContext());
		VideoService.updateTextsFromMenu(getApplicationContext());
		super.onDestroy();
	}

}
