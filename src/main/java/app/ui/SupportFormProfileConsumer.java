/*
 * Handles each filtered profile update. It stores the profile id on the interactor for later
 * ticket submissions, then hands the profile to the presenter contract's setProfile. It relies on
 * the filter having already excluded null data.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile;
import io.reactivex.functions.Consumer;

final class SupportFormProfileConsumer implements Consumer {
    private final SupportFormPresenterImpl presenter;

    public SupportFormProfileConsumer(final SupportFormPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(final Object data) {
        presenter.profileId = ((IProfile) ((StreamData) data).getData()).getId();
        presenter.mPresenter.setProfile(((IProfile) ((StreamData) data).getData()));
    }
}
