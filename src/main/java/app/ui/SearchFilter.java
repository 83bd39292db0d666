package app.ui;

import java.util.List;

/**
 * Runs a text search over an iterable source and reports the matches to a callback. Only one
 * search is kept: starting a new one disposes the previous subscription, so its results are
 * dropped.
 */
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
    public final void filter(String str) {
        // Both this method and deliverResults lock on the filter, so their reads and writes of
        // subscription never interleave.
        synchronized (this) {
            if (this.subscription != null) {
                this.subscription.dispose();
                this.subscription = null;
            }
            // Same as
            // fromIterable(source).filter(...).subscribeOn(background).observeOn(mainThread).toList(),
            // with the assembly hooks applied the way the standard operators apply them.
            Observable sourceObservable = Observable.fromIterable(this.source);
            SearchPredicate searchPredicate = new SearchPredicate(this, str);
            ObjectHelper.requireNonNull(searchPredicate, "predicate is null");
            Observable filtered = new FilterObservable(sourceObservable, searchPredicate);
            Function filterHook = RxJavaPlugins.onObservableAssembly;
            Observable observable = filterHook != null ? (Observable) RxJavaPlugins.apply(filterHook, filtered) : filtered;
            Scheduler backgroundScheduler = Schedulers.background();
            ObjectHelper.requireNonNull(backgroundScheduler, "scheduler is null");
            // Matching, and the iteration of source, run on the background scheduler, so the
            // source must allow reads from another thread.
            Observable subscribedOn = new ObservableSubscribeOn(observable, backgroundScheduler);
            Function subscribeOnHook = RxJavaPlugins.onObservableAssembly;
            Observable observable2 = subscribeOnHook != null ? (Observable) RxJavaPlugins.apply(subscribeOnHook, subscribedOn) : subscribedOn;
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            int bufferSize = Observable.bufferSize();
            ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
            ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            Observable observedOn = new ObservableObserveOn(observable2, mainScheduler, bufferSize);
            Function observeOnHook = RxJavaPlugins.onObservableAssembly;
            Observable observable3 = observeOnHook != null ? (Observable) RxJavaPlugins.apply(observeOnHook, observedOn) : observedOn;
            // 16 is the initial capacity of the result list, the same as the default toList hint.
            ObjectHelper.verifyPositive(16, "capacityHint");
            Single toListSingle = new ObservableToListSingle(observable3);
            Function singleHook = RxJavaPlugins.onSingleAssembly;
            // Errors go to the default handler, so the callback only ever receives a completed
            // list.
            this.subscription = (singleHook != null ? (Single) RxJavaPlugins.apply(singleHook, toListSingle) : toListSingle)
                    .subscribe(new ResultsConsumer(this), Functions.DEFAULT_ERROR_HANDLER);
        }
    }

    static boolean matchesQuery(SearchFilter filter, String str, Object obj) {
        return (filter.matcher.matches(str, obj));
    }

    /**
     * Runs on the main thread with all matches. It clears the finished subscription before passing
     * the list to the callback.
     */
    static void deliverResults(SearchFilter filter, List list) {
        synchronized (filter) {
            Disposable disposable = filter.subscription;
            if (disposable != null) {
                disposable.dispose();
                filter.subscription = null;
            }
            filter.callback.onResults(list);
        }
    }

    public interface ResultsCallback<T> {

        void onResults(List<T> list);
    }

    public interface TextMatcher<T> {

        boolean matches(String str, T obj);
    }
}
