/*
 * Drives the paged usage-alert list. onCreate shows loading and calls init on the router.
 * handleResponse maps each UsageAlert to a UsageAlertItem and tells the view to replace, append,
 * show empty or show an error. Three fields persist across calls: pageNumber, loading and
 * lastPage. loadNextPage sets loading before the response it expects to append, and handleResponse
 * always clears it.
 */
package app.ui

import com.meldalio.oneapp.service.data.entities.usagealerts.UsageAlertsResponse

import io.reactivex.schedulers.Schedulers

class UsageAlertsPresenterImpl(view: UsageAlertsContract2.UsageAlertsView,
                               interactor: UsageAlertsContract2.UsageAlertsInteractor,
                               private val router: UsageAlertsContract2.UsageAlertsRouter)
  : BasePresenter3<UsageAlertsContract2.UsageAlertsView, UsageAlertsContract2.UsageAlertsInteractor, UsageAlertsContract2.UsageAlertsRouter>(view, interactor, router), UsageAlertsContract2.UsageAlertsPresenter {

  /**
   * Starts at 0 and only loadNextPage raises it, by one per call. Nothing here resets it.
   */
  override var pageNumber: Int = 0
    private set
  /**
   * True from loadNextPage until the next handleResponse. It chooses append over replace, and
   * error over the empty state.
   */
  private var loading = false
  private var lastPage = false

  override fun onCreate() {
    super.onCreate()
    mView.showLoading()
    router.init()
  }

  /**
   * Creates the network error composer; its error action closes the host.
   *
   * @return TypeTransformer<UsageAlertsResponse> instance of TypeTransformer
   */
  override fun createErrorComposer(): TypeTransformer<UsageAlertsResponse> {
    val composerFactory = NetworkErrorComposerFactory
    val mContext = mView.viewContext
    return composerFactory.create(mContext, null, Schedulers.io(), ActionBehaviour("Action.CloseHost"))
  }

  override val title: String
    get() = mView.getScreenTitle()


  override fun handleResponse(response: UsageAlertsResponse?) {
    if (response != null && response.items != null && response.items.isNotEmpty()) {
      // A page without nextPage is the last one. For example, nextPage null makes isLastPage
      // return true.
      lastPage = response.nextPage == null
      val items = response.items.map { UsageAlertItem(it) }.toMutableList()
      // A page requested while loading is appended, otherwise the list is replaced
      if (loading) {
        mView.appendItems(items)
      } else {
        mView.showItems(items)
      }
    } else {
      // Without a pending page request, no items means an empty screen. During a page request, the
      // same outcome is shown as an error.
      if (!loading) {
        mView.showEmptyState()
      } else {
        // The response may be null here, in which case nextPage is taken as null and lastPage
        // becomes true.
        lastPage = response?.nextPage == null
        mView.showError()
      }
    }
    // Cleared on every path, so the next response replaces the list unless loadNextPage runs
    // first.
    loading = false
  }

  override fun loadNextPage() {
    loading = true
    pageNumber++
    mInteractor.navigateBack()

  }

  override fun isLoading(): Boolean = loading

  override fun isLastPage(): Boolean = lastPage
}
