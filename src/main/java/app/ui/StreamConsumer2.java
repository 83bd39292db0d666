/*
 * Handles each StreamData from BasePresenter5's load stream by its status, on the main thread.
 * LOADING shows progress, and SUCCESS turns the data into a list of consents and shows it. ERROR
 * shows the carried Throwable, and any other status does nothing.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableToListSingle;
import io.reactivex.plugins.RxJavaPlugins;

final class StreamConsumer2 implements Consumer {

    private final BasePresenter5 owner;

    public StreamConsumer2(BasePresenter5 owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object streamData123) {
        StreamData streamData = (StreamData) streamData123;
        // Statuses are compared by reference, in the order LOADING, SUCCESS, ERROR.
        if (streamData.getStatus() == StreamData.Status.LOADING) {
            owner.mPresenter.showProgress();
        } else if (streamData.getStatus() == StreamData.Status.SUCCESS) {
            // Casts every loaded item to Consent and collects them into a list.
            Observable objectObservable = Observable.fromIterable((Iterable) streamData.getData());

            ObjectHelper.requireNonNull(ConsentCastMapper.INSTANCE, "mapper is null");

            Observable consentTopUpModelObservableMap = new ObservableMap<>(objectObservable, ConsentCastMapper.INSTANCE);

            Function composer = RxJavaPlugins.getOnObservableAssembly();

            // Each stage goes through RxJavaPlugins.onAssembly only when the RxJavaPlugins hook is non-null; otherwise it is
            // used as built.
            Observable observable = composer != null ? RxJavaPlugins.onAssembly(consentTopUpModelObservableMap) : consentTopUpModelObservableMap;
            // 16 is only the starting capacity of the collected list.
            ObjectHelper.verifyPositive(16, "capacityHint");
            Single source1 = new ObservableToListSingle<>(observable, 16);
            Function function = RxJavaPlugins.getOnSingleAssembly();

            Single single = function != null ? RxJavaPlugins.onAssembly(source1) : source1;

            // fromIterable emits synchronously on this thread, so blockingGet returns at once with
            // the full list rather than waiting on another thread.
            List consentsList = (List) single.blockingGet();
            owner.mPresenter.showConsents(consentsList);
        } else if (streamData.getStatus() == StreamData.Status.ERROR) {
            owner.mPresenter.showLoadError(streamData.getThrowable());
        }
    }

}
