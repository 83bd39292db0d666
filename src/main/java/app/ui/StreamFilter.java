package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta;

import io.reactivex.functions.Predicate;

/**
 * Lets through the profile stream items the profile screens can show: every state but a success
 * that came without a profile, which their consumers would read as one.
 */
public final class StreamFilter implements Predicate<StreamDataWithMeta<Profile, ProfileMeta>> {

    public static final StreamFilter INSTANCE = new StreamFilter();

    private StreamFilter() {
    }

    @Override
    public boolean test(StreamDataWithMeta<Profile, ProfileMeta> data) {
        return data.getStatus() != StreamData.Status.SUCCESS || data.getData() != null;
    }
}
