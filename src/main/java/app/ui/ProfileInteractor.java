/*
 * Card list item for the profile. It holds a mutable ProfileData with the profile stream and the
 * card's last known load state, and it is created with the profile layout as its view type.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import io.reactivex.Observable;

public final class ProfileInteractor extends CardItem<ProfileInteractor.ProfileData> {

    public static final class ProfileData {
        protected Observable<StreamData<Profile>> profileStream;
        /**
         * Starts at LOADING and changes only through setState; no code in this class updates it.
         */
        protected LoadState state = LoadState.LOADING;

        /**
         * No null check is made, so ProfilePresenter2.subscribe will fail on a null stream when it
         * builds its pipeline.
         */
        public final void setProfileStream(Observable<StreamData<Profile>> observable) {
            this.profileStream = observable;
        }

        public final Observable<StreamData<Profile>> getProfileStream() {
            return this.profileStream;
        }

        public final LoadState getState() {
            return this.state;
        }

        public final void setState(LoadState loadState) {
            this.state = loadState;
        }

        public enum LoadState {
            LOADING,
            ERROR,
            DONE
        }
    }

    public ProfileInteractor(ProfileData profileData) {
        super(profileData, true);
        setViewType(ServiceResources.LayoutIds.profileItem);
    }
}
