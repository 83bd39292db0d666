/*
 * Loads, shows and confirms a tariff change that is waiting for approval. On creation the screen
 * shows loading, and the interactor, given this presenter, starts loading the details by
 * pendingId. showDetails stores them, adds a plan card and a date card when present, and reveals
 * the submit button. Confirming sends the stored change's id and product id; the response opens
 * the success screen and closes this one. No router is used: the second type argument is Object
 * and null is passed for it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.meldalio.oneapp.service.api.request.TariffConfirmRequest;
import com.meldalio.oneapp.service.api.response.TariffConfirmResponse;
import com.meldalio.oneapp.service.components.tariffconfirmsuccess.TariffConfirmPendingSuccessActivity;
import com.meldalio.oneapp.service.data.entities.tariffupgrade.TariffPendingDetail;
import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;

import io.reactivex.SingleTransformer;

/**
 * Presenter of the pending tariff change screen: it loads the change waiting for approval through
 * its interactor, shows it with the confirm button, and on confirmation opens the success screen
 * with the response.
 */
public class TariffConfirmPendingPresenter extends BasePresenter3<TariffUpgradeContract.View, Object, TariffUpgradeContract.View2>
        implements TariffUpgradeContract.Presenter {
    /**
     * Handed out unchanged through getServiceDetailsManager.
     */
    private final CallListUseCase serviceDataManager;
    private final DateFormatUtil dateFormatUtil;

    public TariffConfirmPendingPresenter(TariffUpgradeContract.View view, TariffUpgradeContract.View2 interactor,
            CallListUseCase serviceDataManager, DateFormatUtil dateFormatUtil) {
        super(view, null, interactor);
        this.serviceDataManager = serviceDataManager;
        this.dateFormatUtil = dateFormatUtil;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.setLoading(true);
        // The interactor gets this presenter before init, so the results it loads have a presenter
        // to reach through showDetails or showError.
        mInteractor.attachPresenter(this);
        mInteractor.init();
        mView.getSubmitButton().setOnClickListener(v -> onConfirmClicked());
    }

    /** The change shown, once loaded; its order is the one confirmed. */
    private TariffPendingDetail details;

    @Override
    public void onConfirmClicked() {
        // Until showDetails has run there is no change to confirm, so a tap on the button or on a
        // plan row does nothing.
        if (details == null) {
            return;
        }
        mView.setLoading(true);
        mInteractor.confirmTariff(new TariffConfirmRequest(details.getId(), details.getProductId()));
    }

    @Override
    public View.OnClickListener getPlanSelectionListener() {
        // Plan rows take the same path as the submit button.
        return v -> onConfirmClicked();
    }

    @Override
    public CallListUseCase getServiceDetailsManager() {
        return serviceDataManager;
    }

    @Override
    public String pendingId() {
        return mView.getProductId();
    }

    @Override
    public SingleTransformer<TariffPendingDetail, TariffPendingDetail> detailsTransformer() {
        // Passes the load through unchanged, adding no error handling or threading here.
        return upstream -> upstream;
    }

    /** The plan the change brings and the day it takes effect; then the change can be confirmed. */
    @Override
    public void showDetails(TariffPendingDetail details) {
        this.details = details;
        mView.setLoading(false);
        // Each card is optional: a detail with neither a new plan nor a date still gets the submit
        // button.
        if (details.getNewPlan() != null) {
            CardItem<OfferPlan> plan = new CardItem<>(details.getNewPlan(), true);
            plan.setViewType(ResourceIds10.layout.list_item_tariff_plan_upgrade);
            mView.addCard(plan);
        }
        if (details.getExpectedCompletionDate() != null) {
            // The date is formatted with the pattern from the expected_date_label string and
            // placed into the tariff_change_order_message text.
            mView.addCard(new TextCardItem(mView.getViewContext().getString(R.string.tariff_change_order_message,
                    dateFormatUtil.formatDate(mView.getViewContext().getString(R.string.expected_date_label), details.getExpectedCompletionDate()))));
        }
        mView.showSubmitButton();
    }

    @Override
    public void showError(Throwable throwable) {
        // Loading is turned off but the stored details stay, so after a failed confirmation the
        // customer can tap again.
        mView.setLoading(false);
        logger.error(throwable);
    }

    @Override
    public SingleTransformer<TariffConfirmResponse, TariffConfirmResponse> confirmTransformer() {
        return upstream -> upstream;
    }

    @Override
    public void showConfirmation(TariffConfirmResponse response) {
        Intent intent = new Intent(mView.getViewContext(), TariffConfirmPendingSuccessActivity.class);
        intent.putExtra("TariffConfirmPendingSuccessActivity.TARIFF_CHANGE_RESPONSE", response);
        mView.getViewContext().startActivity(intent);
        // This screen finishes right after the success screen starts, so going back does not
        // return to the pending change.
        mView.finish();
    }
}
