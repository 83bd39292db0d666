/*
 * Drives the call sequence list. It asks the interactor for the detail, builds the cards, and
 * tracks which sequences the user has checked against those active on load. On apply it sends one
 * state update per changed sequence. Replies come back through onSequenceUpdated or
 * onSequenceStateChanged, which count them until every request is answered; then a summary message
 * is shown, the rows are re-enabled and the current selection becomes the new baseline.
 */
package app.ui

import app.ui.CallSequenceContracts.CallSequenceDetailPresenter
import app.ui.CallSequenceContracts.CallSequenceInteractor
import app.ui.CallSequenceContracts.CallSequenceListView
import com.meldalio.oneapp.service.data.entities.callsequence.CallSequence
import com.meldalio.oneapp.service.data.entities.callsequence.CallSequenceDetail
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService
import android.os.Handler
import io.reactivex.schedulers.Schedulers

class CallSequenceListPresenter(
    view: CallSequenceListView,
    interactor: CallSequenceInteractor,
    private val resources: Translator,
) : BasePresenter3<CallSequenceListView, NavigationRouter, CallSequenceInteractor>(
    view,
    null,
    interactor
), CallSequenceDetailPresenter {

    /**
     * Messages from successful updates in the current apply, cleared once all replies are in.
     */
    private val messages = arrayListOf<String>()
    private val selectedIds = mutableSetOf<String>()
    /**
     * Ids that were active on load or after the last completed apply. Submit is enabled only while
     * selectedIds differs from this set.
     */
    private val initialIds = mutableSetOf<String>()
    /**
     * True from apply until shortly after completion, so toggles during that window leave the
     * submit button alone.
     */
    private var ignoreChanges = false
    private var state: ValueAddedService.State? = null
    /**
     * Number of requests sent by the current apply, compared against the success and failure
     * counts.
     */
    private var pendingCount: Int = 0
    private var successCount: Int = 0
    private var failCount: Int = 0
    private lateinit var detail: CallSequenceDetail

    override fun onCreate() {
        super.onCreate()
        mView.setLoading(true)
        mInteractor.init()
    }

    override fun getTitle(): String {
        return mView.getScreenTitle()
    }

    override fun getErrorTransformer(): TypeTransformer<CallSequenceDetail> {
        NetworkErrorComposerFactory.initialize()
        return NetworkErrorComposerFactory.create(
            mView.viewContext, null,
            Schedulers.io(), ActionBehaviour("Action.CloseHost")
        )
    }


    /**
     * Cards are a select-all toggle, then a header only if its text is non-empty, then one row per
     * sequence with a null check state. Only the last row is flagged, so with three sequences
     * index 2 gets isLast. Active sequences seed both id sets.
     */
    override fun onDetailLoaded(detail: CallSequenceDetail) {
        this.detail = detail
        if (this.detail.sequences.isNullOrEmpty()) {
            mView.showEmptyState()
        } else {
            mView.setLoading(false)
            mView.setSubmitEnabled(false)
            val cards = arrayListOf<CardItem<*>>()
            state = this.detail.state
            cards.add(
                ToggleCardItem(resources.getTranslationString(LanguageResources.StringIds.SELECT_ALL))
            )
            val headerText =
                resources.getTranslationString(LanguageResources.StringIds.HEADER_TEXT).toString()
            if (headerText.isNotEmpty()) {
                cards.add(
                    HeaderItem(headerText, LayoutIds.HEADER)
                )
            }
            var i = 0
            this.detail.sequences!!.forEach {
                if (it.state == ValueAddedService.State.ACTIVE) {
                    initialIds.add(it.id)
                    selectedIds.add(it.id)
                }
                cards.add(
                    CallSequenceItemViewModel(
                        CallSequenceItemView.CallSequenceItemModel(
                            null,
                            it, i == this.detail.sequences!!.size - 1
                        )
                    )
                )
                i++
            }
            mView.setItems(cards)
        }
    }

    /**
     * Ids are sorted before comparing, so order does not matter. With initial {a}, checking b
     * gives [a, b] against [a] and enables submit; unchecking b disables it again.
     */
    override fun onSequenceSelected(sequence: CallSequence, isSelected: Boolean) {
        if (isSelected) {
            selectedIds.add(sequence.id)
        } else {
            selectedIds.remove(sequence.id)
        }
        if (!ignoreChanges) {
            mView.setSubmitEnabled(selectedIds.sorted() != initialIds.sorted())
        }
    }

    /**
     * Sends ACTIVE for ids checked but not initially active, and INACTIVE for the reverse. Those
     * rows are put in LOADING and counted in pendingCount, while unchanged rows are only disabled.
     */
    override fun applySelections() {
        successCount = 0
        failCount = 0
        pendingCount = 0
        ignoreChanges = true
        mView.setSubmitEnabled(false)
        detail.sequences!!.forEach {
            if (!initialIds.contains(it.id) && selectedIds.contains(it.id)) {
                mInteractor.updateState(it.id, ValueAddedService.State.ACTIVE)
                mView.setItemState(CallSequenceItemView.CheckState.LOADING, it)
                pendingCount++
            } else if (initialIds.contains(it.id) && !selectedIds.contains(it.id)) {
                mInteractor.updateState(it.id, ValueAddedService.State.INACTIVE)
                mView.setItemState(CallSequenceItemView.CheckState.LOADING, it)
                pendingCount++
            } else {
                mView.setItemState(CallSequenceItemView.CheckState.DISABLED, it)
            }
        }

    }

    override fun onSequenceUpdated(sequence: CallSequence) {
        successCount++
        messages.add(sequence.message)
        detail.sequences!!.forEach {
            if (it.id == sequence.id) {
                // Writes the returned state into the matching local sequence before disabling its
                // row.
                it.state = sequence.state
                mView.setItemState(CallSequenceItemView.CheckState.DISABLED, sequence)
            }
        }
        checkCompletion()
    }

    /**
     * The state argument is the one that was requested, so the sequence is set to its opposite.
     * Only a failed activation removes the id from selectedIds.
     */
    override fun onSequenceStateChanged(state: ValueAddedService.State, id: String) {
        failCount++
        detail.sequences!!.forEach {
            if (it.id == id) {
                // the request failed, so the sequence keeps the opposite of the requested state
                it.state = if (state == ValueAddedService.State.ACTIVE)
                    ValueAddedService.State.INACTIVE
                else
                    ValueAddedService.State.ACTIVE
                mView.setItemState(CallSequenceItemView.CheckState.DISABLED, it)
                if (state == ValueAddedService.State.ACTIVE) {
                    selectedIds.remove(id)
                }
            }
        }
        checkCompletion()
    }

    /**
     * Acts only once successes plus failures equal pendingCount. For example, 3 pending with 2
     * successes and 1 failure shows the partial text formatted with 2 and 1. All successes show
     * the success text unless the view already has these messages, and all failures always show
     * the failure text.
     */
    private fun checkCompletion() {
        if (pendingCount == successCount + failCount) {
            if (successCount == pendingCount) {
                if (!mView.hasSameMessages(messages)) {
                    val success =
                        resources.getTranslationString(LanguageResources.StringIds.ALL_SUCCESS).toString()
                    mView.showMessage(success)
                }
            } else if (failCount == pendingCount) {
                val fail =
                    resources.getTranslationString(LanguageResources.StringIds.ALL_FAILED).toString()
                mView.showMessage(fail)
            } else {

                if (!mView.hasSameMessages(messages)) {
                    val partial =
                        resources.getFormattedTranslation(
                            LanguageResources.StringIds.PARTIAL_RESULT,
                            successCount,
                            failCount
                        ).toString()
                    mView.showMessage(partial)
                }
            }
            messages.clear()
            // Every row is re-enabled, including those that were disabled as unchanged.
            detail.sequences!!.forEach {
                mView.setItemState(CallSequenceItemView.CheckState.ENABLED, it)
            }
            // After 500 ms the current selection becomes the baseline, submit is disabled and
            // change tracking resumes. Handler() binds to the calling thread's looper, which is
            // the main thread for these callbacks.
            Handler().postDelayed(
                {
                    initialIds.clear()
                    initialIds.addAll(selectedIds)
                    mView.setSubmitEnabled(false)
                    ignoreChanges = false
                },
                500L
            )
        }
    }
}
