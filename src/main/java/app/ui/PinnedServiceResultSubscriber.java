/*
 * Success callback of the pin request. The asset emitted by the request goes to the presenter's
 * onAssetRemoved, which drops every asset with that id from the list.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;

import io.reactivex.functions.Consumer;

final class PinnedServiceResultSubscriber implements Consumer {
    private final PinServiceInteractor interactor;

    public PinnedServiceResultSubscriber(PinServiceInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        ManageableAsset manageableAsset = (ManageableAsset) obj;
        interactor.mPresenter.onAssetRemoved(manageableAsset);
    }
}
