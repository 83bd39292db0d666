package app.ui;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * Once the session of the current backend is settled, the new backend address is kept and the
 * app starts again against it; a session that can't be had keeps the address as it is.
 */
final class UrlSaveObserver implements CompletableObserver {
    private final UrlSwitchPresenterImpl presenter;
    private final String url;

    public UrlSaveObserver(UrlSwitchPresenterImpl presenter, String url) {
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.mCompositeDisposable.add(disposable);
    }

    @Override
    public void onComplete() {
        UrlSwitchPresenterImpl.saveUrl(presenter, url);
    }

    @Override
    public void onError(Throwable error) {
        ErrorLogger.logError(error);
    }
}
