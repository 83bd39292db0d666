/*
 * Builds the consent stream by merging a shared PublishSubject of group lists with fetch sources
 * that push into it. It then zips the simplified-consent and notification streams into one
 * ConsentPair. The caller's transformer is applied to the zipped StreamData,
 * ConsentLoadedPredicate filters the result, and the unwrapped pair is delivered on the Android
 * main thread. groupsSubject is the state shared between the fetch subscribers, which receive this
 * repository, and getConsentData. TabRelay keeps the last tab value for late subscribers.
 */
package app.ui;

import io.reactivex.disposables.Disposable;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.setting.api.model.ConsentGroup;

import dagger.Lazy;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The implementation of the ConsentContract3
 */

public class ConsentRepository implements ConsentContract3 {

    /**
     * A PublishSubject drops items sent before a stream subscribes, so each merge lists it ahead
     * of the fetch source that feeds it.
     */
    final PublishSubject<StreamData<List<TopUpModel>>> groupsSubject = PublishSubject.create();
    public final PublishSubject<StreamData<List<ConsentGroup>>> consentStream = PublishSubject.create();
    public final TabRelay selectedTabRelay = new TabRelay();
    /**
     * Held lazily, so the ConsentService is not created until a subscriber asks for it.
     */
    final Lazy<ConsentService> serviceLazy;

    public ConsentRepository(Lazy<ConsentService> serviceLazy) {
        this.serviceLazy = serviceLazy;
    }

    @Override
    public final Observable<ConsentPair> getConsentData(TypeTransformer<StreamData<ConsentPair>> composer, boolean hasFilter) {

        // Simplified Consents
        Observable<StreamData<List<TopUpModel>>> simplifiedConsentSource = Observable.merge(
                groupsSubject,
                Observable.<StreamData<List<TopUpModel>>>create(new SimplifiedConsentSubscriber(this))
        ).filter(PrivacyKeyPredicate.instance);
        // Merge subscribes to groupsSubject before the fetch source runs, so the results the fetch
        // pushes into groupsSubject arrive here. The fetch source emits no items of its own.
        Observable<StreamData<List<TopUpModel>>> simplifiedConsentObservable = simplifiedConsentSource.subscribeOn(Schedulers.io());

        Observable<StreamData<List<TopUpModel>>> notificationObservable;
        // With hasFilter false, no notification fetch runs; a single value from
        // EmptyConsentCallable fills the second zip slot. Because that source emits once, the zip
        // then yields at most one pair.
        if (hasFilter) {

            Observable<StreamData<List<TopUpModel>>> observable = Observable.merge(
                    groupsSubject,
                    Observable.<StreamData<List<TopUpModel>>>create(new ConsentGroupPrivacySubscriber(this))
            ).filter(NotificationKeyPredicate.instance);
            notificationObservable = observable.subscribeOn(Schedulers.io());
        } else {
            notificationObservable = Observable.fromCallable(EmptyConsentCallable.instance);
        }

        // zip pairs the nth item of each side. With hasFilter true, both sides read the same
        // groupsSubject items, each kept or dropped by its own key predicate.
        Observable<StreamData<ConsentPair>> zipped = Observable.zip(
                simplifiedConsentObservable, notificationObservable, ConsentZipFunction.instance
        );

        Observable<StreamData<ConsentPair>> composed = zipped.compose(composer);

        Observable<StreamData<ConsentPair>> filtered = composed.filter(ConsentLoadedPredicate.instance);
        Observable<ConsentPair> mapped = filtered.map(StreamDataUnwrapper.instance);
        return mapped.observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The tab the consent screens show (or how many home gateways the list shows): a value is
     * pushed with call and kept for later subscribers.
     */
    public static final class TabRelay {
        /**
         * Starts at -1, so a new subscriber gets -1 at once until call pushes a value.
         */
        private final BehaviorSubject<Integer> subject = BehaviorSubject.createDefault(-1);

        public void call(Integer value) {
            subject.onNext(value);
        }

        public Disposable subscribe(io.reactivex.functions.Consumer<? super Integer> consumer) {
            return subject.subscribe(consumer);
        }
    }
}
