/*
 * Supplies the dashboard's primary service section as one sub-adapter inside an
 * ItemAdapterWrapper. Every change notification goes through that wrapper, shifted by
 * getAdapterOffset(this). The presenter drives it through ServiceListView: setAdapterData
 * dispatches diff results, updateItem and updateServiceItem send partial payloads, and
 * showEmptyState removes everything. The inner ServiceItemFactory builds a view for each layout
 * id. When binding with payloads, it applies each part of a parsed payload only to the view types
 * that accept it, and falls back to a full bind otherwise. setPresenter and setAdapterWrapper must
 * both run before any of these calls, since presenter is lateinit and the wrapper is used with
 * `!!`.
 */
package com.meldalio.oneapp.service.components.dashboard.primaryservice

import android.content.Context
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.meldalio.oneapp.core.widgets.AppButton
import com.meldalio.oneapp.core.widgets.HomeRecyclerLayoutManager
import com.meldalio.oneapp.service.components.dashboard.primaryservice.listitems.primaryservice.PrimaryServiceListItemView
import com.meldalio.oneapp.service.components.dashboard.primaryservice.listitems.primaryserviceerror.PrimaryServiceErrorListItemView
import com.meldalio.oneapp.service.components.dashboard.primaryservice.listitems.shimmer.PrimaryShimmerView
import com.meldalio.oneapp.service.components.dashboard.secondaryservice.listitems.secondaryservice.SecondaryServiceListItemView
import com.meldalio.oneapp.serviceinterface.data.ServiceMeta
import app.ui.AdapterKind
import app.ui.BaseItemAdapter
import app.ui.CardItem
import app.ui.CardRecyclerAdapter
import app.ui.ComponentProvider
import app.ui.ListDiff
import app.ui.EmailEntryView
import javax.inject.Inject
import app.ItemAdapterWrapper
import app.ui.ItemUpdate
import app.ui.LayoutIds
import app.ui.LifecycleStep
import app.ui.Logger
import io.reactivex.Observable
import app.ui.PackageHeaderItemView
import app.PayloadParser
import app.R
import app.ServiceAdapterContract
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.ServiceContract
import app.ui.ServiceStatus
import app.ui.Tracer

open class PrimaryServiceAdapter(context: Context) : CardRecyclerAdapter(null), ServiceAdapterContract,
        ServiceContract.ServiceListView, EmailEntryView {

    /**
     * Filled by the visitor's visit call in init, which must come before mServiceBuilder.inject
     * uses it.
     */
    @Inject
    lateinit var mServiceBuilder: ServiceBuilder

    /**
     * Set to null by clear(), after which getViewContext returns null.
     */
    protected var context: Context? = null
    /**
     * Renames the generated setter so its JVM signature does not clash with the setPresenter
     * override below.
     */
    @set:JvmName("assignPresenter")
    protected lateinit var presenter: ServiceContract.ServicePresenter
    /**
     * Every use dereferences it with `!!`, so notifications fail until setAdapterWrapper has run.
     */
    @JvmField
    protected var adapterWrapper: ItemAdapterWrapper? = null
    /**
     * Read when the factory creates item views, so only views created after bindToLifecycle get
     * bound to the lifecycle.
     */
    protected var lifecycleProvider: Observable<LifecycleStep>? = null
    /**
     * Used only to save and restore scroll state around diff dispatch in setAdapterData.
     */
    private var layoutManager: RecyclerView.LayoutManager? = null


    /**
     * Injection, then the builder call, then factory attachment, all bracketed by one Tracer span.
     */
    init {
        Tracer.start("PrimaryServiceAdapter::onCreate")
        this.context = context
        (ComponentProvider.getComponent() as ServiceComponentVisitor).visit(this@PrimaryServiceAdapter)
        mServiceBuilder.inject(this@PrimaryServiceAdapter)
        attachFactory(ServiceItemFactory(context))
        Tracer.stop()
    }

    override fun indexOf(item: CardItem<*>) = items.indexOf(item)

    override fun bindToLifecycle(lifecycle: Observable<LifecycleStep>) {
        this.lifecycleProvider = lifecycle
        presenter.bindToLifecycle(lifecycle)
    }

    override fun getSpanSizes(): Pair<Int, Int>? {
        return null
    }

    override fun setLoading(isLoading: Boolean) {
        presenter.setLoading(isLoading)
    }

    override fun setLayoutManager(layoutManager: HomeRecyclerLayoutManager) {
        this.layoutManager = layoutManager
    }

    /**
     * Drops only the context and the layout manager; the presenter, wrapper and items stay in
     * place.
     */
    override fun clear() {
        this.context = null
        this.layoutManager = null
    }

    /**
     * Notifies the wrapper that the status of the item at [index] has changed
     * @param index [Int] position of the changed item in this adapter
     * @param payloadBundle [ItemUpdate] containing the status update for the changed item
     */
    override fun updateItem(index: Int, payloadBundle: ItemUpdate<ServiceStatus>) {
        Tracer.start("PrimaryServiceAdapter::updateRefreshStatus")
        // Positions are local to this adapter; with an offset of 3, index 2 is notified as wrapper
        // position 5.
        val adjustedOffset = adapterWrapper!!.getAdapterOffset(this)
        adapterWrapper!!.notifyItemChanged(index + adjustedOffset, payloadBundle)
        Tracer.stop()
    }

    override fun setPresenter(presenter: ServiceContract.ServicePresenter) {
        this.presenter = presenter
    }

    override fun getItems(): MutableList<CardItem<*>> {
        return items
    }

    override fun setAdapterData(diffResult: ListDiff.DiffResult, data: MutableList<CardItem<*>>) {
        Tracer.start("PrimaryServiceAdapter::setData")
        Logger.log("DO - setData for primary service adapter")
        val adjustedOffset = adapterWrapper!!.getAdapterOffset(this)
        // The state is saved before the diff is applied and restored afterwards, so the list keeps
        // its scroll position across inserts and removals.
        val state: Parcelable? = layoutManager?.onSaveInstanceState()
        dispatchDiffUpdates(diffResult, data, adapterWrapper, adjustedOffset)
        if (state != null) {
            layoutManager?.onRestoreInstanceState(state)
        }
        Tracer.stop()
    }

    override fun showEmptyState() {
        // Both the offset and the item count are read before items is cleared; with 4 items at
        // offset 2, wrapper positions 2 to 5 are removed.
        val adjustedOffset = adapterWrapper!!.getAdapterOffset(this)
        val removed = items.size
        items.clear()
        adapterWrapper!!.notifyItemRangeRemoved(adjustedOffset, removed)
    }

    override fun getItem(position: Int): CardItem<*> {
        return items[position]
    }

    override fun setAdapterWrapper(adapterWrapper: ItemAdapterWrapper) {
        this.adapterWrapper = adapterWrapper
    }

    override fun getViewContext(): Context? {
        return context
    }

    /**
     * Information regarding the item [ServiceMeta] has changed
     * @param index [Int] position of the changed item in this adapter
     * @param payloadBundle [ItemUpdate] containing the payload update for the changed item
     */
    override fun updateServiceItem(index: Int, payloadBundle: ItemUpdate<ServiceMeta>) {
        Tracer.start("PrimaryServiceAdapter::itemChangedWithPayload")
        Logger.log("DO - Changing item with paylaod for index $index with payload ${payloadBundle.toString()}")
        val adjustedOffset = adapterWrapper!!.getAdapterOffset(this)
        // The stored item is updated before notifying, so a full rebind (when the payload cannot
        // be parsed) still reads the new data.
        items[index].setData(payloadBundle.value.serviceItem)
        adapterWrapper!!.notifyItemChanged(index + adjustedOffset, payloadBundle)
        Tracer.stop()
    }

    override fun getKind() = AdapterKind.DASHBOARD_PRIMARY

    /**
     * Stops per-view work when a holder is recycled; view types not listed need no cleanup.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        when (view) {
            is PrimaryServiceListItemView -> view.recycle()
            is SecondaryServiceListItemView -> view.recycle()
            is PrimaryShimmerView -> {
                view.findViewById<ShimmerFrameLayout>(R.id.shimmer_primary).stopShimmer()
                // The consumption shimmer is stopped only while it is visible.
                if (view.findViewById<ShimmerFrameLayout>(R.id.shimmer_primary_consumption).visibility == View.VISIBLE) {
                    view.findViewById<ShimmerFrameLayout>(R.id.shimmer_primary_consumption).stopShimmer()
                }
            }
        }
    }

    override fun updatePayload(payload: Any?) {
        Logger.log("DO - Update data for adapter with payload $payload")
        presenter.onServiceUpdated(payload)
    }

    /**
     * True exactly for the five view types this adapter's factory builds itself.
     */
    override fun is_servicelayout(viewType: Int) = viewType == R.layout.shimmer_layout ||
            viewType == R.layout.error_layout ||
            viewType == LayoutIds.PACKAGE_HEADER ||
            viewType == R.layout.secondary_service_layout ||
            viewType == R.layout.primary_service_layout

    inner class ServiceItemFactory(context: Context) : BaseItemAdapter(context) {

        override fun createView(context: Context, cardStyle: CardItem.CardBackground, viewType: Int): View {
            return when {
                R.layout.primary_service_layout == viewType -> {
                    PrimaryServiceListItemView(context).apply {
                        // lifecycleProvider is read at creation, so it is null if bindToLifecycle
                        // has not yet been called.
                        lifecycleProvider?.let { bindToLifecycle(it) }
                    }
                }
                R.layout.secondary_service_layout == viewType -> {
                    SecondaryServiceListItemView(context).apply {
                        lifecycleProvider?.let { bindToLifecycle(it) }
                    }
                }
                R.layout.shimmer_layout == viewType -> PrimaryShimmerView(context)
                R.layout.error_layout == viewType -> PrimaryServiceErrorListItemView(context)
                LayoutIds.PACKAGE_HEADER == viewType -> PackageHeaderItemView(context)
                else -> super.createView(context, cardStyle, viewType)
            }
        }

        override fun bindView(view: View, data: CardItem<*>) {
            super.bindView(view, data)
            when (view) {
                is PrimaryServiceErrorListItemView -> {
                    // The listener is set again on every bind, so a recycled error view always
                    // calls the current presenter.
                    view.apply {
                        findViewById<AppButton>(R.id.retry_button)
                                .setOnClickListener { presenter.showLoading() }
                    }
                }
            }
        }

        override fun bindItemViewWithPayload(view: View, data: CardItem<*>, payloads: List<Any>) {
            Tracer.start("PrimaryServiceAdapter::onBindViewHolder with payload")
            when {
                // With no payloads, RecyclerView expects a full bind.
                payloads.isEmpty() -> {
                    bindView(view, data)
                    Tracer.stop()
                    return
                }
                else -> {
                    Logger.log("DO - onBindViewHolder with payload $payloads")
                    val bundle = PayloadParser.parse(payloads)
                    // A payload list that PayloadParser cannot turn into a bundle also falls back
                    // to a full bind.
                    if (bundle == null) {
                        bindView(view, data)
                        Tracer.stop()
                        return
                    }
                    bundle.run {
                        // Each update is routed by the type of its value: ServiceMeta and
                        // ServiceStatus go to primary and secondary item views, and any other type
                        // or view is ignored.
                        updates?.forEach {
                            when {
                                it.value is ServiceMeta -> {
                                    when (view) {
                                        is PrimaryServiceListItemView -> view.updateServiceMeta(it.value as ServiceMeta)
                                        is SecondaryServiceListItemView -> view.updateServiceMeta(it.value as ServiceMeta)
                                    }
                                }
                                it.value is ServiceStatus -> {
                                    when (view) {
                                        is PrimaryServiceListItemView -> view.updateStatus(it.value as ServiceStatus)
                                        is SecondaryServiceListItemView -> view.updateStatus(it.value as ServiceStatus)
                                    }
                                }
                            }
                        }
                        // A package update also reaches the header view, unlike the per-item
                        // updates above.
                        packageUpdate?.run {
                            when (view) {
                                is PrimaryServiceListItemView -> view.updatePackageInfo(this)
                                is SecondaryServiceListItemView -> view.updatePackageInfo(this)
                                is PackageHeaderItemView -> view.onItemUpdated(this)
                            }
                        }
                    }
                }
            }
            // Each early return above calls Tracer.stop itself, so every path closes the span
            // opened at the start.
            Tracer.stop()
        }
    }
}
