/*
 * Loads the addons response and, when the view has a product to load, the detailed product,
 * combining both streams into one item. The presenter's transformer processes that item before
 * results reach the presenter on the main thread. init subscribes once and keeps the subscription
 * in mCompositeDisposable. refresh asks dataSource to fetch the same data again.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.api.response.AddonsResponse;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.core.utils.Pair;

import app.ui.AddonsContract.AddonsInteractorContract;
import app.ui.AddonsContract.AddonsPresenterContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * This interactor should load addon data based on the passed product ID.
 */
public final class AddonsInteractor extends BasePresenter2<AddonsPresenterContract> implements
            AddonsInteractorContract {

    protected CallListUseCase dataSource;

    protected AnalyticsTracker useCase;

    public AddonsInteractor(final CallListUseCase dataSource, final AnalyticsTracker useCase) {
        this.dataSource = dataSource;
        this.useCase = useCase;
    }

    @Override
    public void init() {
        super.init();

        // combineLatest emits only after both sources have emitted once; without a product to
        // load, the second source is a single completed item holding a new DetailedProduct, so the
        // addons alone drive emissions.
        mCompositeDisposable.add(Observable.combineLatest(
                useCase.observeAddons(mPresenter.getProductId(), mPresenter.getOfferGroupsType()),
                mPresenter.isProductLoaded() ? useCase.observeProduct(mPresenter.getProductId(), mPresenter.getChargePeriodSource()) : Observable.just(StreamData.just("empty", new DetailedProduct())),
                new BiFunction<StreamData<AddonsResponse>, StreamData<DetailedProduct>,
                        StreamData<Pair<StreamData<AddonsResponse>, StreamData<DetailedProduct>>>>() {

                    @Override
                    public StreamData<Pair<StreamData<AddonsResponse>, StreamData<DetailedProduct>>> apply(
                            StreamData<AddonsResponse> s1, StreamData<DetailedProduct> s2)
                            throws Exception {
                        // an error of either stream is passed on once neither of them is loading
                        if (s1.getStatus() != StreamData.Status.LOADING && s2.getStatus() != StreamData.Status.LOADING) {
                            // The addons error is checked first, so when both streams fail only
                            // the addons throwable is logged and passed on; a product failure
                            // alone is logged as a warning.
                            if (s1.getStatus() == StreamData.Status.ERROR) {
                                ErrorLogger.error(s1.getThrowable());
                                return StreamData.error(s1.getThrowable());
                            }
                            if (s2.getStatus() == StreamData.Status.ERROR) {
                                ErrorLogger.warn(s2.getThrowable());
                                return StreamData.error(s2.getThrowable());
                            }
                        }
                        // While either stream is still loading, even an error from the other is
                        // wrapped in the pair unchanged.
                        return StreamData.just(new Pair<>(s1, s2));
                    }
                })

                .compose(mPresenter.getAddonsAndProductStream())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StreamData<Pair<StreamData<AddonsResponse>, StreamData<DetailedProduct>>>>() {

                    @Override
                    public void accept(StreamData<Pair<StreamData<AddonsResponse>, StreamData<DetailedProduct>>> listStreamData) throws Exception {
                        // The presenter gets the addons response first; the product is only stored
                        // when isProductLoaded holds, the same condition that chose the second
                        // source above.
                        mPresenter.handleAddonsResponse(listStreamData.get().first.get());
                        if (mPresenter.isProductLoaded()){
                            mPresenter.setProduct(listStreamData.get().second.get());
                        }
                    }

                }));
    }

    @Override
    public void refresh() {
        super.refresh();
        // The product is only refetched under the same isProductLoaded condition that init used to
        // pick its second source.
        dataSource.fetchAddons(mPresenter.getProductId(), mPresenter.getOfferGroupsType());
        if (mPresenter.isProductLoaded()){
            dataSource.fetchProduct(mPresenter.getProductId(), mPresenter.getChargePeriodSource());
        }
    }
}
