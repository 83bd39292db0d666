/*
 * Receives each profile stream emission on the main thread and passes it to the profile presenter
 * held by ProfileStreamPresenter2. LOADING goes to showEmptyState, SUCCESS goes to onProfileLoaded
 * with the payload, and ERROR goes to showContent.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile;
import io.reactivex.functions.Consumer;

final class ProfileStreamConsumer4 implements Consumer<StreamData<IProfile>> {
    private final ProfileStreamPresenter2 presenter;

    public ProfileStreamConsumer4(ProfileStreamPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(StreamData<IProfile> streamData) {
        switch (streamData.getStatus()) {
            case LOADING:
                presenter.mPresenter.showEmptyState();
                return;
            case SUCCESS:
                presenter.mPresenter.onProfileLoaded(streamData.getData());
                return;
            case ERROR:
                presenter.mPresenter.showContent();
                return;
            // Any other status is ignored.
            default:
                return;
        }
    }
}
