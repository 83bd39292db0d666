/*
 * Receives the download id for one list position and reports the pair to the callbacks through
 * onDownloadStarted, so later statuses can find the row. It then logs both values at debug level.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class DownloadSuccessConsumer implements Consumer {
    private final DownloadPresenter presenter;
    private final int index;

    public DownloadSuccessConsumer(DownloadPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public final void accept(Object _downloadId) {
        Long downloadId = (Long) _downloadId;
        presenter.mPresenter.onDownloadStarted(index, downloadId);
        Logger2.debug(new StringBuilder("Success. Download ID: ").append(downloadId).append(", Item position: ").append(index).toString());
    }
}
