/*
 * Groups the four roles of a card-based data transfer flow. The router opens offer lists and the
 * data picker and builds the cards that the view stacks. The model runs save, load and submit
 * requests. The view manages the card stack, texts, buttons and transitions, and the presenter
 * receives lifecycle, click and result callbacks. In DataTransferInteractor each model call
 * answers through the presenter: a save success goes to onSaveSuccess and a save failure to
 * onSaveRequest. A load success goes to onDataLoaded and a load failure to onBackPressed. A submit
 * success goes to onClose and a submit failure to onSaveError.
 */
package app.ui

import android.animation.Animator
import android.view.View
import com.meldalio.oneapp.service.api.request.TransferDataReq
import com.meldalio.oneapp.service.components.transferdata.edittransfer.components.selectdata.SelectDataToTransferView
import com.meldalio.oneapp.service.data.entities.service.Product
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionGroup
import com.meldalio.oneapp.serviceinterface.data.Bucket
import com.meldalio.oneapp.serviceinterface.data.DataPack
import com.meldalio.oneapp.serviceinterface.data.DataRange
import com.meldalio.oneapp.serviceinterface.data.DataUnit
import com.meldalio.oneapp.serviceinterface.data.IDataTransferHost
import com.meldalio.oneapp.serviceinterface.data.Recipient
import java.io.Serializable

class DataTransferContract {
    interface DataTransferRouter : NavigationRouter {
        /**
         * The flag presets the card's checkbox; DataTransferNavigator passes it through unchanged,
         * and RecurringDataTransferCard treats null as unchecked.
         */
        fun createRecurringCard(isRecurring: Boolean?): RecurringDataTransferCard?

        fun openOffers(product: Product, type: ConsumptionGroup.Type)

        fun createSelectView(
                type: String, range: DataRange, dataPack: DataPack,
                unit: DataUnit
        ): SelectDataToTransferView?

        fun createCard(): EmptyDataTransferCard?

        fun openCategoryOffers(categoryId: String, product: Product, title: String)

        /**
         * DataTransferNavigator forwards every argument unchanged into the data picker intent.
         * Range, data pack and recurrence are typed as Serializable so they can travel as intent
         * extras.
         */
        fun openDataPicker(
                type: String, product: Product, title: String, subtitle: String, unit: DataUnit, editable: Boolean,
                halfProgress: Boolean, progress: Float, range: Serializable, dataPack: Serializable, recurring: Serializable
        )
    }

    interface DataTransferModel : BaseInteractor<DataTransferPresenter> {
        fun saveTransfer(product: String, req: TransferDataReq)
        fun loadTransfer(product: String)
        fun submitTransfer(req: TransferDataReq)
    }

    /**
     * Extending IDataTransferHost makes the view usable as the host argument of
     * IDataTransferCard.setHost.
     */
    interface DataTransferView : PresentableView<DataTransferPresenter>, IDataTransferHost {
        fun showBackButton()
        fun setButtonEnabled(value: Boolean)
        fun getCategory(): String
        fun hideCard(view: View)
        fun getDataPack(): DataPack?
        fun getBucket(): Bucket?
        fun getRecurrence(): Serializable
        fun setDataUnit(dataUnit: DataUnit)
        fun getProduct(): Product?
        fun setSwitchChecked(checked: Boolean)
        fun setTitle(title: CharSequence)
        fun setSummaryText(text: String)
        fun setDescription(text: CharSequence)
        fun start()
        fun initInTransition(card: View)
        fun setLabel(label: CharSequence)
        fun showNextCard()
        fun showError()
        fun setSubtitle(subtitle: CharSequence)
        fun removeCard(card: View)
        fun setMessage(message: CharSequence)
        fun showSummary()
        fun setCardVisible(isVisible: Boolean)
        fun swapCards(out: View?, input: View?)
        fun getDataRange(): DataRange?
        fun notifyDataChanged()
        fun setLoading(isLoading: Boolean)
        fun setChecked(checked: Boolean)
        fun hideBackButton()
        fun getOverview(): Serializable?
        fun clearSelection()
        fun setHeading(remainingUnit: CharSequence)
        fun getSelectedItemPosition(): Int
        fun getRecipient(): Recipient?
        fun getCardCount(): Int
        fun getCurrentStep(): Int
        fun showCard(card: View)
        fun setHint(label: CharSequence)
        fun getDisplayName(): String?
        fun getTransferData(): Serializable
        fun animateCardTransition(offset: Int, animatorListener: Animator.AnimatorListener)
        fun addCard(card: View)
        fun finish()
        fun initOutTransition(card: View)
    }

    interface DataTransferPresenter : PasscodeScreenView {
        fun onStart()
        fun onPause()
        fun onCancelClicked()
        fun onStop()
        fun onBackPressed()
        fun getDataName(): String
        fun onRetry()
        fun onResume()
        fun onInit()
        fun onNextClicked()
        fun onSaveSuccess(req: TransferDataReq)
        fun getButtonText(): CharSequence
        fun onClose()
        fun onSaveError(req: TransferDataReq, throwable: Throwable)
        fun getRequestId(): String
        fun onDataLoaded()
        fun onSaveRequest(req: TransferDataReq)
    }

    companion object
}
