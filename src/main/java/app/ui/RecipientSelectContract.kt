/*
 * Defines the view, presenter, interactor and router for choosing a transfer recipient. The view
 * reports its selection, search query and product, and shows recipient cards, loading and empty
 * states. The presenter loads recipients through loadRecipients, receives them in
 * onRecipientsLoaded and holds the chosen Recipient. The router then starts the transfer with that
 * recipient and the data selection.
 */
package app.ui

import com.meldalio.oneapp.service.data.entities.service.Product
import com.meldalio.oneapp.serviceinterface.data.AvailableRecipients
import com.meldalio.oneapp.serviceinterface.data.DataPack
import com.meldalio.oneapp.serviceinterface.data.DataRange
import com.meldalio.oneapp.serviceinterface.data.Recipient
import java.io.Serializable

class RecipientSelectContract {

    interface RecipientSelectView : PresentableView<RecipientSelectPresenter> {
        fun getSelectedItem(): Serializable
        fun getSelectedValue(): Serializable

        fun getSearchQuery(): String
        fun getSelectedRecipients(): Serializable
        fun getProduct(): Product

        fun showRecipients(recipients: List<CardItem<*>>)
        fun showItem(recipient: CardItem<*>?)
        fun setSearchEnabled(enabled: Boolean)
        /**
         * These defaults tie the empty state to the loader: showEmptyState only hides loading and
         * hideEmptyState only shows it, unless an implementer overrides them.
         */
        fun showEmptyState() = hideLoading()
        fun showLoading()
        fun hideEmptyState() = showLoading()
        fun hideLoading()
    }

    interface RecipientSelectPresenter : PasscodeScreenView {
        fun getSelectedRecipient(): Recipient?
        fun setSelectedRecipient(recipient: Recipient)
        fun onRecipientsLoaded(availableRecipients: AvailableRecipients)
        fun loadRecipients(): TypeTransformer<AvailableRecipients>
        fun onViewCreated()
    }

    interface RecipientSelectInteractor : BaseInteractor<RecipientSelectPresenter> {
        fun navigateToOffer(productId: String, categoryId: String)
    }

    interface RecipientSelectRouter : NavigationRouter {
        fun startTransfer(
                type: String, product: Product, recipient: Recipient?, range: DataRange,
                dataPack: DataPack, unit: Serializable, bucket: Serializable, recurrance: Serializable
        )
    }

    companion object
}
