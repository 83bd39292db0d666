package app.ui;

import io.reactivex.SingleTransformer;

/**
 * Transforms a Single of U into one of D.
 */
public interface ValueTransformer<U, D> extends SingleTransformer<U, D> {
}
