package com.google.glass.voice.network;

import com.google.glass.util.FeatureFlag;
import com.google.glass.util.FeatureFlags;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

/**
 * Sends a query straight to the search server and hands the answer to the listener as the final
 * result; when the request fails, the listener hears so. The server is the one that the system
 * property {@link #SERVER_URL} names; without one no request is sent and listening just stops.
 */
final class SendRequestTask implements Runnable {
  static final FeatureFlag SERVER_URL = new FeatureFlag("persist.glass.voice.search_url", "");

  final VoiceNetworkClient client;
  final String content;
  final boolean contentTypeText;
  final VoiceInputListener listener;

  SendRequestTask(VoiceNetworkClient client, String content, boolean contentTypeText,
      VoiceInputListener listener) {
    this.client = client;
    this.content = content;
    this.contentTypeText = contentTypeText;
    this.listener = listener;
  }

  @Override
  public final void run() {
    String url = FeatureFlags.getStringProperty(SERVER_URL);
    if (url.isEmpty()) {
      VoiceNetworkClient.LOG.warning("No search server set; the request is not sent.");
      listener.onListeningStopped();
      return;
    }
    try {
      HttpPost post = new HttpPost(url);
      StringEntity body = new StringEntity(content, "UTF-8");
      body.setContentType(contentTypeText ? "text/plain" : "application/octet-stream");
      post.setEntity(body);
      HttpResponse response = VoiceNetworkClient.createHttpClient().execute(post);
      if (response.getStatusLine().getStatusCode() != 200) {
        VoiceNetworkClient.LOG.warning("Search server answered %s", response.getStatusLine());
        listener.onRequestFailed();
        return;
      }
      listener.onFinalResult(EntityUtils.toString(response.getEntity(), "UTF-8"));
    } catch (IOException e) {
      VoiceNetworkClient.LOG.error(e, "Request to the search server failed");
      listener.onRequestFailed();
    }
  }
}
