/*
 * Presenter fed a fixed consent list at construction. Its load stream emits that list once, with
 * no network call. The stream copies the list, passes each consent through ConsentWrapMapper,
 * collects them into one list, and wraps that list with StreamDataJustMapper. init then delivers
 * it through StreamConsumer2 as usual.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.setting.api.model.Consent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableToListSingle;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleToObservable;
import io.reactivex.plugins.RxJavaPlugins;

public class ConsentListPresenter extends BasePresenter5 {

    /**
     * Kept as given. A copy is taken each time createConsentStream is called, so later changes to
     * the passed list only show at the next init.
     */
    private final List<Consent> consents;

    public ConsentListPresenter(ConsentService consentService, ConsentRepository consentRepository, AuthSessionManager authSessionManager, List<Consent> consents) {
        super(authSessionManager, consentService, consentRepository);
        this.consents = consents;
    }

    // Emits the given consents once, collected into a single StreamData.
    @Override
    protected final Observable<StreamData<List<TopUpModel>>> createConsentStream() {
        // Copied when the stream is built, not when it is subscribed. For example, three consents
        // a, b and c give one emission holding [a, b, c], and an empty list gives one emission
        // holding an empty list.
        Observable streamData = Observable.fromIterable(new ArrayList(this.consents));

        ObjectHelper.requireNonNull(ConsentWrapMapper.INSTANCE, "mapper is null");
        streamData = new ObservableMap<>(streamData, ConsentWrapMapper.INSTANCE);
        Function composer = RxJavaPlugins.getOnObservableAssembly();
        if (composer != null) {
            streamData = RxJavaPlugins.onAssembly(streamData);
        }

        // 16 is only the starting capacity of the collecting list; any number of consents is
        // collected.
        ObjectHelper.verifyPositive(16, "capacityHint");
        Single singleSource = new ObservableToListSingle<>(streamData, 16);

        Function function = RxJavaPlugins.getOnSingleAssembly();

        if (function != null) {
            singleSource = RxJavaPlugins.onAssembly(singleSource);
        }

        ObjectHelper.requireNonNull(StreamDataJustMapper.INSTANCE, "mapper is null");

        // Turns the collected list into a single StreamData value, so the resulting Observable
        // emits exactly one item and then completes.
        Single singleMap = new SingleMap<>(singleSource, StreamDataJustMapper.INSTANCE);
        function = RxJavaPlugins.getOnSingleAssembly();
        if (function != null) {
            singleMap = RxJavaPlugins.onAssembly(singleMap);
        }

        // A FuseToObservable result is returned through its fuseToObservable(). Anything else is wrapped in SingleToObservable and then
        // passed through the RxJavaPlugins hook.
        if (singleMap instanceof FuseToObservable) {
            return ((FuseToObservable) singleMap).fuseToObservable();
        } else {
            Observable observable = new SingleToObservable<>(singleMap);
            Function composer2 = RxJavaPlugins.getOnObservableAssembly();
            if (composer2 != null) {
                observable = RxJavaPlugins.onAssembly(observable);
            }
            return observable;
        }
    }

}
