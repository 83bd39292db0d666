/*
 * Declares the contracts that tie the call sequence screen together. The interactor loads a detail
 * and sends state changes, then reports each outcome through the presenter's callbacks. Those
 * callbacks drive the list view's cards, item states, messages and submit button.
 */
package app.ui

import com.meldalio.oneapp.service.data.entities.callsequence.CallSequence
import com.meldalio.oneapp.service.data.entities.callsequence.CallSequenceDetail
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService

class CallSequenceContracts {

    companion object {
        /** The argument that carries the id of the value added service whose call sequences show. */
        const val EXTRA_VAS_ID = "CallSequenceActivity.EXTRA_VAS_ID"
    }


    interface CallSequenceDetailPresenter : PasscodeScreenView {
        fun onDetailLoaded(detail: CallSequenceDetail)

        fun applySelections()

        fun getTitle(): String

        fun onSequenceUpdated(sequence: CallSequence)

        fun onSequenceSelected(sequence: CallSequence, isSelected: Boolean)

        /**
         * Called by the interactor when a state update fails, with the state that was requested
         * rather than the one the sequence ends up in.
         */
        fun onSequenceStateChanged(state: ValueAddedService.State, id: String)

        fun getErrorTransformer(): TypeTransformer<CallSequenceDetail>

    }

    interface CallSequenceInteractor : BaseInteractor<CallSequenceDetailPresenter> {
        fun updateState(id: String, state: ValueAddedService.State)
    }

    interface CallSequenceListView : PresentableView<CallSequenceDetailPresenter> {

        fun setItems(items: ArrayList<CardItem<*>>)

        fun setLoading(value: Boolean)

        /**
         * Lets the presenter skip a result message when the view reports that it already holds
         * these messages.
         */
        fun hasSameMessages(messages: ArrayList<String>): Boolean

        fun setItemState(loading: CallSequenceItemView.CheckState, sequence: CallSequence)

        fun getScreenTitle(): String

        fun showMessage(message: String?)

        fun showEmptyState()

        fun setSubmitEnabled(value: Boolean)
    }

}
