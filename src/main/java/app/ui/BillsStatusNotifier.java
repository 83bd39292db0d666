package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * The pull-to-refresh bus of the app. Screen parts (BillsHistoryContract or BillsStatusListener)
 * register while shown and tell it when their loading state changes; the refresh indicator shows
 * while any registered part is loading. A pull asks for a refresh of everything registered.
 */
public class BillsStatusNotifier {

    private final Set<Object> listeners = Collections.synchronizedSet(new LinkedHashSet<>());
    private final BehaviorSubject<Boolean> refreshing = BehaviorSubject.createDefault(Boolean.FALSE);
    private final PublishSubject<Boolean> refreshRequests = PublishSubject.create();

    public void register(Object listener) {
        listeners.add(listener);
        notifyStateChanged();
    }

    public void unregister(Object listener) {
        listeners.remove(listener);
        notifyStateChanged();
    }

    /**
     * Recomputes whether anything registered is still loading.
     */
    public void notifyStateChanged() {
        refreshing.onNext(isLoading());
    }

    public void notifyStatusChanged() {
        notifyStateChanged();
    }

    public void update() {
        notifyStateChanged();
    }

    /**
     * A pull: every registered part that can reload does so; the indicator then shows while any
     * of them is loading.
     */
    public void refresh() {
        refreshRequests.onNext(Boolean.TRUE);
        List<Object> parts;
        synchronized (listeners) {
            parts = new ArrayList<>(listeners);
        }
        for (Object part : parts) {
            if (part instanceof BillsHistoryContract) {
                ((BillsHistoryContract) part).reload();
            }
        }
        notifyStateChanged();
    }

    /**
     * Whether the refresh indicator shows.
     */
    public Observable<Boolean> getRefreshingStream() {
        return refreshing.distinctUntilChanged();
    }

    /**
     * One item per pull.
     */
    public Observable<Boolean> getRefreshRequests() {
        return refreshRequests.hide();
    }

    private boolean isLoading() {
        synchronized (listeners) {
            for (Object listener : listeners) {
                if (listener instanceof BillsHistoryContract
                        && ((BillsHistoryContract) listener).getLoadingState() == BillsHistoryContract.LoadingState.LOADING) {
                    return true;
                }
                if (listener instanceof BillsStatusListener
                        && ((BillsStatusListener) listener).getLoadingState() == BillsStatusListener.State.LOADING) {
                    return true;
                }
            }
        }
        return false;
    }
}
