/*
 * RxJava Function that casts its input to a DownloadManager.Request and returns mapSecondary's
 * result; an input of any other type throws ClassCastException.
 */
package app.ui;

import android.app.DownloadManager;
import io.reactivex.functions.Function;

public final class DownloadRequestSecondaryMapper implements Function {
    private final DownloadRequestMapper delegate;

    @Override
    public final Object apply(Object obj) throws Exception {
        return this.delegate.mapSecondary((DownloadManager.Request) obj);
    }

    public DownloadRequestSecondaryMapper(DownloadRequestMapper downloadRequestMapper) {
        this.delegate = downloadRequestMapper;
    }
}
