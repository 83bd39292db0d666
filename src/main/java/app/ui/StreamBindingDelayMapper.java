/*
 * flatMap function of the primary-service pipeline. Each SUCCESS item is re-emitted after its
 * ProfileMeta's binding delay in milliseconds, on the computation scheduler. Items of any other
 * status come back at once as a one-item observable.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta;

import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.operators.observable.ObservableDelay;
import io.reactivex.internal.functions.ObjectHelper;

final class StreamBindingDelayMapper implements Function {
    public static final StreamBindingDelayMapper instance = new StreamBindingDelayMapper();

    public StreamBindingDelayMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        StreamDataWithMeta streamDataWithMeta = (StreamDataWithMeta) obj;
        if (streamDataWithMeta.getStatus() == StreamData.Status.SUCCESS) {
            Observable just = Observable.just(streamDataWithMeta);
            // Even a delay of 0 goes through ObservableDelay and is scheduled on the computation
            // scheduler, so every success is emitted asynchronously. For example, a binding delay
            // of 300 emits the item about 300 ms after it arrives.
            long bindingDelay = ((ProfileMeta) streamDataWithMeta.getMeta()).getBindingDelay();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            Scheduler delayScheduler = Schedulers.computation();
            ObjectHelper.requireNonNull(timeUnit, "unit is null");
            ObjectHelper.requireNonNull(delayScheduler, "scheduler is null");
            // delayError is false, but Observable.just never errors, so only the item and the
            // completion are delayed.
            Observable delayed = new ObservableDelay<>(just, bindingDelay, timeUnit, delayScheduler, false);
            Function assemblyHook = RxJavaPlugins.getOnObservableAssembly();
            return assemblyHook != null ? RxJavaPlugins.onAssembly(delayed) : delayed;
        }
        // A non-success item never has its meta read here.
        return Observable.just(streamDataWithMeta);
    }
}
