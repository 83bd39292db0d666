/*
 * Loads pages of company service assets and pins or unpins single assets through the use case, on
 * the io scheduler with results delivered on the main thread. Each request is first passed through
 * a transformer from the presenter (loadServices or loadAsset) and only then subscribed. Results
 * go back to the presenter's callbacks: onAssetsLoaded, onAssetUpdated, and onRefresh or
 * onPageChanged on failure. The pin count is held in the shared PinCounter. The page size is the
 * pin limit, read once from CMS settings at construction.
 */
package app.ui

import android.annotation.SuppressLint
import com.meldalio.oneapp.core.utils.ContactService
import com.meldalio.oneapp.service.api.request.CompanyPinServiceRequest
import com.meldalio.oneapp.core.data.entity.Characteristic
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CompanyServicesPresenter2(
    private val companyServiceApi: CallListUseCase,
    private val pinCounter: PinCounter,
    private val contactService: ContactService,
    private val serviceSettings: IServiceCmsSettings
) :
    BasePresenter2<CompanyServicesContract.CompanyServicesPresenter>(),
    CompanyServicesContract.CompanyServicesInteractor {

    private var servicesSubscription: Disposable? = null
    private var pinSubscription: Disposable? = null

    private val tag = javaClass.simpleName

    /**
     * Stays 0 when settings have no company service or no pin limit, so any count of 0 or more
     * then meets the page size.
     */
    private var pinLimit = 0

    init {
        serviceSettings.getCompanyService()?.let {
            pinLimit = it.getPinLimit()?.toInt() ?: 0
        }
    }

    /**
     * Needs an attached presenter, because the first request's filter, title, category and
     * position are read back from it.
     */
    override fun init() {
        super.init()
        requestAssets(
            mPresenter.getFilterText(),
            mPresenter.getTitle(),
            mPresenter.getCategory(),
            mPresenter.getPosition()
        )
    }

    override fun requestAssets(filterText: String, title: String, category: String?, position: Int) {
        val request = companyServiceApi.requestAssets(filterText, title, category, position)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                Logger2.log("$tag : ${it.message}")
                // A failed load tells the presenter to refresh, which clears the selection and
                // resets its appending flag.
                mPresenter.onRefresh()
            }
        servicesSubscription = Single.wrap(
            mPresenter.loadServices().apply(
                request

            )
        ).subscribe({
            // Only the first page (position 0) sets the pin count from the response. Later pages
            // keep the count already held.
            if (position == 0) {
                pinCounter.setCount(it.getPinnedServicesCount())
            }
            mPresenter.onAssetsLoaded(it.getServices())
        }, {
            Logger2.log("$tag : ${it.message}")
        })
    }

    @SuppressLint("CheckResult")
    override fun loadAssets(
        position: Int,
        pinAction: String,
        assetId: String,
        characteristic: List<Characteristic>
    ) {
        val request = companyServiceApi.pinCompanyService(
            pinAction,
            assetId,
            CompanyPinServiceRequest(characteristic)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // After logging, a 1200 ms timer calls onPageChanged, which redraws the item at
                // this position with a null asset.
                Logger2.logError(it)
                // after a short delay, let the presenter reset the item at this position
                Observable
                    .timer(1200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        mPresenter.onPageChanged(position)
                    }
            }
        pinSubscription = Single.wrap(mPresenter.loadAsset().apply(request))
            .subscribe({ asset ->
                mPresenter.onAssetUpdated(position, asset)
            }, {
                Logger2.log("$tag : ${it.message}")
            })
        // The pin subscription also goes into the composite disposable, so base disposal cancels
        // it as well.
        mCompositeDisposable.add(pinSubscription!!)
    }

    /**
     * Base disposal runs first, then each stored subscription is disposed unless it already is.
     */
    override fun disposeAllSubscription() {
        super.disposeAllSubscription()
        pinSubscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        servicesSubscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    override fun getPageCount(): Int {
        return pinCounter.count
    }

    override fun getPageSize(): Int {
        return pinLimit
    }

    /**
     * Adds to the count rather than replacing it: a count of 3 with setPageCount(-1) becomes 2.
     */
    override fun setPageCount(value: Int) {
        pinCounter.count += value
    }
}
