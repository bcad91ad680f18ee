/*
 * Accept loop for the server socket. Each client socket is registered, given a 5-second read
 * timeout, and handed with its input stream to a SessionRunnable on the server's async runner,
 * until the server socket is closed.
 */
package com.telvito.videoglass.httpserver;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

final class ListenerThread implements Runnable {
	final NanoHTTPD httpd;

	ListenerThread(NanoHTTPD httpd) {
		this.httpd = httpd;
	}

	@Override
	public final void run() {
		do {
			try {
				final Socket finalAccept = httpd.myServerSocket.accept();
				httpd.registerConnection(finalAccept);
				finalAccept.setSoTimeout(5000);
				final InputStream inputStream = finalAccept.getInputStream();
				httpd.asyncRunner.exec(new SessionRunnable(this, inputStream, finalAccept));
			} catch (IOException e) {
			}
		} while (!httpd.myServerSocket.isClosed());
	}
}
