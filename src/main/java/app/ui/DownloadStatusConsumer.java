/*
 * Routes a download status to its list row: the status id is looked up in the presenter's
 * downloadPositions and, if found, the view updates that index; unknown ids are dropped. Example:
 * after onDownloadStarted(2, 17L), status id 17 updates row 2.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.DownloadStatus;
import io.reactivex.functions.Consumer;

final class DownloadStatusConsumer implements Consumer {
    private final BillDocumentsPresenter presenter;

    public DownloadStatusConsumer(BillDocumentsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object _downloadStatus) {
        DownloadStatus downloadStatus = (DownloadStatus) _downloadStatus;
        if (presenter.downloadPositions.containsKey(downloadStatus.getId())) {
            presenter.mView.updateDownloadStatus(presenter.downloadPositions.get(downloadStatus.getId()), downloadStatus);
        }
    }
}
