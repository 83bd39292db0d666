/*
 * Subscribes once to the shared history stream and turns each emission into presenter calls. A
 * LOADING state marks its page as requested, and a SUCCESS state hands over that page's entries
 * and whether more follow. Calls to loadHistory only start a load; their results come back through
 * this subscription.
 */
package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.loyalty.data.LoyaltyDataManager
import com.meldalio.oneapp.loyalty.data.LoyaltyDataStream
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Loads the member's points history page by page through the history stream and hands each page
 * (or its loading state) to the presenter.
 */
class LoyaltyHistoryInteractorImpl(
    private val api: LoyaltyDataManager,
    private val cache: LoyaltyDataStream,
    private val repository: ProfileRepository
) : BasePresenter2<LoyaltyHistoryPresenter>(), LoyaltyHistoryInteractor {

    override fun init() {
        mCompositeDisposable.add(
            cache.historyStream
                .compose(mPresenter.createCloseErrorHandler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The page comes from the emission's meta and is null when meta is missing.
                    val page = it.meta?.page
                    when (it.status) {
                        StreamData.Status.LOADING -> mPresenter.onPageRequested(page)
                        // hasMore falls back to false without meta, so such a page ends the
                        // paging.
                        StreamData.Status.SUCCESS ->
                            mPresenter.onHistoryLoaded(it.data?.history, page, it.meta?.hasMore() ?: false)
                        else -> Unit
                    }
                }, { AppLog.logError(it) })
        )
        // Paging is reset to page 0 before page 0 is requested.
        mPresenter.onPageReset(0)
        cache.loadHistory(mPresenter.getMemberId(), 0)
    }

    /**
     * Reloads the presenter's current page rather than page 0; the result arrives through the
     * stream subscribed in init.
     */
    override fun refresh() {
        cache.loadHistory(mPresenter.getMemberId(), mPresenter.getPageNumber())
    }
}
