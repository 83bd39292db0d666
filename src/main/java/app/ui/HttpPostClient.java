/*
 * Sends a request body to the address given by setUri as an HTTPS POST, with any headers from
 * setHeaders. It keeps the response body and the correlation-id response header so getResponseBody
 * and getCorrelationId can return them. setUri must be called before post; otherwise the null uri
 * fails inside the try block and post returns -1.
 */
package app.ui;

import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * An HTTPS client that posts a payload and reads the response.
 */
final class HttpPostClient implements HttpRequest {

    /**
     * Holds the body of a 200 response, or an empty array for any other status. It is not
     * reassigned when post fails with an exception, so it keeps the previous call's value, or
     * null.
     */
    private byte[] responseBody;
    /**
     * Null when the header is absent, and also left unchanged when post fails before the response
     * code is read.
     */
    private String correlationId = null;
    private Uri uri; 
    /**
     * The same provider instance is installed on every connection this client opens.
     */
    private final SslSocketFactoryProvider sslSocketFactory = SslSocketFactoryProvider.getInstance();
    /**
     * Starts empty, so post sends no extra headers until setHeaders is called.
     */
    private Map<String,String> headers = new HashMap<String,String>();

    /**
     * Constructor.
     * 
     * @throws Exception
     */
    public HttpPostClient() throws Exception {
    }

    /**
     * Set up the connection and send off the request to the server
     * 
     * @param data the request body
     * @return the response code, or -1 on error
     */
    @Override
    public final int post(byte[] data) {
        HttpsURLConnection urlConnection = null;
        OutputStream os = null;
        BufferedInputStream bis = null;
        // Stays -1 unless getResponseCode succeeds, which makes -1 the failure signal to callers.
        int status = -1;

        try {
            URL url = new URL(uri.toString());
            urlConnection = (HttpsURLConnection) url.openConnection();
            urlConnection.setReadTimeout(60000);
            urlConnection.setConnectTimeout(60000);
            urlConnection.setHostnameVerifier(HttpsURLConnection
                    .getDefaultHostnameVerifier());
            urlConnection.setRequestMethod("POST");
            urlConnection.setSSLSocketFactory(sslSocketFactory);
            urlConnection.setDoOutput(true);
            // Fixed-length mode requires exactly data.length bytes to be written. A null data
            // array throws here, is caught below, and post returns -1.
            urlConnection.setFixedLengthStreamingMode(data.length);
            for(Map.Entry<String,String> item:headers.entrySet())
            {
                urlConnection.setRequestProperty(item.getKey().toString(),item.getValue().toString());
            }
            os = urlConnection.getOutputStream();
            os.write(data);
            os.flush();
            status = urlConnection.getResponseCode();
            correlationId = urlConnection.getHeaderField("correlation-id");
            // Only 200 reads the body; 201 or 204 also get an empty array. For example, a
            // 1500-byte body is read as 1024 bytes and then 476 bytes, giving a 1500-byte array.
            if (status == HttpURLConnection.HTTP_OK) {
                bis = new BufferedInputStream(urlConnection.getInputStream());
                byte[] buffer = new byte[1024];
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int count = 0;
                
                while ((count = bis.read(buffer)) != -1) {
                    baos.write(buffer, 0, count);
                }
                buffer = baos.toByteArray();
                responseBody = buffer;
            }
            else
            {
                responseBody = new byte[0];
            }
        } catch (Exception e) {
            // Any failure, including a 60-second connect or read timeout, is logged and turns into
            // -1. The finally block still closes the streams and disconnects first.
            Logger.logException(getClass(), e);
            return -1;
        } 

        finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    Logger.logException(getClass().getClass(),e);
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    Logger.logException(getClass().getClass(),e);
                }
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return status;
    }

    /**
     * Set the uri for the request.
     */
    @Override
    public final void setUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * Returns the response body
     */
    @Override
    public final byte[] getResponseBody() {
        return responseBody;
    }

    /**
     * Returns the correlation id
     */
    @Override
    public final String getCorrelationId() {
        return this.correlationId;
    }

    @Override
    public void setHeaders(Map<String, String> headers) {
        // Keeps the caller's map itself, so later changes the caller makes to it show up in the
        // next post.
        this.headers = headers;
        
    }
 
}
