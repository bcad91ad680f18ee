package com.telvito.videoglass.httpserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A small HTTP/1.1 server. start() runs a ListenerThread that accepts connections; each one runs
 * as a SessionRunnable whose HTTPSession reads requests and writes what serve() answers, keeping
 * the connection open between requests unless the client or the response ends it.
 */
public abstract class NanoHTTPD {

	/** Runs a connection's session off the listener thread. */
	public interface AsyncRunner {
		void exec(Runnable code);
	}

	public interface TempFileManagerFactory {
		TempFileManager create();
	}

	/** Holds a session's temporary files. GET requests have no body to keep, so it holds none. */
	public interface TempFileManager {
	}

	public static class DefaultTempFileManager implements TempFileManager {
	}

	public interface IHTTPSession {
		/** The request's path, percent-decoded, without its query. */
		String getUri();
	}

	private static final int BUFSIZE = 8192;

	private final String hostname;
	private final int myPort;
	private final Set<Socket> connections = new HashSet<Socket>();
	private Thread myThread;
	ServerSocket myServerSocket;
	AsyncRunner asyncRunner;
	TempFileManagerFactory tempFileManagerFactory;

	/** A null hostname listens on every address. */
	public NanoHTTPD(String hostname, int port) {
		this.hostname = hostname;
		this.myPort = port;
		this.tempFileManagerFactory = new DefaultTempFileManagerFactory(this, (byte) 0);
		this.asyncRunner = new AsyncRunner() {
			@Override
			public void exec(Runnable code) {
				Thread thread = new Thread(code, "NanoHttpd Request Processor");
				thread.setDaemon(true);
				thread.start();
			}
		};
	}

	public void start() throws IOException {
		myServerSocket = new ServerSocket();
		myServerSocket.setReuseAddress(true);
		myServerSocket.bind(hostname != null ? new InetSocketAddress(hostname, myPort) : new InetSocketAddress(myPort));
		myThread = new Thread(new ListenerThread(this), "NanoHttpd Main Listener");
		myThread.setDaemon(true);
		myThread.start();
	}

	/** Closes the port and every open connection, then waits for the listener to end. */
	public void stop() {
		safeClose(myServerSocket);
		synchronized (this) {
			for (Socket socket : new ArrayList<Socket>(connections)) {
				safeClose(socket);
			}
		}
		if (myThread != null) {
			try {
				myThread.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	synchronized void registerConnection(Socket socket) {
		connections.add(socket);
	}

	synchronized void unRegisterConnection(Socket socket) {
		connections.remove(socket);
	}

	static void safeClose(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
			}
		}
	}

	public abstract Response serve(IHTTPSession session);

	/** One connection's requests, read one at a time by execute(). */
	public static class HTTPSession implements IHTTPSession {
		private final NanoHTTPD httpd;
		private final TempFileManager tempFileManager;
		private final BufferedInputStream inputStream;
		private final OutputStream outputStream;
		private final InetAddress remoteAddress;
		private String uri;

		public HTTPSession(NanoHTTPD httpd, TempFileManager tempFileManager, InputStream inputStream,
				OutputStream outputStream, InetAddress remoteAddress) {
			this.httpd = httpd;
			this.tempFileManager = tempFileManager;
			this.inputStream = new BufferedInputStream(inputStream, BUFSIZE);
			this.outputStream = outputStream;
			this.remoteAddress = remoteAddress;
		}

		@Override
		public String getUri() {
			return uri;
		}

		/**
		 * Reads a request and writes its response. When the client has gone quiet or closed its
		 * end, or the server stops, the connection is closed and a "NanoHttpd Shutdown" SocketException ends the
		 * session; when the request or the response can't keep the connection, it is closed after
		 * the response.
		 */
		public void execute() throws IOException {
			String requestLine;
			try {
				requestLine = readLine();
			} catch (SocketTimeoutException | SocketException e) {
				// Idle too long, or closed by stop(): the session ends as at the end of the stream.
				requestLine = null;
			}
			if (requestLine == null) {
				safeClose(outputStream);
				throw new SocketException("NanoHttpd Shutdown");
			}
			Map<String, String> headers = new HashMap<String, String>();
			for (String line = readLine(); line != null && line.length() > 0; line = readLine()) {
				int colon = line.indexOf(':');
				if (colon > 0) {
					headers.put(line.substring(0, colon).trim().toLowerCase(Locale.US), line.substring(colon + 1).trim());
				}
			}
			skipBody(headers.get("content-length"));

			String[] parts = requestLine.split(" ");
			boolean http11 = parts.length == 3 && "HTTP/1.1".equals(parts[2]);
			String connection = headers.get("connection");
			boolean keepAlive = http11 ? !"close".equalsIgnoreCase(connection) : "keep-alive".equalsIgnoreCase(connection);
			Response response;
			if (parts.length < 2 || !parts[1].startsWith("/")) {
				response = new Response(Response.Status.BAD_REQUEST, "text/plain", "Bad request");
				keepAlive = false;
			} else {
				uri = decodePath(parts[1]);
				response = httpd.serve(this);
			}
			if (!response.send(outputStream, http11, keepAlive)) {
				safeClose(outputStream);
			}
		}

		/** A line without its CR LF, or null at the end of the stream. */
		private String readLine() throws IOException {
			ByteArrayOutputStream line = new ByteArrayOutputStream();
			int b;
			while ((b = inputStream.read()) != '\n') {
				if (b == -1) {
					return line.size() == 0 ? null : line.toString("ISO-8859-1");
				}
				line.write(b);
			}
			String text = line.toString("ISO-8859-1");
			return text.endsWith("\r") ? text.substring(0, text.length() - 1) : text;
		}

		/** A request body is not used; it is read past so the next request starts clean. */
		private void skipBody(String contentLength) throws IOException {
			long left = contentLength == null ? 0 : Long.parseLong(contentLength);
			while (left > 0) {
				long skipped = inputStream.skip(left);
				if (skipped <= 0) {
					if (inputStream.read() == -1) {
						return;
					}
					skipped = 1;
				}
				left -= skipped;
			}
		}

		private static String decodePath(String target) throws UnsupportedEncodingException {
			int query = target.indexOf('?');
			String path = query >= 0 ? target.substring(0, query) : target;
			return URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");
		}
	}

	/** A status, a MIME type and a body: a text, or a stream sent as it comes. */
	public static class Response {
		public enum Status {
			OK(200, "OK"), BAD_REQUEST(400, "Bad Request");

			private final int code;
			private final String description;

			Status(int code, String description) {
				this.code = code;
				this.description = description;
			}
		}

		private final Status status;
		private final String mimeType;
		private final InputStream data;
		/** The body's length, or -1 when only the stream's end tells it. */
		private final long length;

		public Response(Status status, String mimeType, String txt) {
			byte[] bytes = txt.getBytes(StandardCharsets.UTF_8);
			this.status = status;
			this.mimeType = mimeType;
			this.data = new ByteArrayInputStream(bytes);
			this.length = bytes.length;
		}

		/** A null stream sends an empty body. */
		public Response(Status status, String mimeType, InputStream data) {
			this.status = status;
			this.mimeType = mimeType;
			this.data = data;
			this.length = data == null ? 0 : -1;
		}

		/**
		 * Writes the response. A stream of unknown length goes chunked to an HTTP/1.1 client; an
		 * HTTP/1.0 client gets it until the connection closes. Returns whether the connection
		 * stays open.
		 */
		boolean send(OutputStream out, boolean http11, boolean keepAlive) throws IOException {
			boolean chunked = length < 0 && http11;
			boolean alive = keepAlive && (length >= 0 || chunked);
			StringBuilder head = new StringBuilder();
			head.append("HTTP/1.1 ").append(status.code).append(' ').append(status.description).append("\r\n");
			head.append("Content-Type: ").append(mimeType).append("\r\n");
			if (length >= 0) {
				head.append("Content-Length: ").append(length).append("\r\n");
			} else if (chunked) {
				head.append("Transfer-Encoding: chunked\r\n");
			}
			head.append("Connection: ").append(alive ? "keep-alive" : "close").append("\r\n\r\n");
			out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
			if (data != null) {
				try {
					byte[] buffer = new byte[BUFSIZE];
					int read;
					while ((read = data.read(buffer)) > 0) {
						if (chunked) {
							out.write((Integer.toHexString(read) + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
						}
						out.write(buffer, 0, read);
						if (chunked) {
							out.write("\r\n".getBytes(StandardCharsets.ISO_8859_1));
						}
					}
					if (chunked) {
						out.write("0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
					}
				} finally {
					safeClose(data);
				}
			}
			out.flush();
			return alive;
		}
	}
}
