/*
 * Holds the asset, product and bundle that were current when the consent request started, and
 * hands them to the presenter together with the consent list response.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentListResponse;
import com.meldalio.oneapp.service.data.entities.profile.Bundle;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

import io.reactivex.functions.Consumer;

final class ConsentConsumer implements Consumer {
    private final AssetPresenter presenter;
    private final ManageableAsset asset;
    private final DetailedProduct product;
    private final Bundle bundle;

    public ConsentConsumer(AssetPresenter assetPresenter, ManageableAsset manageableAsset, DetailedProduct detailedProduct, Bundle bundle) {
        this.presenter = assetPresenter;
        this.asset = manageableAsset;
        this.product = detailedProduct;
        this.bundle = bundle;
    }

    @Override
    public final void accept(Object response) {

        // The response arrives as Object and is cast, so the stream must emit a
        // ConsentListResponse.
        AssetPresenter.handleConsent(presenter, asset, product, bundle, ((ConsentListResponse) response));
    }
}
