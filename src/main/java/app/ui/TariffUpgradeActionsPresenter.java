/*
 * Runs tariff changes for the view: each action calls the use case on the io scheduler, returns
 * results to the main thread and hands them to the view's display methods. Before a change request
 * is sent, the agreed-by party from the use case is copied into the TariffChangeContainer if its
 * id is non-empty. upgradeProduct chains two calls, loading the product and then requesting the
 * tariff change it carries. Each subscription is added to the inherited composite disposable.
 */
package app.ui;

import android.text.TextUtils;

import com.meldalio.oneapp.service.data.entities.service.details.TariffChangeContainer;
import com.meldalio.oneapp.service.data.entities.tariffupgrade.PartyInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * Basic implementation of TariffUpgradeActions contract.
 */

public final class TariffUpgradeActionsPresenter extends BasePresenter2<TariffUpgradeContract2.TariffUpgradeView> implements TariffUpgradeContract2.TariffUpgradeActions {

    /**
     * Source of the agreed-by party and of the changeProduct and changeTariff streams; set once by
     * the constructor.
     */
    protected CallListUseCase upgradeService;

    public TariffUpgradeActionsPresenter(CallListUseCase useCase) {
        this.upgradeService = useCase;
    }

    @Override
    public final void upgradeTariff(TariffChangeContainer tariffChangeContainer, String productId) {
        // The pair's first element is used as the party id and the second as its name; a null or
        // empty id means no agreed-by party is set on the container.
        String agreedById = upgradeService.getAgreedParty().getFirst();
        if(TextUtils.isEmpty(agreedById) == false) {
            PartyInfo agreedByParty = new PartyInfo();
            agreedByParty.setId(upgradeService.getAgreedParty().getFirst());
            agreedByParty.setName(upgradeService.getAgreedParty().getSecond());

            tariffChangeContainer.setAgreedByParty(agreedByParty);
        }

        // Errors reach showError through doOnError, and the empty error consumer then absorbs
        // them, so RxJava does not raise OnErrorNotImplementedException.
        mCompositeDisposable.add(
                upgradeService.changeTariff(tariffChangeContainer, productId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(mPresenter::showError)
                        .compose(mPresenter.getTariffUpgradeDetailSource())
                        .subscribe(mPresenter::showTariffUpgradeDetail, Functions.emptyConsumer()));
    }

    @Override
    public final void upgradeProduct(String productId, AssetCategory subscription) {
        mCompositeDisposable.add(
                upgradeService.changeProduct(productId, subscription)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(mPresenter.getDetailedProductSource())
                        .filter(p -> {
                            if(p.getTariffChange() == null) {
                                mPresenter.showTariffChangeUnavailable();
                            }

                            return p.getTariffChange() != null;
                        })
                        .flatMapSingle(p -> {
                            mPresenter.showDetailedProduct(p);

                            TariffChangeContainer change = p.getTariffChange();
                            change.setCheckPersonalizedOffer(mPresenter.isCheckPersonalizedOffer());
                            String agreedById = upgradeService.getAgreedParty().getFirst();
                            if(TextUtils.isEmpty(agreedById) == false) {
                                PartyInfo agreedByParty = new PartyInfo();
                                agreedByParty.setId(upgradeService.getAgreedParty().getFirst());
                                agreedByParty.setName(upgradeService.getAgreedParty().getSecond());

                                change.setAgreedByParty(agreedByParty);
                            }
                            change.setEnableSaveConsent(mPresenter.isEnableSaveConsent());
                            change.setCurrentTariffCustomize(mPresenter.getCurrentTariffCustomize());
                            // The inner request gets its own io scheduler, so the tariff call does
                            // not run on the thread that delivered the product.
                            return  upgradeService.changeTariff(change, productId).subscribeOn(Schedulers.io());
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(mPresenter::showError)
                        .compose(mPresenter.getTariffUpgradeDetailSource())
                        .subscribe(mPresenter::showTariffUpgradeDetail, Functions.emptyConsumer())
        );
    }
}
