/*
 * Gives each HTTP session a new NanoHTTPD.DefaultTempFileManager; the stored server reference is
 * never read by create().
 */
package com.telvito.videoglass.httpserver;

final class DefaultTempFileManagerFactory implements NanoHTTPD.TempFileManagerFactory {
	final NanoHTTPD httpd;

	private DefaultTempFileManagerFactory(NanoHTTPD httpd) {
		this.httpd = httpd;
	}

	DefaultTempFileManagerFactory(final NanoHTTPD httpd, byte b) {
		this(httpd);
	}

	@Override
	public final NanoHTTPD.TempFileManager create() {
		return new NanoHTTPD.DefaultTempFileManager();
	}
}
