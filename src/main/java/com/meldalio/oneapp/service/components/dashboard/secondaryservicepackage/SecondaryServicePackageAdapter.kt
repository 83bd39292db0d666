/*
 * A nested adapter for a dashboard package whose rows are secondary services, shown as a block
 * inside an outer HomeAdapter. Outer positions are found by adding the package's own position,
 * from adapter.positionOf(this), to an item index, and all change notices go to the outer adapter.
 * On creation it injects itself, registers with the service builder and installs a factory for
 * service rows and package headers. The outer adapter must be set before setItems or showLoading,
 * which dereference it with !!. Changes reach rows as payloads that the factory applies piece by
 * piece.
 */
package com.meldalio.oneapp.service.components.dashboard.secondaryservicepackage

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.AdapterContract
import app.ui.AdapterKind
import app.ui.BaseItemAdapter
import app.ui.BasePresenter3
import app.ui.CardItem
import app.ui.CardRecyclerAdapter
import app.ui.ComponentProvider
import app.ui.DashboardRefresh
import app.ui.ListDiff
import app.ui.EmailEntryView
import app.ui.HomeAdapter
import javax.inject.Inject
import app.ui.LifecycleStep
import app.ui.Logger
import io.reactivex.Observable
import app.ui.PackageContract
import app.ui.PackageHeaderItemView
import app.ui.ItemUpdate
import app.ui.ServiceStatus
import app.PayloadParser
import app.ui.ResourceIds10.LayoutIds
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.ServiceItem2
import app.ui.Tracer
import com.meldalio.oneapp.core.widgets.HomeRecyclerLayoutManager
import com.meldalio.oneapp.service.components.dashboard.secondaryservice.listitems.secondaryservice.SecondaryServiceListItemView
import com.meldalio.oneapp.serviceinterface.data.ServiceMeta
import kotlin.TypeCastException

/**
 * Nullable because showError sets it to null.
 */
class SecondaryServicePackageAdapter(
        private var mContext: Context?
) :
        CardRecyclerAdapter(),
        AdapterContract,
        PackageContract.PackageView,
        EmailEntryView {

    private var lifecycleProvider: Observable<LifecycleStep>? = null
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: HomeAdapter? = null
    private var presenter: PackageContract.PackagePresenter? = null
    /**
     * Reads mContext on every access, so it reflects the clearing done in showError.
     */
    private val context get() = mContext

    @Inject
    lateinit var mServiceBuilder: ServiceBuilder

    /**
     * Order matters: bind must inject mServiceBuilder before register reads it, or the lateinit
     * access throws. The factory also needs a non-null context at this point.
     */
    init {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).bind(this)
        mServiceBuilder.register(this)
        this.attachFactory(ItemViewFactory(context!!))
    }

    override fun setPresenter(presenter: PackageContract.PackagePresenter?) {
        this.presenter = presenter
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        presenter?.setRefreshing(isRefreshing)
    }

    /**
     * The outer layout manager's scroll state is saved before the diff is dispatched and restored
     * after it, so inserts and removals do not move the scroll position. Passing index makes the
     * diff's notices land on outer positions. State is restored only when it is a
     * LinearLayoutManager.SavedState, which rules out a missing manager.
     */
    override fun setItems(diffResult: ListDiff.DiffResult, items: List<CardItem<*>>) {
        Tracer.beginSection("SecondaryServicePackageAdapter::setData")
        Logger.log("SecondaryServicePackageAdapter::setData")
        val index = adapter?.positionOf(this)!!
        val savedState = layoutManager?.onSaveInstanceState()
        this.dispatchDiffUpdates(diffResult, items, adapter!!, index)
        if (layoutManager != null && savedState is LinearLayoutManager.SavedState) {
            layoutManager!!.onRestoreInstanceState(savedState)
        }

        Tracer.endSection()
    }

    override fun getItems(): MutableList<CardItem<*>> {
        return items
    }

    /**
     * count is read before clear empties the list. With the package at outer position 4 and 3
     * rows, the outer adapter gets notifyItemRangeRemoved(4, 3).
     */
    override fun showLoading() {
        val index = adapter?.positionOf(this)!!
        val count = getItems().size
        getItems().clear()
        adapter!!.notifyItemRangeRemoved(index, count)
    }

    override fun getViewContext(): Context {
        return context!!
    }

    /**
     * Kept so rows the factory creates later can be bound; rows that already exist are not rebound
     * here.
     */
    override fun bindToLifecycle(provider: Observable<LifecycleStep>) {
        lifecycleProvider = provider
        presenter?.bindToLifecycle(provider)
    }

    override fun onDataUpdated(serviceBaseItem: Any) {
        Logger.log("DO - Update data in secondary package service adapter: $serviceBaseItem")
        presenter?.onDataChanged(serviceBaseItem)

    }

    /**
     * serviceBaseId is an offset within the package. With the package at 10 and id 2, outer
     * position 12 gets the payload. Nothing is sent when no outer adapter is set.
     */
    override fun requestAssets(serviceBaseId: Int, stringAssetsPayload: ItemUpdate<ServiceStatus>) {
        Tracer.beginSection("SecondaryServicePackageAdapter::itemChangedWithPayload")
        val index = adapter?.positionOf(this)
        if (index != null) {
            adapter?.notifyItemChanged(index + serviceBaseId, stringAssetsPayload)
        }
        Tracer.endSection()

    }

    /**
     * Unlike requestAssets, this also writes the payload's service item into the stored CardItem
     * before notifying, so a later full bind shows the new meta. getItem runs even with no outer
     * adapter set, so serviceBaseId must be a valid index into items.
     */
    override fun requestMeta(serviceBaseId: Int, metaPayload: ItemUpdate<ServiceMeta>) {
        Tracer.beginSection("SecondaryServicePackageAdapter::itemChangedWithPayload")
        Logger.log("DO - Changing item with paylaod for index $serviceBaseId with payload $metaPayload")
        val packageIndex = adapter?.positionOf(this)
        val cardItem = getItem(serviceBaseId) as CardItem<ServiceItem2>
        cardItem.setData(metaPayload.value.serviceItem as ServiceItem2)
        if (packageIndex != null) {
            adapter?.notifyItemChanged(packageIndex + serviceBaseId, metaPayload)
        }
        Tracer.endSection()
    }

    override fun getPackageType(): AdapterKind {
        return AdapterKind.DASHBOARD_PACKAGE
    }

    override fun setLayoutManager(layoutManager: HomeRecyclerLayoutManager?) {
        this.layoutManager = layoutManager
    }

    override fun getSpanInfo(): Pair<Int, Int>? {
        return null
    }

    /**
     * After this, rows created by the factory get no lifecycle binding, because the provider is
     * null.
     */
    override fun showError() {
        this.lifecycleProvider = null
        mContext = null
        layoutManager = null
    }

    /**
     * Returns -1 when the item is absent, as List.indexOf does.
     */
    override fun indexOfItem(item: CardItem<*>): Int {
        return items.indexOf(item)
    }

    /**
     * Only the two view types that the factory builds itself count as package types.
     */
    override fun isPackageViewType(type: Int): Boolean {
        return type == LayoutIds.SECONDARY_SERVICE_ITEM
                || type == LayoutIds.PACKAGE_HEADER
    }

    override fun setAdapter(adapter: HomeAdapter) {
        this.adapter = adapter
    }

    /**
     * Service rows are told to recycle when their holder is reused; other views need nothing here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder.itemView is SecondaryServiceListItemView) {
            (holder.itemView as SecondaryServiceListItemView).recycle()
        } else if (holder.itemView is PackageHeaderItemView && holder.itemView == null) {
            // Never reached: a view that passed the type check is not null
            throw TypeCastException("null cannot be cast to non-null type com.meldalio.oneapp.service.components.dashboard.packageservice.PackageHeaderItemView")
        }
    }

    /**
     * Inner, so it reads the adapter's lifecycleProvider as it stands when each row is created.
     */
    protected inner class ItemViewFactory(context: Context) : BaseItemAdapter(context) {
        override fun createItemView(context: Context, background: CardItem.CardBackground, viewType: Int): View {
            when (viewType) {
                LayoutIds.SECONDARY_SERVICE_ITEM -> {
                    Logger.log("createItemView SecondaryServiceView")
                    val view = SecondaryServiceListItemView(context)
                    // The lifecycle is bound only when the adapter has been given a provider by the
                    // time the row is created.
                    if (lifecycleProvider != null) {
                        view.bindToLifecycle(lifecycleProvider)
                    }
                    return view
                }
                LayoutIds.PACKAGE_HEADER -> {
                    return PackageHeaderItemView(context)
                }
                else -> {
                    return super.createItemView(context, background, viewType)
                }
            }
        }

        /**
         * An empty payload, or one that PayloadParser cannot parse, falls back to a full bind;
         * each early return first ends the trace section so begin and end stay paired. Otherwise
         * no full bind happens, and only the parsed updates are applied.
         */
        override fun bindItemViewWithPayload(view: View, item: CardItem<*>, payload: MutableList<Any>) {
            Tracer.beginSection("SecondaryServicePackageAdapter::onBindViewHolder with payload")
            if (payload.isEmpty()) {
                super.bindView(view, item)
                Tracer.endSection()
                return
            } else {
                val itemEventsChange = PayloadParser.parse(payload)
                if (itemEventsChange == null) {
                    super.bindView(view, item)
                    Tracer.endSection()
                    return
                } else {
                    Logger.log("DO - onBindViewHolder with payload secondary adapter $payload")
                    val payLoadList = itemEventsChange.updates
                    if (payLoadList != null) {
                        // Each value is routed by its type: ServiceMeta and DashboardRefresh go to
                        // service rows, and any other value or view is skipped.
                        for (itemPayload in payLoadList) {
                            if (itemPayload.value is ServiceMeta) {
                                if (view is SecondaryServiceListItemView) {
                                    (view).updateServiceMeta(itemPayload.value as ServiceMeta)
                                }
                            } else if (itemPayload.value is DashboardRefresh) {
                                if (view is SecondaryServiceListItemView) {
                                    (view).updateStatus(itemPayload.value as DashboardRefresh)
                                }
                            }
                        }
                    }
                    // The package update is applied after the per-item updates, to service rows
                    // and headers alike.
                    val refresh = itemEventsChange.packageUpdate
                    if (refresh != null) {
                        if (view is SecondaryServiceListItemView) {
                            (view).updatePackageInfo(refresh)
                        } else if (view is PackageHeaderItemView) {
                            view.onItemUpdated(refresh)
                        }
                    }
                }
            }

            Tracer.endSection()
        }
    }
}
