/*
 * Consumes a StreamData whose payload pairs two StreamData, the offer catalog first and the addon
 * items second. It turns their combined status into progress updates and a catalog hand-off on the
 * presenter.
 */
package app.ui;

import app.ui.BuyAddonContract.PaymentPresenterView;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Consumer;

final class StreamPairConsumer implements Consumer {
    private final BuyAddonPresenter presenter;

    @Override
    public final void accept(Object obj) {
        BuyAddonPresenter buyAddonPresenter = presenter;
        // The payload must be a Pair of two StreamData with the catalog in first; a null payload
        // fails here.
        Pair listOfOrders = (Pair) ((StreamData) obj).getData();
        StreamData offerCatalogsStream = (StreamData) listOfOrders.first;
        StreamData addOnItemsStream = (StreamData) listOfOrders.second;
        // Progress stays visible while either stream is LOADING. Once both settle, progress is
        // hidden whether or not both succeeded.
        if (!offerCatalogsStream.getStatus().equals(StreamData.Status.LOADING) && !addOnItemsStream.getStatus().equals(StreamData.Status.LOADING)) {
            // Example: catalog SUCCESS with items LOADING shows progress. Both SUCCESS passes the
            // catalog to onOfferCatalogLoaded and then hides progress. Catalog ERROR with items
            // SUCCESS only hides progress, so no catalog reaches the view. mPresenter must be a
            // PaymentPresenterView, as AddonPaymentPresenter is, for the cast to succeed.
            if (offerCatalogsStream.getStatus() == StreamData.Status.SUCCESS && addOnItemsStream.getStatus() == StreamData.Status.SUCCESS) {
                if (!addOnItemsStream.hasEmptyKey()) {
                    addOnItemsStream.getData();
                }
                ((PaymentPresenterView) buyAddonPresenter.mPresenter).onOfferCatalogLoaded((OfferCatalog) offerCatalogsStream.getData());
                buyAddonPresenter.mPresenter.hideProgress();
                return;
            }
            buyAddonPresenter.mPresenter.hideProgress();
            return;
        }
        buyAddonPresenter.mPresenter.showProgress();
    }

    public StreamPairConsumer(BuyAddonPresenter buyAddonPresenter) {
        this.presenter = buyAddonPresenter;
    }
}
