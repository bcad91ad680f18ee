/*
 * Stand-in for the platform's android.net.http.AndroidHttpClient, which this Android no longer
 * has. It hands each request on to Apache HttpClient, with the connect and socket timeouts that
 * its parameters hold.
 */
package android.net.http;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

public final class AndroidHttpClient {
  private final CloseableHttpClient client;
  private final HttpParams params = new BasicHttpParams();

  private AndroidHttpClient(String userAgent) {
    // The connections are HttpClient's own, with TLS from the platform: Android's copies of the
    // older org.apache.http.conn.ssl classes stand in the way of HttpClient's TLS factory.
    client = HttpClients.custom().setUserAgent(userAgent).setConnectionManager(
        new PoolingHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory>create()
            .register("http", PlainConnectionSocketFactory.getSocketFactory())
            .register("https", new TlsSocketFactory())
            .build()))
        .build();
  }

  public static AndroidHttpClient newInstance(String userAgent) {
    return new AndroidHttpClient(userAgent);
  }

  public HttpParams getParams() {
    return params;
  }

  public HttpResponse execute(HttpRequestBase request) throws IOException {
    request.setConfig(RequestConfig.custom()
        .setConnectTimeout(HttpConnectionParams.getConnectionTimeout(params))
        .setSocketTimeout(HttpConnectionParams.getSoTimeout(params))
        .build());
    return client.execute(request);
  }

  public void close() {
    try {
      client.close();
    } catch (IOException e) {
      // Closing releases the connections; there is nothing left to do when it fails.
    }
  }

  /** Opens TLS connections with the platform's socket factory and host name verifier. */
  private static final class TlsSocketFactory extends PlainConnectionSocketFactory
      implements LayeredConnectionSocketFactory {
    @Override
    public Socket connectSocket(int timeout, Socket socket, HttpHost host,
        InetSocketAddress remote, InetSocketAddress local, HttpContext context)
        throws IOException {
      Socket plain = super.connectSocket(timeout, socket, host, remote, local, context);
      return createLayeredSocket(plain, host.getHostName(), remote.getPort(), context);
    }

    @Override
    public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context)
        throws IOException {
      SSLSocket tls = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault())
          .createSocket(socket, target, port, true);
      tls.startHandshake();
      if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(target, tls.getSession())) {
        tls.close();
        throw new SSLPeerUnverifiedException("Host name " + target + " not verified");
      }
      return tls;
    }
  }
}
