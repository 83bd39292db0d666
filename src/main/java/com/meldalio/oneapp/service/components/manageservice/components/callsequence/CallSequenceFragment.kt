/*
 * Shows a list of call-sequence cards in a RecyclerView and passes the submit button and per-row
 * interaction to mPresenter, while the contract's view callbacks (setItems, setItemState,
 * setLoading, setSubmitEnabled, showEmptyState) update the screen. The card adapter is created in
 * onViewCreated, so those callbacks need the view to exist and cardListAdapter to be assigned.
 * initPresenter injects the dependencies and attaches this view to the injected service builder.
 * Alerts reach the on-screen container only between onResume and onPause, through a listener
 * subscribed to the injected message queue.
 */
package com.meldalio.oneapp.service.components.manageservice.components.callsequence

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.MessageQueue
import app.ui.AlertHandler
import app.ui.AlertContainerPresenter
import app.ui.BaseFragment2
import app.ui.BaseItemAdapter
import app.ui.CallSequenceContracts
import app.ui.CallSequenceItemView
import app.ui.CallSequenceItemViewModel
import app.ui.CardItem
import app.ui.CardRecyclerAdapter
import app.ui.ComponentProvider
import app.ui.R
import app.ui.Resources2.Styles
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import com.meldalio.oneapp.core.utils.alert.AlertContainerView
import com.meldalio.oneapp.core.widgets.AppButton
import com.meldalio.oneapp.core.widgets.AppProgressBar
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar
import com.meldalio.oneapp.service.data.entities.callsequence.CallSequence
import javax.inject.Inject

class CallSequenceFragment : BaseFragment2<CallSequenceContracts.CallSequenceDetailPresenter>(), CallSequenceContracts.CallSequenceListView {

    /**
     * Assigned in onViewCreated, so setItems and setItemState must not run before it; reading it
     * earlier throws.
     */
    private lateinit var cardListAdapter: CardRecyclerAdapter

    @Inject
    lateinit var mServiceBuilder: ServiceBuilder
    @Inject
    lateinit var mAlertManager: MessageQueue

    /**
     * Non-null only while resumed, and kept so that onPause unsubscribes the same instance that
     * onResume subscribed.
     */
    private var alertListener: AlertHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.call_sequence_screen, container, false)
    }

    override fun setNavigationListener(listener: View.OnClickListener?) {
        // Throws if called while the fragment has no view, because view is force-unwrapped.
        view!!.findViewById<AppFullBottomSheetToolbar>(R.id.toolbar).setNavigationOnClickListener(listener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = activity as Context

        // The inner factory creates and binds each card view, and its bindView hands mPresenter to
        // every call-sequence row.
        cardListAdapter = CardRecyclerAdapter(CallSequenceCardFactory(context))

        val recyclerView = this.view!!.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = cardListAdapter
        recyclerView.layoutManager = LinearLayoutManager(activity as Context)

        // Submitting asks the presenter to apply the current selections; whether the button is
        // enabled is set separately through setSubmitEnabled.
        requireView().findViewById<AppButton>(R.id.submit_button).setOnClickListener {
            mPresenter.applySelections()
        }
    }

    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).show(this)
        // Runs after the component call because mServiceBuilder is an @Inject lateinit field and
        // would throw here if not yet set.
        mServiceBuilder.attachView(this)
    }

    /**
     * Falls back to an empty string when the key is absent, but throws when the fragment has no
     * arguments bundle at all.
     */
    override fun getScreenTitle(): String = arguments!!.getString(CallSequenceContracts.EXTRA_VAS_ID, "")

    override fun setSubmitEnabled(enabled: Boolean) {
        with(view!!.findViewById<AppButton>(R.id.submit_button)) {
            isEnabled = enabled
        }
    }

    override fun setItemState(checkState: CallSequenceItemView.CheckState, sequence: CallSequence) {
        // Matches by sequence id rather than by object identity, and skips cards that are not
        // call-sequence rows or that have no data.
        val item = cardListAdapter.items.asSequence()
            .filterIsInstance<CallSequenceItemViewModel>()
            .find { it.data?.sequence?.id == sequence.id }

        if (item != null) {
            // Replaces the model rather than changing it, carrying over the item's existing isLast
            // flag.
            val newData = CallSequenceItemView.CallSequenceItemModel(checkState, sequence, item.isLast)
            item.data = newData
        }

        // The whole list is refreshed even when no matching item was found.
        cardListAdapter.notifyDataSetChanged()
    }

    override fun showEmptyState() {
        // Shows only the empty-state layout; the button layout is left in whatever state it was.
        getView()!!.findViewById<AppProgressBar>(R.id.progressBar).setVisibility(View.GONE)
        getView()!!.findViewById<RecyclerView>(R.id.recycler_view).setVisibility(View.GONE)
        getView()!!.findViewById<LinearLayout>(R.id.contentLayout).setVisibility(View.GONE)
        getView()!!.findViewById<LinearLayout>(R.id.emptyStateLayout).setVisibility(View.VISIBLE)
    }

    override fun setItems(items: ArrayList<CardItem<*>>) {
        // The adapter's list is cleared and refilled in place, so the adapter keeps its own list
        // instance.
        cardListAdapter.items.clear()
        cardListAdapter.items.addAll(items)
        CardRecyclerAdapter.linkItems(items, null)
        cardListAdapter.notifyDataSetChanged()
    }

    override fun setLoading(loading: Boolean) {
        // While loading only the progress bar is visible; otherwise the list, content and button
        // areas are shown. The empty-state layout is never touched here.
        getView()!!.findViewById<AppProgressBar>(R.id.progressBar).setVisibility(if (loading) View.VISIBLE else View.GONE)
        getView()!!.findViewById<RecyclerView>(R.id.recycler_view).setVisibility(if (loading) View.GONE else View.VISIBLE)
        getView()!!.findViewById<LinearLayout>(R.id.contentLayout).setVisibility(if (loading) View.GONE else View.VISIBLE)
        getView()!!.findViewById<LinearLayout>(R.id.buttonLayout).setVisibility(if (loading) View.GONE else View.VISIBLE)
    }

    /********** AlertPanel ****************/
    override fun onResume() {
        super.onResume()

        // A new listener is built on each resume around the current view's alert container.
        alertListener = AlertContainerPresenter(getView()!!.findViewById<AlertContainerView>(R.id.alertContainer))
        mAlertManager.subscribe(alertListener)
    }

    override fun onPause() {
        super.onPause()

        // Unsubscribing before dropping the reference stops the queue from delivering to a paused
        // fragment.
        mAlertManager.unsubscribe(alertListener)
        alertListener = null
    }

    override fun showMessage(message: String?) {
        mAlertManager.show(message, false)
    }

    /**
     * Returns true only if at least one non-empty message was enqueued, so an empty list, or one
     * holding only null or empty strings, gives false. Each message is enqueued with 10 000 (1000L
     * * 10) and the translated dismiss label.
     */
    override fun hasSameMessages(messages: ArrayList<String>) = if (messages.isNotEmpty()) {
        var shown = false
        messages.forEach {
            if (!it.isNullOrEmpty()) {
                mAlertManager.enqueue(
                    it,
                    1000L * 10,
                    mLanguageService.getTranslationString(Styles.dismissLabel),
                    null,
                    false,
                    false,
                    false
                )
                shown = true
            }
        }
        shown
    } else {
        false
    }


    inner class CallSequenceCardFactory(context: Context) : BaseItemAdapter(context) {

        /**
         * The call-sequence layout id produces a CallSequenceItemView; every other type goes to
         * the base adapter.
         */
        override fun createItemView(context: Context, viewStyle: CardItem.CardBackground, type: Int): View {
            return when (type) {
                R.layout.call_sequence_item_view -> {
                    CallSequenceItemView(context)
                }
                else -> super.createItemView(context, viewStyle, type)
            }
        }

        override fun bindView(view: View, item: CardItem<*>?) {
            // The base binding always runs first, and a null item gets nothing more.
            super.bindView(view, item)
            if (item == null) return
            when (item.viewType) {
                R.layout.call_sequence_item_view -> {
                    val callSequenceItemViewModel = item as CallSequenceItemViewModel
                    val callSequenceItemView = view as CallSequenceItemView
                    callSequenceItemView.bind(callSequenceItemViewModel.data)
                    // Each bind hands the row the fragment's presenter.
                    callSequenceItemView.presenter = mPresenter
                }
            }
        }
    }

}
