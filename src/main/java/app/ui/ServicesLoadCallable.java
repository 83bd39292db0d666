/*
 * Each call asks the tracker for its services stream anew and returns it unchanged, so whoever
 * invokes it gets the stream as the tracker gives it at that moment.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.ObservableSource;

/**
 * The profile's services as a load gives them, for a screen that just subscribed.
 */
final class ServicesLoadCallable implements Callable<ObservableSource<StreamDataWithMeta<List<Product>, ProfileMeta>>> {
    private final AnalyticsTracker tracker;

    ServicesLoadCallable(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public ObservableSource<StreamDataWithMeta<List<Product>, ProfileMeta>> call() {
        // The tracker is the only source of the stream; nothing is cached here.
        return tracker.loadServices();
    }
}
