/*
 * Runs a text query against an in-memory collection asynchronously and reports the matches through
 * a callback. filter assembles an RxJava pipeline by hand. Items from source are tested by
 * SearchPredicate, which calls the TextMatcher, on the io scheduler. They are then moved to the
 * Android main thread and collected into one list, which ResultsConsumer passes to deliverResults.
 * subscription is guarded by the instance lock, so a new query disposes the one before it.
 */
package app.ui;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.operators.observable.ObservableToListSingle;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFilter;

public final class SearchFilter<T> {

    protected Disposable subscription;
    protected Iterable<T> source;
    protected ResultsCallback<T> callback;
    protected TextMatcher<T> matcher;

    public SearchFilter(Iterable<T> itr, ResultsCallback<T> resultsCallback, TextMatcher<T> textMatcher) {
        this.source = itr;
        this.callback = resultsCallback;
        this.matcher = textMatcher;
    }

    // Filters the source off the main thread and delivers the matches as one list on the main thread.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void filter(String query) {
        // The earlier subscription is disposed first, so an older, slower search cannot deliver
        // its results after a newer query has started.
        synchronized (this) {
            if (this.subscription != null) {
                this.subscription.dispose();
                this.subscription = null;
            }
            // fromIterable reads source when the subscription runs on the io thread, so the
            // collection must not change while a search is in flight.
            Observable sourceObservable = Observable.fromIterable(this.source);
            SearchPredicate searchPredicate = new SearchPredicate(this, query);
            ObjectHelper.requireNonNull(searchPredicate, "predicate is null");
            // Each stage uses the same constructor and onAssembly call that filter, subscribeOn,
            // observeOn and toList would use, so RxJavaPlugins assembly hooks still see every
            // stage.
            Observable filtered = new ObservableFilter(sourceObservable, searchPredicate);
            Observable filteredHooked = RxJavaPlugins.onAssembly(filtered);
            Scheduler backgroundScheduler = Schedulers.io();
            ObjectHelper.requireNonNull(backgroundScheduler, "scheduler is null");
            Observable subscribedOn = new ObservableSubscribeOn(filteredHooked, backgroundScheduler);
            Observable subscribed = RxJavaPlugins.onAssembly(subscribedOn);
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            int bufferSize = Observable.bufferSize();
            ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
            ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            // With delayError set to false, an error from the matcher reaches the error handler
            // without waiting for items already queued.
            Observable observedOn = new ObservableObserveOn(subscribed, mainScheduler, false, bufferSize);
            Observable observed = RxJavaPlugins.onAssembly(observedOn);
            ObjectHelper.verifyPositive(16, "capacityHint");
            // 16 is only the starting capacity of the result list, which grows for larger result
            // sets.
            Single toListSingle = new ObservableToListSingle(observed, 16);
            // Functions.ON_ERROR_MISSING sends errors to RxJavaPlugins' global error handler, so a
            // matcher exception never reaches the callback.
            this.subscription = (RxJavaPlugins.onAssembly(toListSingle))
                    .subscribe(new ResultsConsumer(this), Functions.ON_ERROR_MISSING);
        }
    }

    /**
     * Called by SearchPredicate once per item on the io thread, so a TextMatcher must be safe to
     * call off the main thread.
     */
    static boolean matchesQuery(SearchFilter filter, String query, Object item) {
        return (filter.matcher.matches(query, item));
    }

    /**
     * This runs on the main thread. Clearing subscription marks the search as finished, and the
     * lock keeps this step from interleaving with a concurrent filter call.
     */
    static void deliverResults(SearchFilter filter, List list) {
        synchronized (filter) {
            Disposable disposable = filter.subscription;
            if (disposable != null) {
                disposable.dispose();
                filter.subscription = null;
            }
            // An empty source, or a search with no matches, still calls onResults, with an empty
            // list.
            filter.callback.onResults(list);
        }
    }

    public interface ResultsCallback<T> {

        void onResults(List<T> list);
    }

    public interface TextMatcher<T> {

        boolean matches(String query, T item);
    }
}
