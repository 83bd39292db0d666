/*
 * Narrows the package stream to entries with extra data and forwards them to the package view on
 * the main thread. Successful entries pass only for secondary bundle asset types and are held back
 * by the meta's binding delay, while other statuses pass at once. Each status then triggers a view
 * call only when the view's package state does not already match it.
 */
package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.serviceinterface.data.ServiceState
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Presenter that handles updates of given stream
 */
class ProfileStreamPresenter internal constructor(private val interactor: PackageDataSource) :
        BasePresenter2<PackageContract.PackagePresenter>(),
        PackageContract.PackageRouter {

    /**
     * Reads mPresenter from the base class; the package presenter plays the role of the view here.
     */
    private val view: PackageContract.PackagePresenter
        get() = mPresenter

    /**
     * @see BasePresenter2.init used for initialization of rx bindings
     */
    override fun init() {
        super.init()

        // Every entry's meta is cast to ProfileMeta, so other meta types fail the stream.
        val dataStream = interactor.getPackageStream()
                .filter { (it.meta as ProfileMeta).isWithExtraData }
                // non-success items, or success items with secondary bundles
                .filter {
                    // Checking status first means non-success entries never have their data cast,
                    // so only success entries must carry PackageData.
                    it.status != StreamData.Status.SUCCESS
                            || (it.data as PackageData).assetType === AssetType.SECONDARY_BUNDLES
                            || (it.data as PackageData).assetType === AssetType.MULTIPLE_SECONDARY_BUNDLES
                }
                // adding delay and applying only for SUCCESS items
                .flatMap {
                    // For example, a success with a bindingDelay of 300 reaches the view 300 ms
                    // later on the computation scheduler; because flatMap merges, a later loading
                    // or error entry can arrive before it.
                    if (it.status === StreamData.Status.SUCCESS) {
                        Observable.just(it)
                                .delay((it.meta as ProfileMeta).bindingDelay, TimeUnit.MILLISECONDS, Schedulers.computation())
                    } else
                        Observable.just(it)
                }
                // subscribed to at once, as PrimaryServicePresenter.load is: the profile's subject keeps
                // nothing for a subscriber that comes after the dashboard's load
                .observeOn(AndroidSchedulers.mainThread())

        // Added to the composite disposable so it is disposed with the presenter's other
        // subscriptions.
        mCompositeDisposable.add(
                dataStream.subscribe { streamData ->
                    when (streamData.status) {
                        StreamData.Status.LOADING -> {
                            // Skips the retry when the view already reports LOADING.
                            if (view.getPackageState() !== ServiceState.LOADING) {
                                view.onRetry()
                            }
                        }

                        StreamData.Status.SUCCESS -> {
                            // Assets are shown unless the view is DONE or PROCESSING;
                            // isWithoutCache comes straight from the meta.
                            if (view.getPackageState() !== ServiceState.DONE && (view.getPackageState() !== ServiceState.PROCESSING)) {
                                view.showAssets(streamData.data as PackageData, (streamData.meta as ProfileMeta).isWithoutCache)
                            }

                        }

                        StreamData.Status.ERROR -> {
                            // An error calls onRefresh unless the view is already in ERROR.
                            if (view.getPackageState() !== ServiceState.ERROR) {
                                view.onRefresh()
                            }
                        }

                        else -> {
                        }
                    }
                })
    }
}
