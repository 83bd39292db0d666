/*
 * Presenter that acts as the view side of TariffUpgradeContract3 for its interactor. It adds the
 * CMS customize setting to a request before handing it on, supplies the network error transformer
 * for the result stream, logs errors, and passes the returned plan to the screen's onPlanSelected.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.tariffupgrade.CustomizeTariffDetail;
import com.meldalio.oneapp.service.data.entities.tariffupgrade.PlanChangeDetail;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;
import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;
import io.reactivex.schedulers.Schedulers;

public final class TariffUpgradeViewPresenter extends BasePresenter3<TariffUpgradeContract3.TariffUpgradePresenterContract, NavigationRouter, TariffUpgradeContract3.TariffUpgradeInteractor> implements TariffUpgradeContract3.TariffUpgradeView {

    protected IServiceCmsSettings cmsSettings;


    public TariffUpgradeViewPresenter(
            TariffUpgradeContract3.TariffUpgradePresenterContract contract,
            TariffUpgradeContract3.TariffUpgradeInteractor interactor,
            IServiceCmsSettings settings) {
        super(contract, null, interactor);
        cmsSettings = settings;
    }

    @Override
    public final void customizeTariff(CustomizeTariffDetail detail, String offerId) {
        // Mutates the caller's detail object, so the CMS value is already on it when the
        // interactor sends the request.
        detail.setCurrentTariffCustomize(cmsSettings.getCurrentTariffCustomize());
        mInteractor.customizeTariff(detail, offerId);
    }

    @Override
    public final void onError(Throwable throwable) {
        Logger2.logError(throwable);
    }

    @Override
    public final TypeTransformer<PlanChangeDetail> observePlanChange() {
        // Runs once per customize request, when the interactor composes the stream. The factory is
        // reset before each new transformer is built from the view context, the io scheduler and
        // the Action.CloseHost behaviour.
        NetworkErrorComposerFactory.reset();
        return NetworkErrorComposerFactory.compose(
                this.mView.getViewContext(),
                null,
                Schedulers.io(),
                new ActionBehaviour("Action.CloseHost")
        );
    }

    @Override
    public final void showPlan(OfferPlan plan) {
        // When the interactor's PlanChangeSubscriber reaches this view, the selected plan goes on
        // to the screen contract's onPlanSelected.
        this.mView.onPlanSelected(plan);
    }
}
