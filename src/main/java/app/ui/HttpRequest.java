package app.ui;

import android.net.Uri;

import java.util.Map;

/**
 * One request to the remote config server: the address and headers are set first, then post sends
 * the body and tells the status; the response body and correlation id are read after it.
 */
public interface HttpRequest {

    int post(byte[] data);

    void setUri(Uri uri);

    byte[] getResponseBody();

    String getCorrelationId();

    void setHeaders(Map<String, String> headers);
}
