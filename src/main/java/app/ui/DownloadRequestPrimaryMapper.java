/*
 * RxJava Function that casts its input to a DownloadManager.Request and returns mapPrimary's
 * result; an input of any other type throws ClassCastException.
 */
package app.ui;

import android.app.DownloadManager;
import io.reactivex.functions.Function;

public final class DownloadRequestPrimaryMapper implements Function {
    private final DownloadRequestMapper delegate;

    @Override
    public final Object apply(Object obj) throws Exception {
        return this.delegate.mapPrimary((DownloadManager.Request) obj);
    }

    public DownloadRequestPrimaryMapper(DownloadRequestMapper downloadRequestMapper) {
        this.delegate = downloadRequestMapper;
    }
}
