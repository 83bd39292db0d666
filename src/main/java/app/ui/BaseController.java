package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import org.reactivestreams.Publisher;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An error controller: composed onto a stream, it holds the stream on an error its predicate
 * accepts, has its router show the error screen, and subscribes to the stream again once the
 * screen signals a retry on the controller's subject. Errors that arrive as StreamData items in
 * the ERROR state are shown the same way and dropped; a retry then runs the refresh action, if
 * there is one, since the stream itself goes on. Once the stream delivers again, ends or fails
 * with an error the controller does not handle, the router dismisses the screen. Subclasses
 * choose the screen through the router.
 */
public class BaseController<T> implements NetworkErrorComposer<T> {
    /** What an error screen sends on the retry subject when the user wants to try again. */
    public static final Object CANCEL = new Object();

    protected ActivityRouter router;
    protected final ErrorPredicate errorPredicate;
    private final Subject<Object> retrySubject = PublishSubject.create().toSerialized();
    private final Runnable refresh;
    private final Scheduler scheduler;

    public BaseController(ActivityRouter router, ErrorPredicate errorPredicate) {
        this(router, errorPredicate, null, null);
    }

    /**
     * @param refresh   run on a retry of an error that came as a StreamData item; may be null
     * @param scheduler where the stream is subscribed to again after a retry; io when null
     */
    public BaseController(ActivityRouter router, ErrorPredicate errorPredicate, Runnable refresh, Scheduler scheduler) {
        this.router = router;
        this.errorPredicate = errorPredicate;
        this.refresh = refresh;
        this.scheduler = scheduler != null ? scheduler : Schedulers.io();
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        bindRouter();
        return upstream
                .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Throwable> errors) {
                        return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Throwable throwable) {
                                return awaitRetry(throwable);
                            }
                        });
                    }
                })
                .doOnNext(new Consumer<T>() {
                    @Override
                    public void accept(T item) {
                        Throwable error = handledErrorOf(item);
                        if (error != null) {
                            showStreamError(error);
                        } else if (router != null) {
                            router.notifyErrorEliminated();
                        }
                    }
                })
                .filter(new Predicate<T>() {
                    @Override
                    public boolean test(T item) {
                        return handledErrorOf(item) == null;
                    }
                })
                .doOnError(eliminate())
                .doOnComplete(eliminateAction());
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        bindRouter();
        return upstream
                .retryWhen(flowableRetry())
                .doOnSuccess(new Consumer<T>() {
                    @Override
                    public void accept(T value) {
                        if (router != null) {
                            router.notifyErrorEliminated();
                        }
                    }
                })
                .doOnError(eliminate());
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        bindRouter();
        return upstream
                .retryWhen(flowableRetry())
                .doOnComplete(eliminateAction())
                .doOnError(eliminate());
    }

    private void bindRouter() {
        if (router != null) {
            router.setPredicate(errorPredicate);
            router.bindSubject(retrySubject);
        }
    }

    private boolean handles(Throwable throwable) {
        return router != null && (errorPredicate == null || errorPredicate.test(throwable));
    }

    /** Waits for the retry signal of a handled error; any other error goes on downstream. */
    private Observable<Object> awaitRetry(Throwable throwable) {
        if (!handles(throwable)) {
            return Observable.error(throwable);
        }
        router.notifyError(throwable);
        return retrySubject.take(1).doOnNext(new Consumer<Object>() {
            @Override
            public void accept(Object signal) {
                router.notifyRetry();
            }
        }).observeOn(scheduler);
    }

    private Function<Flowable<Throwable>, Publisher<?>> flowableRetry() {
        return new Function<Flowable<Throwable>, Publisher<?>>() {
            @Override
            public Publisher<?> apply(Flowable<Throwable> errors) {
                return errors.flatMap(new Function<Throwable, Publisher<?>>() {
                    @Override
                    public Publisher<?> apply(Throwable throwable) {
                        return awaitRetry(throwable).toFlowable(BackpressureStrategy.BUFFER);
                    }
                });
            }
        };
    }

    private Throwable handledErrorOf(Object item) {
        if (item instanceof StreamData && ((StreamData<?>) item).getStatus() == StreamData.Status.ERROR) {
            Throwable throwable = ((StreamData<?>) item).getThrowable();
            if (throwable != null && handles(throwable)) {
                return throwable;
            }
        }
        return null;
    }

    private void showStreamError(Throwable throwable) {
        router.notifyError(throwable);
        retrySubject.take(1).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object signal) {
                router.notifyRetry();
                if (refresh != null) {
                    refresh.run();
                }
            }
        });
    }

    private Consumer<Throwable> eliminate() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (router != null) {
                    router.notifyErrorEliminated();
                }
            }
        };
    }

    private Action eliminateAction() {
        return new Action() {
            @Override
            public void run() {
                if (router != null) {
                    router.notifyErrorEliminated();
                }
            }
        };
    }
}
