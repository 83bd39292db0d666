package app.ui;

import io.reactivex.ObservableTransformer;

/**
 * Transforms an Observable stream of U into one of D.
 */
public interface StreamTransformer<U, D> extends ObservableTransformer<U, D> {
}
