package app.ui;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * A stream that keeps its latest value and hands it to each new subscriber before the values that
 * follow (as BehaviorSubject does, which it passes everything to).
 */
public final class BehaviorRelay<T> extends Subject<T> {

    private final BehaviorSubject<T> subject;

    private BehaviorRelay(BehaviorSubject<T> subject) {
        this.subject = subject;
    }

    public static <T> BehaviorRelay<T> create() {
        return new BehaviorRelay<>(BehaviorSubject.<T>create());
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    /** Whether a value was given yet. */
    /** The latest value, null before the first. */
    public T getValue() {
        return subject.getValue();
    }

    public boolean hasValue() {
        return subject.hasValue();
    }

    @Override
    public boolean hasThrowable() {
        return subject.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return subject.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return subject.getThrowable();
    }
}
