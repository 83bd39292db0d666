package app.ui;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;

/**
 * Runs an action when the stream it is composed onto fails (for example to end a progress
 * indicator), then passes the error on. Values pass unchanged.
 */
public class ErrorActionTransformer<T> implements TypeTransformer<T> {

    private final Action onError;

    public ErrorActionTransformer(Action onError) {
        this.onError = onError;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.doOnError(error -> onError.run());
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        return upstream.doOnError(error -> onError.run());
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        return upstream.doOnError(error -> onError.run());
    }
}
