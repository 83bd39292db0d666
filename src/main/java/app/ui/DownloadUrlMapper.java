/*
 * flatMap function for startDownload: it ignores the permission value it receives and returns
 * downloadService.downloadDocument for the captured url.
 */
package app.ui;

import io.reactivex.functions.Function;

final class DownloadUrlMapper implements Function {
    private final DownloadPresenter presenter;
    private final String url;

    public DownloadUrlMapper(DownloadPresenter presenter, String url) {
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public final Object apply(Object ignored) {
        return presenter.downloadService.downloadDocument(url);
    }
}
