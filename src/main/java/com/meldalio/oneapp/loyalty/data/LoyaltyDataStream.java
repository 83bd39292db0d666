package com.meldalio.oneapp.loyalty.data;

import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;

import dagger.Lazy;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The points history as the screens see it: each requested page is published as loading, then as
 * the page or the error, with the page's number and whether more follow.
 */
public class LoyaltyDataStream {

    static final String HISTORY_KEY = "loyaltyHistory";

    private final Lazy<LoyaltyDataManager> dataManager;
    private final BehaviorSubject<StreamDataWithMeta<LoyaltyHistoryWrapper, PagerMeta>> history = BehaviorSubject.create();
    private Disposable loading;

    public LoyaltyDataStream(Lazy<LoyaltyDataManager> dataManager) {
        this.dataManager = dataManager;
    }

    public Observable<StreamDataWithMeta<LoyaltyHistoryWrapper, PagerMeta>> getHistoryStream() {
        return history;
    }

    /**
     * Loads one page of the member's history; a page still loading is dropped for the new one.
     */
    public void loadHistory(String memberId, int page) {
        if (loading != null) {
            loading.dispose();
        }
        history.onNext(StreamDataWithMeta.loading(HISTORY_KEY, new PagerMeta(page, true)));
        loading = dataManager.get().fetchHistory(memberId, page)
                .subscribeOn(Schedulers.io())
                .subscribe(wrapper -> history.onNext(StreamDataWithMeta.just(HISTORY_KEY, wrapper, new PagerMeta(page, wrapper.hasMore()))),
                        throwable -> history.onNext(StreamDataWithMeta.error(HISTORY_KEY, throwable, new PagerMeta(page, true))));
    }
}
