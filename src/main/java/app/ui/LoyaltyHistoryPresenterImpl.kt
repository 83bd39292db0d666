/*
 * Drives the paged loyalty history list. onCreate clears the view and starts the interactor. As
 * each page arrives, the presenter builds history items, adds a header on page 0, replaces or
 * appends the list, and adds a load-more footer when more pages exist. A loading flag is set by
 * onRefresh and cleared once a page has been handled, and it is exposed through isLoading. The
 * class also builds network error transformers that trigger a reset-host or close-host action.
 */
package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta
import com.meldalio.oneapp.loyalty.data.LoyaltyHistory
import com.meldalio.oneapp.loyalty.data.LoyaltyHistoryWrapper
import com.meldalio.oneapp.loyalty.data.PagerMeta
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyWrapper
import io.reactivex.schedulers.Schedulers

class LoyaltyHistoryPresenterImpl(
    view: LoyaltyHistoryView,
    interactor: LoyaltyHistoryInteractor,
    private val languageService: Translator
) : BasePresenter3<LoyaltyHistoryView, Any, LoyaltyHistoryInteractor>(view, null, interactor),
    LoyaltyHistoryPresenter {

    /**
     * This is true from onRefresh until onHistoryLoaded has handled a page, including the empty
     * and error paths.
     */
    private var loading = false
    /**
     * It grows on each refresh and is never reset here.
     */
    private var pageNumber = 0
    override fun onCreate() {
        super.onCreate()
        mView.clearItems()
        mInteractor.init()
    }

    override fun getPageNumber(): Int = pageNumber

    override fun onRefresh() {
        loading = true
        pageNumber++
        mInteractor.refresh()
    }

    override fun isListVisible() = mView.isListVisible()

    /**
     * The !! throws NullPointerException when the view has no member id.
     */
    override fun getMemberId(): String = mView.memberId!!

    override fun onPageReset(page: Int?) {
        page?.let {
            // Only page 0 clears the list, so a null or later page leaves it as it is.
            if (it == 0) mView.clearItems()
        }
    }

    override fun onHistoryLoaded(data: List<LoyaltyHistory>?, page: Int?, hasMore: Boolean) {
        // Empty data on the first page shows the empty state, clears loading and returns before
        // anything else runs.
        if (data.isNullOrEmpty()) {
            if (page == 0) {
                mView.showEmptyState()
                loading = false
                return
            } else {
                // An empty later page is reported as a load error and then falls through to clear
                // the loading flag.
                mView.showLoadError()
            }
        } else {
            val listOfItems = mutableListOf<CardItem<*>>()
            if (page == 0) {
                mView.addHeader(
                    HeaderItem(
                        languageService.getFormattedTranslation(StringIds.loyalty_history_title),
                        LoyaltyResources.LayoutIds.headerViewType
                    )
                )
            }
            data.mapTo(listOfItems) { LoyaltyHistoryItem(it) }
            // A null page takes the append branch. For example, page 0 with 3 entries and hasMore
            // true adds a header, replaces the list with 3 items, then adds a footer. Page 2 with
            // the same data appends the 3 items and adds a footer.
            when (page) {
                0 -> mView.replaceItems(listOfItems, hasMore)
                else -> mView.appendItems(listOfItems, hasMore)
            }
            if (hasMore) {
                mView.addFooter(
                    FooterItem(
                        languageService.getFormattedTranslation(StringIds.loyalty_history_load_more_title)
                    )
                )
            }
        }
        loading = false
    }

    override fun onPageRequested(page: Int?) {
        // A null page counts as a later page and shows the loading-more state.
        if (page == 0) {
            mView.showRefreshing()
        } else {
            mView.showLoadingMore()
        }
    }

    override fun isLoading(): Boolean {
        return loading
    }

    override fun createResetErrorHandler(): TypeTransformer<LoyaltyWrapper> {
        // The factory is reset before each create call. Errors then lead to the ResetHost action.
        NetworkErrorComposerFactory.reset()
        return NetworkErrorComposerFactory.create(
            mView.viewContext,
            null,
            Schedulers.io(),
            ActionBehaviour("Action.ResetHost")
        )
    }

    override fun createCloseErrorHandler(): TypeTransformer<StreamDataWithMeta<LoyaltyHistoryWrapper, PagerMeta>> {
        // This follows the same reset-then-create pattern, but builds a stream composer for the
        // paged history with the CloseHost action.
        NetworkErrorComposerFactory.reset()
        return NetworkErrorComposerFactory.createStreamComposer(
            (mView).viewContext,
            null,
            Schedulers.io(),
            ActionBehaviour("Action.CloseHost"),
            true
        )
    }


}
