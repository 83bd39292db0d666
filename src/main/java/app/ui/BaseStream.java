package app.ui;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

/**
 * A presenter's stream composer for a load of its screen: the load runs on the scheduler set with
 * {@link #subscribeOn}, and its network errors open the error screen over the screen, whose retry
 * loads again and whose back does what the behaviour says to the screen.
 */
public class BaseStream<T> implements StateStream<T> {

    protected final Context context;

    protected final ActionBehaviour behaviour;

    protected Scheduler scheduler;

    public BaseStream(Context context, ActionBehaviour behaviour) {
        this.context = context;
        this.behaviour = behaviour;
    }

    /** Where the load is subscribed to, first and after a retry; unset, where the caller subscribes. */
    public void subscribeOn(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    protected NetworkErrorComposer<T> errorComposer() {
        return NetworkErrorComposerFactory.create(context, null, scheduler, behaviour);
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        Observable<T> stream = scheduler != null ? upstream.subscribeOn(scheduler) : upstream;
        return stream.compose(errorComposer());
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        Single<T> stream = scheduler != null ? upstream.subscribeOn(scheduler) : upstream;
        return stream.compose(errorComposer());
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        Completable stream = scheduler != null ? upstream.subscribeOn(scheduler) : upstream;
        return stream.compose(errorComposer());
    }
}
