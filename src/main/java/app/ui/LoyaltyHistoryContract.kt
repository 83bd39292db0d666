/*
 * Declares the contracts for the paged loyalty history screen. LoyaltyHistoryPresenter tracks the
 * page number and a loading flag, and reacts to refresh, page reset, page requests and loaded
 * pages. It also supplies the error transformers for the history stream and for reset.
 * LoyaltyHistoryView exposes the member id, replaces or appends items, adds header and footer
 * items, and shows the empty, error, refreshing and loading-more states.
 */
package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta
import com.meldalio.oneapp.loyalty.data.LoyaltyHistory
import com.meldalio.oneapp.loyalty.data.LoyaltyHistoryWrapper
import com.meldalio.oneapp.loyalty.data.PagerMeta
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyWrapper

interface LoyaltyHistoryPresenter : PasscodeScreenView {
    fun getPageNumber(): Int
    fun createCloseErrorHandler(): TypeTransformer<StreamDataWithMeta<LoyaltyHistoryWrapper, PagerMeta>>
    fun onRefresh()
    fun onPageReset(page: Int?)
    fun onPageRequested(page: Int?)
    /**
     * Page 0 is the first page, and hasMore decides whether a load-more footer follows the items.
     */
    fun onHistoryLoaded(data: List<LoyaltyHistory>?, page: Int?, hasMore: Boolean)
    fun isListVisible(): Boolean
    fun isLoading(): Boolean
    fun getMemberId(): String
    fun createResetErrorHandler(): TypeTransformer<LoyaltyWrapper>
}

interface LoyaltyHistoryView : PresentableView<LoyaltyHistoryPresenter> {
    /**
     * This is nullable, but LoyaltyHistoryPresenterImpl.getMemberId asserts it is non-null.
     */
    val memberId: String?
    fun isListVisible(): Boolean
    fun showLoadError()
    fun appendItems(data: List<CardItem<*>>, hasMore: Boolean)
    fun replaceItems(data: List<CardItem<*>>, hasMore: Boolean)
    fun showEmptyState()
    fun addFooter(item: CardItem<*>)
    fun addHeader(item: CardItem<*>)
    fun showLoadingMore()
    fun showRefreshing()
    fun clearItems()
}

interface LoyaltyHistoryInteractor : BaseInteractor<LoyaltyHistoryPresenter>

class LoyaltyHistoryContract {
    companion object
}
