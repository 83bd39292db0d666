/*
 * Turns a download that a web page starts into a system download. The request keeps the page's
 * user agent and mime type, is named from the guessed file name, and shows a notification that
 * stays once the download is done.
 */
package app.ui;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

/**
 * Downloads a file a page of the in-app web view offers, through the system's download manager,
 * into the public downloads folder.
 */
public class WebViewDownloadListener implements DownloadListener {

    private final Activity activity;

    public WebViewDownloadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // DownloadManager.Request only takes http and https addresses, so other links, such as
        // data or blob ones, are dropped without notice.
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            return;
        }
        // The guessed name serves both as the notification title and as the file name in
        // Downloads.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setMimeType(mimeType)
                .addRequestHeader("User-Agent", userAgent)
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        downloadManager.enqueue(request);
    }
}
