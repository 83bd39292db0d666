package app.ui

import com.meldalio.oneapp.service.api.request.TransferDataReq
import com.meldalio.oneapp.serviceinterface.data.DataUnit
import com.meldalio.oneapp.serviceinterface.data.IDataTransferCard

/**
 * Presenter of the data transfer screen (DataTransferHostActivity).
 *
 * A new transfer (the screen has a recipient) goes in steps: the amount card, then the recurrence
 * card, then a confirmation, after which the transfer is created. A change (the screen has a
 * bucket) shows both cards at once; saving changes the bucket's transfer and deleting it ends the
 * transfer (the bucket gets no more data). A done transfer closes the screen with an update.
 *
 * The screen's buttons and dialogs reach it under the contract's names (onStart is continue,
 * onStop save, onResume delete, onPause the confirmed delete, onInit back, onRetry the confirmed
 * start), so it follows only the creation and the end of the screen's lifecycle.
 */
class DataTransferHostPresenter(
    view: DataTransferHostContract.View,
    router: DataTransferContract.DataTransferRouter,
    model: DataTransferContract.DataTransferModel,
    private val translator: Translator
) : BasePresenter3<DataTransferHostContract.View, DataTransferContract.DataTransferRouter, DataTransferContract.DataTransferModel>(view, router, model),
    DataTransferHostContract.Presenter, DataTransferContract.DataTransferPresenter {

    private var amountCard: IDataTransferCard? = null
    private var recurrenceCard: IDataTransferCard? = null

    /** 0 while the amount is chosen, 1 while the recurrence is (a new transfer). */
    private var step = 0

    private var amount: DataUnit? = null
    private var recurring = false
    private var lastRequest: TransferDataReq? = null

    private val isChange: Boolean
        get() = mView.getBucket() != null

    override fun onLifecycleStep(step: LifecycleStep) {
        when (step) {
            LifecycleStep.CREATE -> onCreate()
            LifecycleStep.DESTROY -> {
                onDestroy()
                detachFromLifecycle()
            }
            else -> {}
        }
    }

    override fun onCreate() {
        super.onCreate()
        mView.hideProgress()
        mView.setCategory(receiver())
        mView.setBottomBarVisibility(isChange)
        val range = mView.getDataRange()
        val dataPack = mView.getDataPack()
        if (range == null || dataPack == null) {
            mView.showErrorPage(translator.getTranslationString(R.string.generic_error_message))
            return
        }
        val card = mRouter.createSelectView(mView.getDataName(), range, dataPack,
            mView.getBucket()?.dataTransferred ?: DataUnit(0, range.unit)) ?: return
        amountCard = card
        card.setHost(mView)
        mView.addCard(card)
        if (isChange) {
            showRecurrenceCard()
        }
        mView.initCardLoadedAnimation()
    }

    private fun showRecurrenceCard() {
        val card = mRouter.createRecurringCard(recurring) ?: return
        recurrenceCard = card
        card.setHost(mView)
        mView.addCard(card)
    }

    private fun readAmount(): DataUnit? = amountCard?.getValue() as DataUnit?

    private fun readRecurrence(): Boolean = recurrenceCard?.getValue() as Boolean? ?: false

    override fun onStart() {
        if (isChange) {
            return
        }
        if (step == 0) {
            val chosen = readAmount() ?: return
            amount = chosen
            mView.setDataUnit(chosen)
            val current = amountCard as android.view.View? ?: return
            showRecurrenceCard()
            val next = recurrenceCard as android.view.View? ?: return
            mView.swapCards(current, next)
            mView.hideCard(current)
            step = 1
        } else {
            recurring = readRecurrence()
            mView.setChecked(recurring)
            mView.showStartRequestConfirmation()
        }
    }

    override fun onRetry() {
        val chosen = amount ?: return
        submit(TransferDataReq(mView.getDataName(), mView.getRecipient()?.id, chosen.value, chosen.unit, recurring))
    }

    private fun submit(request: TransferDataReq) {
        lastRequest = request
        mView.setPrimaryButtonEnabled(false)
        mInteractor.submitTransfer(request)
    }

    override fun onStop() {
        val chosen = readAmount() ?: return
        recurring = readRecurrence()
        save(TransferDataReq(mView.getDataName(), null, chosen.value, chosen.unit, recurring))
    }

    private fun save(request: TransferDataReq) {
        val bucketId = mView.getBucket()?.id ?: return
        lastRequest = request
        mView.setPrimaryButtonEnabled(false)
        mInteractor.saveTransfer(bucketId, request)
    }

    override fun onResume() {
        mView.showConfirmation()
    }

    /** Ends the transfer: the bucket is set to get nothing from now on. */
    override fun onPause() {
        val unit = mView.getDataRange()?.unit ?: readAmount()?.unit ?: return
        save(TransferDataReq(mView.getDataName(), null, 0f, unit, false))
    }

    /** Back steps from the recurrence card to the amount card; otherwise the screen closes. */
    override fun onInit() {
        val current = recurrenceCard as android.view.View?
        val previous = amountCard as android.view.View?
        if (!isChange && step == 1 && current != null && previous != null) {
            mView.showCard(previous)
            mView.removeCard(current)
            recurrenceCard = null
            mView.showNextCard()
            mView.clearSelection()
            step = 0
            return
        }
        mView.finishWithCanceledResult()
    }

    override fun getButtonText(): CharSequence = amount?.let { ServiceUtil.formatDataUnit(it) } ?: ""

    override fun receiver(): String = mView.getRecipient()?.id ?: mView.getBucket()?.name ?: ""

    override fun getRequestId(): String = translator.getTranslationString(
        if (recurring) R.string.occurrence_recurring else R.string.occurrence_once)

    override fun retryDataTransfer() {
        lastRequest?.let { submit(it) }
    }

    override fun retryUpdate() {
        lastRequest?.let { save(it) }
    }

    override fun getDataName(): String = mView.getDataName()

    /** The new transfer was created. */
    override fun onClose() {
        mView.finishWithUpdate()
    }

    /** Creating the new transfer failed. */
    override fun onSaveError(req: TransferDataReq, throwable: Throwable) {
        mView.setPrimaryButtonEnabled(true)
        mView.showInfo(getErrorMessage(throwable) ?: translator.getTranslationString(R.string.generic_error_message))
    }

    /** The change was saved. */
    override fun onSaveSuccess(req: TransferDataReq) {
        mView.finishWithUpdate()
    }

    /** Saving the change failed. */
    override fun onSaveRequest(req: TransferDataReq) {
        mView.setPrimaryButtonEnabled(true)
        mView.showError(translator.getTranslationString(R.string.generic_error_message))
    }

    /** The card steps go by the buttons; there is no separate next action. */
    override fun onNextClicked() {
        onStart()
    }

    override fun onCancelClicked() {
        mView.finishWithCanceledResult()
    }

    override fun onBackPressed() {
        onInit()
    }

    override fun onDataLoaded() {
        mView.initCompleteTransition()
    }
}
