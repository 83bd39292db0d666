package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta;

import java.util.concurrent.Callable;

import io.reactivex.ObservableSource;

/**
 * The profile as a load from the cache gives it, for a screen that just subscribed.
 */
final class StreamSupplier implements Callable<ObservableSource<StreamDataWithMeta<Profile, ProfileMeta>>> {
    private final AnalyticsTracker tracker;

    StreamSupplier(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public ObservableSource<StreamDataWithMeta<Profile, ProfileMeta>> call() {
        return tracker.loadProfile(false);
    }
}
