/*
 * Consumer for the services profile stream: each item, cast to StreamData, goes to
 * ManageProfilePresenterImpl.deliverProfileData with the presenter captured at construction.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Consumer;

final class ProfileStreamConsumer2 implements Consumer {

    private final ManageProfilePresenterImpl profilePresenter;

    public ProfileStreamConsumer2(ManageProfilePresenterImpl profilePresenter) {
        this.profilePresenter = profilePresenter;
    }

    @Override
    public final void accept(Object value) {
        ManageProfilePresenterImpl.deliverProfileData(this.profilePresenter, (StreamData) value);
    }
}
