package app.ui

import com.meldalio.oneapp.service.data.entities.usagealerts.UsageAlertsResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Loads the pages of the company's usage alerts: the first page on init, the next one each time
 * the presenter asks for it. The page asked for follows the presenter's page count (0 gives page 1).
 */
class UsageAlertsListInteractor(private val api: CallListUseCase) :
        BasePresenter2<UsageAlertsContract2.UsageAlertsPresenter>(), UsageAlertsContract2.UsageAlertsRouter {

    override fun init() {
        super.init()
        loadPage()
    }

    override fun navigateBack() {
        loadPage()
    }

    private fun loadPage() {
        // A failed page gives the presenter no response, which it shows as empty or as an error.
        mCompositeDisposable.add(api.getUsageAlerts(mPresenter.pageNumber + 1)
                .compose(mPresenter.createErrorComposer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<UsageAlertsResponse> { mPresenter.handleResponse(it) },
                        Consumer<Throwable> { mPresenter.handleResponse(null) }))
    }
}
