/*
 * Consumer for the save result: it pairs each Boolean with the Profile that was sent and hands
 * both to ManageProfileSavePresenter.deliverSaveResult.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.profile.Profile;
import io.reactivex.functions.Consumer;

final class ProfileSaveConsumer implements Consumer {

    private final ManageProfileSavePresenter presenter;
    private final Profile profile;

    public ProfileSaveConsumer(ManageProfileSavePresenter presenter, Profile profile) {
        this.presenter = presenter;
        this.profile = profile;
    }

    @Override
    public final void accept(Object value) {
        // A value that is not a Boolean throws ClassCastException here.
        ManageProfileSavePresenter.deliverSaveResult(this.presenter, this.profile, (Boolean) value);
    }
}
