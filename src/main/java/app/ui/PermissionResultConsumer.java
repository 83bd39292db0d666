/*
 * A consumer that forwards each received item unchanged to the PublishSubject given at
 * construction, through onNext.
 */
package app.ui;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

public final class PermissionResultConsumer implements Consumer {
    private final PublishSubject subject;

    public PermissionResultConsumer(PublishSubject appVisibilityObservable) {
        this.subject = appVisibilityObservable;
    }

    public final void accept(Object obj) {
        this.subject.onNext(obj);
    }
}
