package app.ui;

import io.reactivex.CompletableTransformer;

/**
 * Transforms a Completable.
 */
public interface ValueContract extends CompletableTransformer {
}
