/*
 * Serves one accepted connection by building a temp file manager and an HTTPSession over the
 * socket's streams, then running requests one after another until the socket closes. In every case
 * it then closes the streams and the socket and unregisters the connection.
 */
package com.telvito.videoglass.httpserver;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;

final class SessionRunnable implements Runnable {
	final ListenerThread listener;
	private final InputStream inputStream;
	private final Socket socket;

	SessionRunnable(ListenerThread listener, InputStream inputStream, Socket socket) {
		super();
		this.listener = listener;
		this.inputStream = inputStream;
		this.socket = socket;
	}

	@Override
	public final void run() {
		OutputStream outputStream = null;
		try {
			outputStream = socket.getOutputStream();
			final NanoHTTPD.TempFileManager tempFileManager = listener.httpd.tempFileManagerFactory.create();
			final NanoHTTPD.HTTPSession session = new NanoHTTPD.HTTPSession(listener.httpd, tempFileManager,
					inputStream, outputStream, socket.getInetAddress());
			while (!socket.isClosed()) {
				session.execute();
			}
		} catch (Exception e) {
			// A SocketException with the message "NanoHttpd Shutdown" is expected when the server
			// stops, so only other failures are printed.
			if (!(e instanceof SocketException && "NanoHttpd Shutdown".equals(e.getMessage()))) {
				e.printStackTrace();
			}
		} finally {
			NanoHTTPD.safeClose(outputStream);
			NanoHTTPD.safeClose(inputStream);
			NanoHTTPD.safeClose(socket);
			listener.httpd.unRegisterConnection(socket);
		}
	}
}
