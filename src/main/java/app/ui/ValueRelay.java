package app.ui;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * A stream of values that never ends or fails: accept pushes a value to every subscriber, and a new
 * subscriber first receives the latest value pushed.
 */
public final class ValueRelay<T> extends Observable<T> implements Consumer<T> {
    private final Subject<T> subject = BehaviorSubject.<T>create().toSerialized();

    private ValueRelay() {
    }

    public static <T> ValueRelay<T> create() {
        return new ValueRelay<>();
    }

    @Override
    public void accept(T value) {
        subject.onNext(value);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
