/*
 * Opens the reader download page held in readerUrl through a generic VIEW intent started from the
 * base router's context, letting the system pick an app that can show it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AdobeReaderLauncher extends BaseRouter implements BillDocumentsContract.ReaderLauncher {
    String readerUrl = "https://get.adobe.com/reader/";

    public AdobeReaderLauncher(Context context) {
        super(context);
    }

    @Override
    public final void launchReader() {
        Uri uriUrl = Uri.parse(readerUrl);
        Intent intent = new Intent("android.intent.action.VIEW", uriUrl);
        mContext.startActivity(intent);
    }
}
