/*
 * Drives the recipient selection step of a new data transfer. It requests the available
 * recipients, lists them, records the chosen one and forwards it to the transfer screen. onCreate
 * asks the interactor to load, and the interactor composes the request with loadRecipients and
 * then calls onRecipientsLoaded. That callback stores the response, which onViewCreated needs
 * before it can route. Every analytics event carries the product parameters that
 * buildAnalyticsParams builds.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.AvailableRecipients
import com.meldalio.oneapp.serviceinterface.data.Recipient
import io.reactivex.schedulers.Schedulers

class RecipientSelectionPresenter(view: RecipientSelectContract.RecipientSelectView, interactor: RecipientSelectContract.RecipientSelectInteractor, router: RecipientSelectContract.RecipientSelectRouter,
                                  private val resources: Translator, private val idEncoder: CryptoHelper, private val sidHasher: Sha256Hasher, private val analytics: EventTracker) : BasePresenter3<RecipientSelectContract.RecipientSelectView, RecipientSelectContract.RecipientSelectRouter, RecipientSelectContract.RecipientSelectInteractor>(view, router, interactor), RecipientSelectContract.RecipientSelectPresenter {

  /**
   * Null until setSelectedRecipient runs. It is passed to startTransfer as it is, and that method
   * accepts null.
   */
  private var selectedRecipient: Recipient? = null
  /**
   * Last loaded response; onViewCreated routes only once this response and its range and data are
   * set.
   */
  private var recipients: AvailableRecipients? = null

  override fun getSelectedRecipient(): Recipient? {
    return selectedRecipient
  }

  override fun onCreate() {
    super.onCreate()
    mView.hideEmptyState()
    mView.setSearchEnabled(false)
    // Search stays disabled until a recipient is selected. The view's search query is passed as
    // the subscriptionId argument of navigateToOffer.
    mInteractor.navigateToOffer(mView.getSearchQuery(), mView.getProduct().id)
  }

  override fun onViewCreated() {
    analytics.submit("new_transfer_selected_service", buildAnalyticsParams())
    // Routing needs both range and data. A missing response or a missing field skips routing, and
    // only the analytics event is sent.
    if (recipients != null && recipients!!.range != null && recipients!!.data != null)
      mRouter.startTransfer(mView.getSearchQuery(), mView.getProduct(), selectedRecipient, recipients?.range!!, recipients?.data!!,
        mView.getSelectedItem(), mView.getSelectedValue(), mView.getSelectedRecipients())
  }

  override fun onRecipientsLoaded(recipients: AvailableRecipients) {
    this.recipients = recipients
    mView.showEmptyState()
    mView.hideLoading()
    // A null recipient list counts as zero. The count and value parameters both carry this same
    // number, for example "3" and "3" for three recipients.
    val size = recipients.availableRecipients?.size ?: 0
    val params = buildAnalyticsParams()
    params.params.put("count", size.toString())
    params.params.put("value", size.toString())
    analytics.submit("new_transfer_service_selection_screen", params)

    // A non-empty list gets a preselected header followed by one RecipientItem per recipient. An
    // empty or null list shows a single title-and-text item instead.
    if (!recipients.availableRecipients.isNullOrEmpty()) {
      val items = ArrayList<CardItem<*>>()
      val header = ToggleCardItem(resources.getTranslationString(StringIds.SELECT_RECIPIENT_HEADER))
      header.selected = true
      items.add(header)
      for (recipient in recipients.availableRecipients!!) {
        items.add(RecipientItem(recipient))
      }
      mView.showRecipients(items)
    } else {
      mView.showItem(EmptyTextsItem(Pair(
        resources.getTranslationString(StringIds.NO_RECIPIENTS_TITLE),
        resources.getTranslationString(StringIds.NO_RECIPIENTS_TEXT))
      ))
    }
  }

  override fun loadRecipients(): TypeTransformer<AvailableRecipients> {
    NetworkErrorComposerFactory.initialize()
    // initialize runs on every request before the composer is created. The composer is built on
    // the IO scheduler with the Action.CloseHost behaviour.
    return NetworkErrorComposerFactory.createComposer<AvailableRecipients>(mView.viewContext, null, Schedulers.io(), ActionBehaviour("Action.CloseHost"), true)
  }

  override fun setSelectedRecipient(recipient: Recipient) {
    // Flags the recipient object itself as selected. An earlier selection's flag is not cleared
    // here.
    recipient.selected = true
    selectedRecipient = recipient
    mView.setSearchEnabled(true)
  }

  private fun buildAnalyticsParams(): AnalyticsEvent {
    val product = mView.getProduct()
    val event = AnalyticsEvent()

    // The product id is sent twice: once through CryptoSafe.encryptSafe with idEncoder, and once
    // as its SHA-256 hash. The service parameter is the product category mapped to an analytics
    // category name.
    val sid = CryptoSafe.encryptSafe(idEncoder, product.id, true)
    event.params.put("sid", sid)
    val shared = Sha256Hasher.hashSha256(product.id)
    event.params.put("sid_hash", shared)
    val service = product.category.mapToAnalyticsCategory().name
    event.params.put("service", service)
    val planName = product.name
    event.params.put("planName", planName)
    return event
  }

}
