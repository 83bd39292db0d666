/*
 * Shows a bill separator list that does not scroll, with a progress bar, and relays item switch
 * clicks to the presenter. initPresenter runs injection and binds this fragment to the builder,
 * and onViewCreated installs the card adapter. buildItems replaces the whole list. showItem pushes
 * one changed item as a payload, which bindItemViewPartial rebinds. Alerts go through the injected
 * message queue, and an alert container handler is subscribed only between onResume and onPause.
 */
package com.meldalio.oneapp.service.components.billseperatordetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.AlertContainerPresenter
import app.ui.AlertHandler
import app.ui.AppResources
import app.ui.BaseFragment2
import app.ui.BaseItemAdapter
import app.ui.CardItem
import app.ui.CardRecyclerAdapter
import app.ui.ComponentProvider
import javax.inject.Inject
import app.ui.MessageQueue
import app.ui.Resources2
import app.ui.ScreenFactory2
import app.ui.ServiceComponentVisitor
import app.ui.VasBillSeparatorScreen
import app.ui.VasBillSeparatorView
import com.meldalio.oneapp.core.utils.alert.AlertContainerView
import com.meldalio.oneapp.core.widgets.AppProgressBar
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar
import app.ui.ServiceBuilder
import com.meldalio.oneapp.service.components.billseperatordetail.elements.BillSeparatorListItemView

class BillSeparatorListFragment : BaseFragment2<VasBillSeparatorScreen>(), VasBillSeparatorView {

    /**
     * Filled by visit in initPresenter. Using it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var mAlertManager: MessageQueue
    @Inject lateinit var mBuilder: ScreenFactory2

    /**
     * Non-null only between onResume and onPause.
     */
    private var alertHandler: AlertHandler? = null

    /**
     * Null until onViewCreated. buildItems then does nothing, but showItem throws
     * NullPointerException through its !!.
     */
    private var adapter: CardRecyclerAdapter? = null

    /**
     * Returns Unit as Any to satisfy the view interface.
     */
    override fun buildItems(items: ArrayList<CardItem<*>?>?): Any {

        adapter?.apply {
            this.items.clear()
            // The full refresh after clearing drops the old rows before the new items are
            // appended.
            notifyDataSetChanged()
        }

        adapter?.appendItems(items, true)
        return Unit
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(AppResources.LayoutIds.billSeparatorList, container, false)
    }

    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).visit(this)

        (mBuilder as ServiceBuilder).bindBillSeparatorView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the fragment currently has no activity.
        adapter = CardRecyclerAdapter(BillSeparatorAdapter(activity as Context))
        requireView().findViewById<RecyclerView>(AppResources.IdResources.recycler_view).layoutManager =
                object : LinearLayoutManager(getViewContext()) {
                    // The recycler never scrolls vertically by itself.
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
        requireView().findViewById<RecyclerView>(AppResources.IdResources.recycler_view).adapter = adapter
    }

    override fun showItem(position: Int, item: BillSeparatorListItemView.BillSeparatorItem) {
        // Passing the item as a payload makes the recycler call bindItemViewPartial for that
        // position instead of doing a full rebind.
        adapter!!.notifyItemChanged(position, item)
    }

    override fun getTitle(): String? {
        // The title is the "Extra.VasId" argument, or null when there are no arguments.
        return arguments?.getString("Extra.VasId")
    }

    override fun setLoading(loading: Boolean) {
        requireView().findViewById<AppProgressBar>(AppResources.IdResources.progress_bar).visibility = if (loading) View.VISIBLE else View.GONE
        // The progress bar and the list are never visible at the same time.
        requireView().findViewById<RecyclerView>(AppResources.IdResources.recycler_view).visibility = if (loading) View.GONE else View.VISIBLE
    }

    override fun setNavigationClickListener(listener: View.OnClickListener?) {
        requireView().findViewById<AppFullBottomSheetToolbar>(AppResources.IdResources.toolbar)
                .setNavigationOnClickListener(listener)
    }

    override fun onResume() {
        super.onResume()

        // A new handler is built on each resume and tied to the current alert container view.
        alertHandler = AlertContainerPresenter(requireView().findViewById<AlertContainerView>(AppResources.IdResources.alert_container))
        mAlertManager.subscribe(alertHandler)
    }

    override fun onPause() {
        super.onPause()

        // Unsubscribes the same instance subscribed in onResume before dropping the reference.
        mAlertManager.unsubscribe(alertHandler)
        alertHandler = null
    }

    override fun showDialog(title: String, message: CharSequence, callback: Runnable) {
        mAlertManager.show(title, message, callback)
    }

    /**
     * A null list throws NullPointerException at the !!. An empty list shows the message and
     * returns true, or returns false if the message is null or empty. Otherwise each non-empty
     * entry is enqueued as an alert, and the result is true only if at least one was enqueued. For
     * example, [null, "", "x"] enqueues "x" and returns true, and [null, ""] returns false.
     */
    override fun isValidSelection(message: String?, selectedItems: ArrayList<String?>?): Boolean {
        var bValidSelection = true
        if (selectedItems?.isEmpty()!!) {
            if (!message.isNullOrEmpty()) {
                mAlertManager.show(message, 5000)
            } else {
                bValidSelection = false
            }
        } else {
            bValidSelection = false
            for (selectedItem in selectedItems) {
                if (selectedItem != null && selectedItem.isNotEmpty()) {
                    // Each alert is queued with a translated dialog title.
                    mAlertManager.enqueue(selectedItem, 10000, mLanguageService.getTranslationString(Resources2.Styles.dialogTitle), null,
                            false, false, false)
                    bValidSelection = true
                }
            }
        }
        return bValidSelection
    }

    /**
     * An inner class, so listeners can reach the fragment's mPresenter.
     */
    private inner class BillSeparatorAdapter(context: Context) : BaseItemAdapter(context) {

        override fun createItemView(context: Context, viewStyle: CardItem.CardBackground?, type: Int): View {
            return when (type) {
                AppResources.LayoutIds.billSeparatorItem -> BillSeparatorListItemView(context)
                else -> super.createItemView(context, viewStyle, type)
            }
        }

        override fun bindItemView(view: View?, item: CardItem<*>?) {
            super.bindItemView(view, item)
            // Null items get only the base binding.
            if (item == null) {
                return
            }

            // A full bind here only attaches the switch listener, and bindItem is called only on
            // partial rebinds. Other view types get nothing beyond the base binding.
            when (item.viewType) {
                AppResources.LayoutIds.billSeparatorItem -> {
                    (view as BillSeparatorListItemView).apply {
                        (item.data as BillSeparatorListItemView.BillSeparatorItem?)?.let { item ->
                            setBillSwitchClickListener(object : View.OnClickListener {
                                override fun onClick(view: View?) {
                                    mPresenter.onItemSelected(item)
                                }
                            })

                        }
                    }
                }

             }
        }

        override fun bindItemViewPartial(view: View?, item: CardItem<*>, payloads: MutableList<Any>) {
            super.bindItemViewPartial(view, item, payloads)
            // Only the first payload is considered. If it is not a BillSeparatorItem, only the
            // base partial bind runs.
            if (payloads.isNotEmpty() && payloads[0] is BillSeparatorListItemView.BillSeparatorItem) {
                payloads[0].also { payload ->
                    (view as BillSeparatorListItemView).apply {
                        bindItem(payload as BillSeparatorListItemView.BillSeparatorItem)

                        // The listener is replaced so that clicks report the newly pushed item
                        // rather than the one from the earlier bind.
                        setBillSwitchClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                mPresenter.onItemSelected(payload)
                            }
                        })
                    }
                }
            }
        }
    }

    companion object {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
