package app.ui;

import io.reactivex.functions.Consumer;

/**
 * Forwards each permission result to the subject given at construction.
 */
public final class PermissionResultConsumer implements Consumer {
    private final AppVisibilityObservable subject;

    public PermissionResultConsumer(AppVisibilityObservable appVisibilityObservable) {
        this.subject = appVisibilityObservable;
    }

    public final void accept(Object obj) {
        this.subject.emit(obj);
    }
}
