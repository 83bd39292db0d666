/*
 * Fills the confirmed tariff change screen from the confirmation response and closes it on
 * request. setResponse adds a header card for the whole response. It then adds one card per order,
 * pairing the order with its service's formatted name, which is looked up in the asset repository
 * by the order's product id.
 */
package app.ui;

import com.meldalio.oneapp.service.api.response.TariffConfirmResponse;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.elements.TariffConfirmSuccessCompletedListItemView;

/**
 * Presenter of the confirmed tariff change screen: it shows the header and, per order, the
 * service's name (as the customer's services name it) with the order's outcome. The submit button
 * and back both close the screen.
 */
public class TariffConfirmPendingSuccessPresenter extends BasePresenter3<TariffConfirmPendingSuccessContract.View, Object, Object>
        implements TariffConfirmPendingSuccessContract.Presenter {
    private final CallListUseCase assetRepository;
    private final PhoneNumberHelper phoneNumberHelper;

    public TariffConfirmPendingSuccessPresenter(TariffConfirmPendingSuccessContract.View view, CallListUseCase assetRepository,
            PhoneNumberHelper phoneNumberHelper) {
        super(view);
        this.assetRepository = assetRepository;
        this.phoneNumberHelper = phoneNumberHelper;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The submit button closes the screen the same way onBackPressed does.
        mView.getSubmitButton().setOnClickListener(v -> mView.finish());
    }

    @Override
    public void setResponse(TariffConfirmResponse response) {
        // With no response, no cards are added, not even the header.
        if (response == null) {
            return;
        }
        mView.addCard(new BaseListItem<>(response, ResourceIds10.layout.list_item_tariff_confirm_success_header));
        for (TariffConfirmResponse.Order order : response.getOrders()) {
            // An order without a product id, or whose asset is not found, gets a null name, and
            // its row is still added.
            ManageableAsset asset = order.getProductId() != null ? assetRepository.getAsset(order.getProductId()) : null;
            mView.addCard(new BaseListItem<>(new TariffConfirmSuccessCompletedListItemView.OrderWithProductName(order,
                    asset != null ? asset.getFormattedName(phoneNumberHelper) : null),
                    ResourceIds10.layout.list_item_tariff_confirm_success_completed));
        }
    }

    @Override
    public void onBackPressed() {
        mView.finish();
    }
}
