package com.meldalio.oneapp.service.components.devicesadapter

import android.content.Context
import android.view.View
import app.ui.AppResources
import app.ui.BaseItemAdapter
import app.ui.BindableModel
import app.ui.CardItem
import app.ui.CardRecyclerAdapter
import app.ui.ComponentProvider
import app.ui.EmailEntryView
import app.ui.ItemUpdate
import app.ui.LifecycleStep
import app.ui.OverlayState
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.ServicesContract2
import app.ui.ServiceStatus
import com.meldalio.oneapp.service.components.devicesadapter.elements.BillingDevicesCardItemView
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The dashboard card of the devices the customer pays for with the bills. The presenter fills it
 * from the profile; a tap on the card opens the one device or the list of them.
 */
class BillingDevicesCardAdapter(context: Context) : CardRecyclerAdapter(), ServicesContract2.Interactor, EmailEntryView, app.ui.AdapterItem {

    @Inject
    lateinit var mServiceBuilder: ServiceBuilder

    private val mContext: Context = context
    private val presenter: ServicesContract2.View2

    /**
     * Injection runs first, so that the builder is set before it makes the presenter.
     */
    init {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).inject(this)
        presenter = mServiceBuilder.attachBillingDevices(this)
        attachFactory(DevicesItemFactory(context))
    }

    override fun getViewContext(): Context = mContext

    override fun getItems(): List<CardItem<*>> = items

    override fun bindToLifecycle(lifecycle: Observable<LifecycleStep>) {
        presenter.bindToLifecycle(lifecycle)
    }

    /**
     * Without devices, or when the profile failed, the card shows nothing.
     */
    override fun showError() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * The screen goes away: no card stays in its refreshing state.
     */
    override fun stopRefresh() {
        items.forEach { (it.data as? BindableModel)?.setRefreshing(false) }
    }

    override fun updateItem(position: Int, payload: ItemUpdate<ServiceStatus>) {
        notifyItemChanged(position, payload)
    }

    inner class DevicesItemFactory(context: Context) : BaseItemAdapter(context) {

        override fun createView(context: Context, background: CardItem.CardBackground?, viewType: Int): View {
            if (viewType == AppResources.LayoutIds.item_service_devices) {
                return BillingDevicesCardItemView(context).apply {
                    setHWDeviceClickListener(View.OnClickListener { presenter.onDeviceClick() })
                }
            }
            return super.createView(context, background, viewType)
        }

        /**
         * A refresh status covers the card while it refreshes; other payloads bind it again.
         */
        override fun bindPayload(view: View, item: CardItem<*>, payloads: List<Any>) {
            val status = (payloads.lastOrNull() as? ItemUpdate<*>)?.value as? ServiceStatus
            if (view is BillingDevicesCardItemView && status != null) {
                view.updateOverlay(OverlayState(status.refreshing))
            } else {
                super.bindPayload(view, item, payloads)
            }
        }
    }
}
