/*
 * Contracts for the tariff change summary screen. A router shows the change confirmation, and an
 * interactor submits the upgrade request. A view side receives the result or error and exposes the
 * terms state. A screen contract exposes the product, plans, service id, tariff name, and summary
 * and price text.
 */
package app.ui;

import com.meldalio.oneapp.service.api.request.UpgradeTariffRequest;
import com.meldalio.oneapp.service.api.response.UpgradeTariffResponse;
import com.meldalio.oneapp.service.components.tariffchangesummary.TariffChangeSummaryTermsAndConditionWidget.TariffChangeSummaryTermsAndConditionView;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;

import java.util.List;

import org.joda.time.DateTime;

public final class TariffChangeSummaryContracts {

    public interface TariffChangeSummaryRouter extends NavigationRouter {
        void showChangeConfirmation(String phoneNumber, OfferPlan currentPlan, OfferPlan newPlan, DateTime startDate, DetailedProduct detailedProduct);
    }

    public interface TariffChangeSummaryUpgradePresenter extends BaseInteractor<TariffChangeSummaryView> {
        void upgradeTariff(UpgradeTariffRequest upgradeTariffRequest);
    }

    public interface TariffChangeSummaryView extends PasscodeScreenView, TariffChangeSummaryTermsAndConditionView.Callback {
        /**
         * Returns the transformer the presenter applies to the upgrade Single after its own
         * scheduling and error steps.
         */
        TypeTransformer<UpgradeTariffResponse> getUpgradeObservable();

        /**
         * UpgradeErrorHandler calls this on the main thread with each upgrade failure.
         */
        void showError(Throwable error);

        boolean isPlanChangeEnabled();

        boolean isTermsAccepted();

        /**
         * Receives the response through UpgradeTariffResponseConsumer once the transformed Single
         * succeeds.
         */
        void onUpgradeSuccess(UpgradeTariffResponse upgradeTariffResponse);
    }

    public interface TariffChangeSummaryViewContract extends PresentableView<TariffChangeSummaryView> {
        TariffChangeSummaryTermsAndConditionView getTermsView();

        CharSequence getSummaryText();

        void updateSummary();

        OfferPlan getCurrentPlan();

        ActionButton getPriceInfo();

        /**
         * withTariffName chooses whether the price text includes the tariff name.
         */
        CharSequence getPriceText(boolean withTariffName);

        DetailedProduct getProduct();

        String getUserMobileNumber();

        void setFilter(CardItem cardItem);

        void setFilters(List<CardItem> list);

        void setTermsAccepted(boolean accepted);

        OfferPlan getNewPlan();

        String getServiceId();

        String getTariffName();
    }
}
