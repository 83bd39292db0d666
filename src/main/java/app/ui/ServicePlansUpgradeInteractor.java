/*
 * Loads the product offerings for the presenter's service name when init runs, and hands them back
 * to the presenter. Work runs on the io scheduler and results arrive on the Android main thread.
 * Errors first go to the presenter's onError, then the presenter's transformer applies. The
 * resulting list goes to onProductsLoaded, and the subscription is held in mCompositeDisposable.
 */
package app.ui;

import app.ui.ServicePlansUpgradeContract.Interactor;
import app.ui.ServicePlansUpgradeContract.Presenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public final class ServicePlansUpgradeInteractor
        extends BasePresenter2<Presenter>
        implements Interactor {

    protected CallListUseCase productRepository;

    public ServicePlansUpgradeInteractor(CallListUseCase callListUseCase) {
        productRepository = callListUseCase;
    }

    @Override
    public final void init() {
        super.init();

        // mPresenter must be attached before init, because both the service name and the
        // transformer come from it.
        mCompositeDisposable.add(productRepository.loadProducts(mPresenter.getServiceName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new ErrorConsumer10(mPresenter))
                .compose(mPresenter.createProductsRequest())
                .subscribe(new ProductOfferingsConsumer(mPresenter), Functions.ON_ERROR_MISSING));
    }
}
