/*
 * Lists the .mp4 recordings in the VideoBlack folder on external storage as an HTML page, streams
 * a chosen file, and deletes a file on request. serve picks the case from the URI, and every file
 * path goes through resolveInFolder to stay inside that folder.
 */
package com.telvito.videoglass.httpserver;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.TreeSet;

final class VideoHttpServer extends NanoHTTPD {
	private String folderName = "VideoBlack";
	final HttpServiceActivity activity;

	public VideoHttpServer(HttpServiceActivity activity) {
		super(null, 8765);
		this.activity = activity;
	}

	@Override
	public Response serve(IHTTPSession session) {
		String uri = session.getUri();
		String path;
		// Any URI containing "delete" is a delete request; removing "/delete" leaves the file
		// path, so /delete/a.mp4 becomes /a.mp4, and the refreshed index is returned.
		if (uri.contains("delete")) {
			path = session.getUri().replace("/delete", "");
			File delete = resolveInFolder(path);
			if (delete != null && delete.exists()) {
				delete.delete();
			}
			return buildIndexPage();

		}
		if (session.getUri().contains(".mp4")) {
			return serveVideo(session);
		} else {
			return buildIndexPage();
		}

	}

	private Response buildIndexPage() {
		String folder = Environment.getExternalStorageDirectory() + File.separator + folderName;
		File f = new File(folder);
		String[] files = null;
		if (f.exists()) {
			files = f.list(new RecordingFilter(this));
			if (files != null) {
				// A TreeSet sorts the names in natural string order; toArray can refill the files
				// array because names in one directory are distinct and the sizes match.
				TreeSet mySet = new TreeSet();
				for (int i = 0; i < files.length; i++) {
					mySet.add(files[i]);
				}
				files = (String[]) mySet.toArray(files);
			}

		}
		StringBuilder links = new StringBuilder();
		if (files != null) {
			for (String fileName : files) {
				links.append("<div>");
				// Each link is a root path to the file name, so the browser requests /name.mp4,
				// which serve routes to serveVideo.
				links.append("<a href=\"" + File.separator + fileName + "\">" + fileName + "</a>");

				links.append("<button onclick=\"location.href='" + File.separator + "delete" + File.separator + fileName
						+ "'\">Delete</button>");
				links.append("</div>");
			}
		}
		String html = "<html><head></head>" + "<body>" + "<h1>VideoBlack recordings</h1>" + links.toString()
				+ "</body>" + "</html>";
		return new Response(Response.Status.OK, "text/html", html);
	}

	private Response serveVideo(IHTTPSession session) {
		FileInputStream fis = null;
		try {
			File video = resolveInFolder(session.getUri());
			if (video == null) {
				throw new FileNotFoundException(session.getUri());
			}
			fis = new FileInputStream(video);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		Response response = new Response(Response.Status.OK, "application/octet-stream", fis);
		return response;
	}

	private File resolveInFolder(String relative) {
		try {
			File base = new File(Environment.getExternalStorageDirectory(), folderName).getCanonicalFile();
			File target = new File(base, relative).getCanonicalFile();
			// The canonical target must start with the base path plus a separator, so the folder
			// itself and any path resolving outside it, such as /../x.mp4, return null.
			if (!target.getPath().startsWith(base.getPath() + File.separator)) {
				return null;
			}
			return target;
		} catch (IOException e) {
			return null;
		}
	}
}
