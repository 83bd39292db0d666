/*
 * Declares the parts of a paged usage-alerts screen. The view shows loading, items, appended
 * items, an empty state or an error. The presenter holds the paging state that a list can query
 * (pageNumber, isLoading, isLastPage) before it calls loadNextPage. It also turns each
 * UsageAlertsResponse into those view calls through handleResponse.
 */
package app.ui

import com.meldalio.oneapp.service.data.entities.usagealerts.UsageAlertsResponse

class UsageAlertsContract2 {

  interface UsageAlertsInteractor : NavigationRouter

  interface UsageAlertsView : PresentableView<UsageAlertsPresenter> {
    fun getScreenTitle(): String
    fun showLoading()
    fun showError()
    fun showEmptyState()
    fun showItems(items: MutableList<UsageAlertItem>)
    fun appendItems(items: MutableList<UsageAlertItem>)
  }

  interface UsageAlertsRouter : BaseInteractor<UsageAlertsPresenter> {
    fun navigateBack()
  }

  interface UsageAlertsPresenter : PasscodeScreenView {
    val title: String
    val pageNumber: Int
    fun isLoading(): Boolean
    fun isLastPage(): Boolean
    fun loadNextPage()
    fun handleResponse(response: UsageAlertsResponse?)

    /**
     * Creates the network error composer; its error action closes the host.
     *
     * @return TypeTransformer<UsageAlertsResponse> instance of TypeTransformer
     */
    fun createErrorComposer(): TypeTransformer<UsageAlertsResponse>
  }
}
