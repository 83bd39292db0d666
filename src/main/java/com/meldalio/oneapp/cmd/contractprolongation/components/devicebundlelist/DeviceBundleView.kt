/*
 * Displays the plans and bundle actions offered for a contract prolongation as a card with a
 * recycler list, and passes clicks and lifecycle events on to a DeviceBundlePresenter. The full
 * constructor stores the contract, device, tariff, offer, bundle and variant ids, and the
 * presenter reads them back through the getters. The one-argument constructor inflates the layout,
 * injects mBuilder, and builds the interactor and the presenter from services taken off it. The
 * presenter then drives the view through showPlanItems and the loading and progress toggles, and
 * receives the item clicks wired up by the inner item factory.
 */
package com.meldalio.oneapp.cmd.contractprolongation.components.devicebundlelist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.meldalio.oneapp.cmd.contractprolongation.components.devicebundlelist.elements.PlanItemView
import com.meldalio.oneapp.core.widgets.AppRecycler

import app.ui.BaseCmdCardView
import app.ui.BaseItemAdapter
import app.ui.BundleActionItemView
import app.ui.BundleItemView
import app.ui.CardItem
import app.ui.CardRecyclerAdapter
import app.ui.ClickDebouncer
import app.ui.CmdComponent
import app.ui.ComponentProvider
import app.ui.ContractProlongationNavigator
import com.meldalio.oneapp.serviceinterface.data.IServicePreferences as DataManager
import app.ui.DeviceBundleContract
import app.ui.DeviceBundleInteractor
import app.ui.DeviceBundlePresenter
import app.ui.BundleInfo as DeviceDetail
import io.reactivex.Observable
import app.ui.Injected
import app.ui.LifecycleStep
import app.ui.CartRepository as ModelStream
import app.ui.PlanItem
import app.ui.R
import app.ui.ScreenFactory2

class DeviceBundleView : BaseCmdCardView, DeviceBundleContract.View {

    /**
     * Set by the injection call in the one-argument constructor; every service handed to the
     * interactor and presenter is read from it.
     */
    @Injected
    lateinit var mBuilder: ContractProlongationNavigator

    /**
     * Null until setPresenter runs; each delegating call uses ?., so with no presenter, clicks,
     * retries and lifecycle events do nothing.
     */
    private var mPresenter: DeviceBundleContract.Presenter? = null
    /**
     * Read only by updateLoadingVisibility; true keeps the loading info row hidden.
     */
    private var isLoadingHidden = true
    private var contractId: String? = null
    private var deviceId: String? = null
    private var tariffId: String? = null
    private var offerId: String? = null
    private var bundleId: String? = null
    private var variantId: String? = null
    private var hasDevice: Boolean = false
    private var prepaid: Boolean? = null
    private var deviceDetail: DeviceDetail? = null
    private var ready: Boolean = false

    override fun getTariffId(): String? = tariffId
    override fun getDeviceId(): String? = deviceId
    override fun getOfferId(): String? = offerId
    override fun getContractId(): String? = contractId
    override fun getBundleId(): String? = bundleId
    override fun hasDevice(): Boolean = hasDevice
    override fun getVariantId(): String? = variantId
    override fun getDeviceDetail(): DeviceDetail? = deviceDetail
    override fun isPrepaid(): Boolean? = prepaid
    override fun isLoadingHidden(): Boolean = isLoadingHidden
    override fun isReady(): Boolean = ready
    override fun getViewContext(): Context = context
    override fun findChangeActionView(): TextView = findViewById(R.id.tvChangeAction)



    /**
     * Delegates to this(context) first, so inflation, injection and presenter creation all finish
     * before these fields are assigned; until this body ends, the getters return the defaults
     * declared above.
     */
    constructor(context: Context, contractId: String?, deviceId: String?,
                tariffId: String?, offerId: String?, bundleId: String?,
                hasDevice: Boolean, variantId: String?, prepaid: Boolean?,
                deviceDetail: DeviceDetail?, isLoadingHidden: Boolean, ready: Boolean) : this(context) {
        this.contractId = contractId
        this.deviceId = deviceId
        this.tariffId = tariffId
        this.offerId = offerId
        this.bundleId = bundleId
        this.variantId = variantId
        this.hasDevice = hasDevice
        this.prepaid = prepaid
        this.deviceDetail = deviceDetail
        this.isLoadingHidden = isLoadingHidden
        this.ready = ready
    }



    constructor(context: Context) : super(context) {
        val mInflater = LayoutInflater.from(getContext())
        mInflater.inflate(R.layout.view_device_bundle, this, true)
        (ComponentProvider.getComponent() as CmdComponent).injectDeviceBundleView(this)
        val mInteractor = DeviceBundleInteractor(mBuilder.cartRepositoryLazy.get() as ModelStream, mBuilder.deeplinkRouter,
                mBuilder.servicePreferencesLazy.get() as DataManager)
        val mLanguageService = mBuilder.productCatalog
        val mAppCMSSettings = mBuilder.featureToggles.cmdCmsSettings
        // The flag is read once, at construction, and handed to the presenter.
        val mIsDepositOngoing = (mBuilder.contactRepositoryLazy.get() as ScreenFactory2).isEnabled
        val mAddressFormatter = mBuilder.addressFormatter
        setPresenter(DeviceBundlePresenter(this, mInteractor,
                mLanguageService, mAppCMSSettings, mIsDepositOngoing, mAddressFormatter))
        setupContinueButton()
    }

    override fun setPresenter(presenter: DeviceBundleContract.Presenter?) {
        this.mPresenter = presenter
    }

    override fun setProgressVisible(visible: Boolean) {
        (findViewById(R.id.flProgress) as FrameLayout).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Builds a fresh adapter on each call, so a second call replaces the whole list rather than
     * merging into it; the given items are added to the adapter's own list, then the list is shown
     * and the progress overlay is hidden.
     */
    override fun showPlanItems(cartItems: ArrayList<CardItem<*>>) {
        val mAdapter = CardRecyclerAdapter(ItemViewFactory(context))
        mAdapter.items.clear()
        mAdapter.items.addAll(cartItems)
        CardRecyclerAdapter.linkItems(cartItems, null)
        (findViewById(R.id.rvOffers) as AppRecycler).setAdapter(mAdapter)
        (findViewById(R.id.rvOffers) as AppRecycler).visibility = View.VISIBLE
        (findViewById(R.id.flProgress) as FrameLayout).visibility = View.GONE
    }


    override fun getEmptyState(): Any? {
        return null
    }

    /**
     * Uses the value given to the full constructor; after the one-argument constructor alone it
     * stays true, so the llLoadingInfo row stays hidden.
     */
    override fun updateLoadingVisibility() {
        (findViewById(R.id.llLoadingInfo) as LinearLayout).visibility = if (isLoadingHidden) View.GONE else View.VISIBLE
    }

    override fun onDetach() {
    }

    override fun onRetryClicked() {
        mPresenter?.retry()
    }

    /**
     * The loading row is made visible before the presenter is notified, so onLoadingShown runs
     * with the row already on screen.
     */
    override fun showLoading() {
        (findViewById(R.id.llLoading) as LinearLayout).visibility = View.VISIBLE
        mPresenter?.onLoadingShown()
    }

    override fun hideLoading() {
        (findViewById(R.id.llLoading) as LinearLayout).visibility = View.GONE
    }

    override fun bindToLifecycle(lifecycle: Observable<LifecycleStep>) {
        mPresenter?.bindToLifecycle(lifecycle)
    }

    /**
     * An inner class, so that the click listeners it binds can reach the enclosing view's
     * mPresenter.
     */
    private inner class ItemViewFactory constructor(context: Context) : BaseItemAdapter(context) {

        /**
         * The type is the item's layout id: both plan layouts map to PlanItemView, which is given
         * the id, and ids not listed here fall back to the base adapter.
         */
        override fun createItemView(context: Context, viewStyle: CardItem.CardBackground?, type: Int): View {
            return when (type) {
                R.layout.item_bundle_action -> BundleActionItemView(context)
                R.layout.item_plan_secondary, R.layout.item_plan -> PlanItemView(context, type)
                R.layout.item_bundle -> BundleItemView(context, type)
                else -> super.createItemView(context, viewStyle, type)
            }
        }

        override fun bindItemView(itemView: View, item: CardItem<*>?) {
            // A null item gets no click listener and skips the base binding too.
            if (item == null) {
                return
            }
            // Only plan and bundle-action items get a click listener here; every other type only
            // goes through the base binding.
            when (item.viewType) {
                R.layout.item_plan, R.layout.item_plan_secondary -> {
                    // The cast runs inside the listener, so an item whose data is not a
                    // PlanItem.ViewModel binds without error and throws only when clicked.
                    itemView.setOnClickListener(ClickDebouncer(View.OnClickListener { mPresenter?.onPlanSelected((item.data as PlanItem.ViewModel).planId) }))
                }
                R.layout.item_bundle_action -> itemView.setOnClickListener(ClickDebouncer(View.OnClickListener { mPresenter?.onBundleActionClicked() }))
            }
            super.bindItemView(itemView, item)
        }
    }

}
