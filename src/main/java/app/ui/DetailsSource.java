package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberDetailResponse;

import java.util.concurrent.Callable;

import io.reactivex.ObservableSource;

/**
 * The details of a second phone number service as a load gives them, keyed by the service.
 */
final class DetailsSource implements Callable<ObservableSource<StreamData<SecondNumberDetailResponse>>> {
    private final AnalyticsTracker tracker;
    private final String serviceId;

    DetailsSource(AnalyticsTracker tracker, String serviceId) {
        this.tracker = tracker;
        this.serviceId = serviceId;
    }

    @Override
    public ObservableSource<StreamData<SecondNumberDetailResponse>> call() {
        return tracker.loadSecondNumber(serviceId);
    }
}
