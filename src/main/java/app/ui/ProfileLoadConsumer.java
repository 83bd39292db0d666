package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import io.reactivex.functions.Consumer;

/**
 * Hands each profile stream item to the profile screen's save presenter.
 */
final class ProfileLoadConsumer implements Consumer {
    private final ManageProfileSavePresenter presenter;

    public ProfileLoadConsumer(ManageProfileSavePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        ManageProfileSavePresenter.deliverProfileData(this.presenter, (StreamData) value);
    }
}
