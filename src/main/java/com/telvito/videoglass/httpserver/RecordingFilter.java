/*
 * Filter used by the index page to list only regular files whose names end in .mp4; the server
 * reference is never read.
 */
package com.telvito.videoglass.httpserver;

import java.io.File;
import java.io.FilenameFilter;

final class RecordingFilter implements FilenameFilter {
	final VideoHttpServer server;

	RecordingFilter(VideoHttpServer videoHttpServer) {
		this.server = videoHttpServer;
	}

	@Override
	public final boolean accept(File file, String str) {
		final File trans = new File(file, str);
		if (trans.isFile() == false) {
			return false;
		}
		return str.endsWith(".mp4");
	}
}
