/*
 * Interactor that runs the tariff customize request and feeds the outcome back to the view side
 * held in mPresenter, sending errors to onError and the resulting selected plan to showPlan
 * through PlanChangeSubscriber.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.tariffupgrade.CustomizeTariffDetail;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class TariffUpgradePresenter
        extends BasePresenter2<TariffUpgradeContract3.TariffUpgradeView>
        implements TariffUpgradeContract3.TariffUpgradeInteractor {

    protected CallListUseCase serviceDataManager;

    public TariffUpgradePresenter(CallListUseCase serviceDataManager) {
        this.serviceDataManager = serviceDataManager;
    }

    @Override
    public final void customizeTariff(CustomizeTariffDetail detail, String offerId) {
        // The request subscribes on the io scheduler and is observed on the main thread. doOnError
        // comes before compose, so errors reach the view before the view's transformer sees them,
        // and the Disposable is kept in mCompositeDisposable.
        mCompositeDisposable.add(
                serviceDataManager.customize(detail, offerId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(
                                new TariffUpgradeErrorConsumer(mPresenter)
                        )
                        .compose(
                                mPresenter.observePlanChange()
                        )
                        .subscribe(
                                new PlanChangeSubscriber(this)
                        ));
    }




}
