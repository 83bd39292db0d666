/*
 * Runs as an AsyncTask: doInBackground decodes a Bitmap off the main thread, and onPostExecute
 * sets it on the ImageView if the view still exists and the task was not cancelled. A URL that
 * starts with http, in any letter case, is fetched over HttpURLConnection. Anything else is
 * treated as a data URI, and the text after its first comma is base64-decoded. The view is held
 * weakly, so a pending load does not keep it alive. Any failure is logged and yields null, which
 * leaves the view unchanged.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads an image from an http(s) URL or a base64 data URI into an ImageView.
 */
public class ImageDownloader extends AsyncTask {

    @Override protected void onPostExecute(Object result) {
        Bitmap bitmap = (Bitmap)result;
        // A cancelled task throws the bitmap away, so nothing is shown.
        if (isCancelled())
            bitmap = null;

        if(imageViewRef != null) {
            ImageView imageView = imageViewRef.get();
            if(imageView != null) {
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                    imageView.setAdjustViewBounds(true);
                }
            }
        }
    }

    @Override protected Object doInBackground(Object[] params) {

        return loadBitmap();
    }

    private boolean isRemote;

    private final WeakReference<ImageView> imageViewRef;
    private String url;
    private final String tag = ImageDownloader.class.getSimpleName();
    private AppLogger logger;
    public ImageDownloader(ImageView imageView, String url) {
        this.logger =AppLogger.getInstance();
        this.imageViewRef = new WeakReference<>(imageView);
        this.url=url;
        // Only the first four characters decide the source, so https also counts as remote; a URL
        // shorter than four characters throws StringIndexOutOfBoundsException here.
        isRemote = url.substring(0, 4).toLowerCase().equals("http");
    }

    private Bitmap loadBitmap() {
        HttpURLConnection con = null;
        InputStream is = null;
        try {
            if (isRemote) {
            con = (HttpURLConnection) new URL(url).openConnection();
            // Any status other than 200 returns null, and the finally block still disconnects.
            if (con.getResponseCode() != HttpURLConnection.HTTP_OK)
                return null;
            is = con.getInputStream();
            if (is != null) {
                Bitmap bm = BitmapFactory.decodeStream(is);
                con.disconnect();
                return bm;
            }}
            else {
                // Data URI: the image bytes follow the first comma.
                String data_url = url;
                // With no comma, indexOf gives -1, so the index becomes 0 and the whole string is
                // decoded.
                String base64EncodedImage = data_url.substring(data_url.indexOf(",") + 1);
                byte[] byteArrayImage = Base64.decode(base64EncodedImage, Base64.DEFAULT);
                return BitmapFactory.decodeByteArray(byteArrayImage, 0, byteArrayImage.length);
            }
        }
        catch (Exception ex) {
            AppLogger.getInstance().warn(tag, "URLCONNECTIONERROR "+ex.toString());
            logger.debug("ImageDownloader", "Error downloading image from " + url);
        } finally {
            if (con != null) {
                con.disconnect();
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
