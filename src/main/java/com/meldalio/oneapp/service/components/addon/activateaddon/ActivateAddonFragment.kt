/*
 * Shows the add-on offers for a product as a list of card rows and passes selection, form input
 * and purchase requests to the presenter. Product, offer group, category and extra data come from
 * the fragment arguments and are read again on each call. The presenter delivers rows through
 * showOfferItems. OfferListAdapter then builds selectable offer rows and field rows that share the
 * selectedOfferId relay, so onOfferSelected updates every row. At purchase time,
 * getCharacteristicsForOffer reads the entered values back from the matching row's view.
 */
package com.meldalio.oneapp.service.components.addon.activateaddon

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.meldalio.oneapp.core.utils.layouts.SingleLineTextView
import com.meldalio.oneapp.service.components.addon.activateaddon.elements.SelectableOfferListItemView
import com.meldalio.oneapp.service.components.addon.baseactivateaddon.BaseActivateAddonFragment
import com.meldalio.oneapp.service.data.entities.service.CharacteristicType
import com.meldalio.oneapp.service.data.entities.service.ConsumptionValues
import com.meldalio.oneapp.service.data.entities.service.Offer
import com.meldalio.oneapp.service.data.entities.service.OfferGroup
import com.meldalio.oneapp.service.data.entities.service.Plan
import com.meldalio.oneapp.service.data.entities.service.Product
import com.meldalio.oneapp.service.data.entities.service.details.ExtraData
import com.meldalio.oneapp.serviceinterface.data.entities.service.ProductOrderRequest
import app.ui.ActionButton
import app.ui.ActivateAddonContract
import app.ui.AddonPurchaseContract
import app.ui.AnalyticsEvent
import app.ui.BaseItemAdapter
import app.ui.CardItem
import app.ui.CardRecyclerAdapter
import app.ui.ComponentProvider
import app.ui.CoreR
import app.ui.FieldListItemView
import app.ui.CharacteristicValue2 as FormItem
import app.ui.ListDividerDecoration
import app.ui.OfferClickListener
import app.ui.OfferListItem
import app.ui.OfferSelectionListener
import app.ui.ProfileMapper
import app.ui.ServiceBuilder
import app.ui.ServiceComponent
import common.ServiceR as R
import app.ui.TextViewUtils
import app.ui.UrlClickListener
import app.ui.ValueRelay

open class ActivateAddonFragment : BaseActivateAddonFragment<ActivateAddonContract.Presenter>(), ActivateAddonContract.View {
    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponent).attach(this)
        (mBuilder as ServiceBuilder).attach(this)
    }

    @BindView(R.id.list)
    lateinit var mList: RecyclerView
    protected var adapter: CardRecyclerAdapter? = null
    protected var offer: Offer? = null
    @JvmField
    protected var plan: Plan? = null
    /**
     * Publishes the currently selected offer id to every row view that the adapter creates; an
     * empty string means no offer is selected.
     */
    protected val selectedOfferId = ValueRelay.create<String>()
    /**
     * Set once setToolbarTitle runs, after which onResume stops writing the default title, so a
     * presenter-set title survives the screen being resumed.
     */
    private var titleOverridden = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning false from canScrollVertically stops the RecyclerView from scrolling its own
        // rows.
        mList.layoutManager = object : LinearLayoutManager(viewContext) {
            override fun canScrollVertically() = false
        }
        mList.addItemDecoration(ListDividerDecoration(viewContext))
        mList.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // TV products get the TV navigation title and return early. Every other case, including a
        // missing product argument, gets the general add-on title.
        if (!titleOverridden) {
            var product: Product? = null
            this.arguments?.let { bundle ->
                if (bundle.containsKey("product")) {
                    product = bundle.getSerializable("product") as Product?
                }
            }
            product?.let { p ->
                if (p.isTv()) {
                    val title = mLanguageService.getTranslationString(R.string.service_addon_tv_navigation_title)
                    val titleView = mToolbar.findViewById<SingleLineTextView>(CoreR.id.toolbar_title)
                    TextViewUtils.setText(titleView, title)
                    mToolbar.requestLayout()
                    return
                }
            }
            val title = mLanguageService.getTranslationString(R.string.service_addon_navigation_title)
            val titleView = mToolbar.findViewById<SingleLineTextView>(CoreR.id.toolbar_title)
            TextViewUtils.setText(titleView, title)
            mToolbar.requestLayout()
        }
    }

    /**
     * Returns null when there are no arguments or the key is absent; a value stored by
     * setOfferGroup is returned here because both use the same key.
     */
    override fun getOfferGroup(): OfferGroup? {
        this.arguments?.let { bundle ->
            if (bundle.containsKey("offer_group")) {
                return bundle.getSerializable("offer_group") as OfferGroup?
            }
        }
        return null
    }

    override fun getOfferGroupCategory(): OfferGroup.Category? {
        this.arguments?.let { bundle ->
            if (bundle.containsKey("offer_group_category")) {
                return bundle.getSerializable("offer_group_category") as OfferGroup.Category?
            }
        }
        return null
    }

    override fun getExtraData(): ExtraData? {
        this.arguments?.let { bundle ->
            if (bundle.containsKey("extraData")) {
                return bundle.getSerializable("extraData") as ExtraData?
            }
        }
        return null
    }

    override fun setOfferGroup(offerGroup: OfferGroup?) {
        // arguments!! throws if the fragment was created without an arguments bundle. The value is
        // stored under the key that getOfferGroup, getOfferLabel and logScreenName read.
        arguments!!.putSerializable("offer_group", offerGroup)
    }

    override fun setToolbarTitle(title: CharSequence?) {
        titleOverridden = true
        val titleView = mToolbar.findViewById<SingleLineTextView>(CoreR.id.toolbar_title)
        TextViewUtils.setText(titleView, title)
        mToolbar.requestLayout()
    }

    /**
     * The adapter is created on the first call and then reused, so later calls append rows instead
     * of replacing them. An empty list leaves the existing rows unchanged.
     */
    override fun showOfferItems(items: List<CardItem<*>>) {
        prepareList()
        if (adapter == null) {
            adapter = CardRecyclerAdapter(OfferListAdapter(viewContext))
            mList.adapter = adapter
        }
        if (items.isNotEmpty()) {
            adapter!!.appendItems(items, true)
        }
    }

    override fun getSelectedOffer(): Offer? {
        return offer
    }

    override fun getPlan(): Plan? {
        return plan
    }

    /**
     * Only a new selection or a clearing is published. Choosing the offer that is already selected
     * publishes nothing, and null clears the selection and publishes an empty id.
     */
    override fun onOfferSelected(offer: Offer?, consumptionValues: ConsumptionValues?) {
        super.onOfferSelected(offer, consumptionValues)
        if (offer != null 
                && offer != this.offer) {
            this.offer = offer
            selectedOfferId.accept(offer.id)
        } else if (offer == null) {
            this.offer = null
            selectedOfferId.accept("")
        }
    }

    /**
     * The event carries a "service" parameter only when the arguments hold a product that has a
     * category; otherwise it is stored without one.
     */
    override fun logScreenName() {
        val event = AnalyticsEvent()
        var offerGroup: OfferGroup? = null
        var product: Product? = null
        this.arguments?.let { b ->
            if (b.containsKey("offer_group")) {
                offerGroup = b.getSerializable("offer_group") as OfferGroup?
            }

            if (b.containsKey("product")) {
                product = b.getSerializable("product") as Product?
            }
        }

        product?.let { p ->
            p.category?.let { cat ->
                var name = ProfileMapper.toProductTypeName(cat)
                event.params["service"] = name
            }
        }
        mLazyLoadAnalyticsUtil.get()!!.store(this, event)

    }

    /**
     * Requires a non-null "offer_group" in the arguments; without one, the !! on offerGroup
     * throws.
     */
    override fun getOfferLabel(): String {
        var offerGroup: OfferGroup? = null

        this.arguments?.let { b ->
            if (b.containsKey("offer_group")) {
                offerGroup = b.getSerializable("offer_group") as OfferGroup?

            }

        }

        return ProfileMapper.toOfferLabelName(offerGroup!!.label);
    }

    /**
     * Returns null before showOfferItems has created the adapter, and an empty list when no row's
     * offer has this id. If several rows match, the last one's characteristics are returned.
     */
    override fun getCharacteristicsForOffer(offerId: String): List<ProductOrderRequest.Characteristic>? {
        if (adapter == null) {
            return null
        }
        var data: List<ProductOrderRequest.Characteristic> = ArrayList()
        for (item in adapter!!.items) {
            if (item is OfferListItem) {
                if (item.view != null && item.view is SelectableOfferListItemView
                        && item.data != null && item.data is Offer
                        && (item.data as Offer).id == offerId) {
                    val offerView = item.view as SelectableOfferListItemView
                    data = offerView.getCharacteristicsForOrder()
                }
            }
        }
        return data
    }

    override fun getPurchaseButton(): ActionButton {
        return mPurchaseButton
    }

    /**
     * The presenter must also implement AddonPurchaseContract.Presenter; otherwise this cast
     * throws.
     */
    override fun onPurchaseRequested() {
        (mPresenter as AddonPurchaseContract.Presenter).activateAddon()
    }

    override fun finish() {

    }

    inner class OfferListAdapter constructor(context: Context) : BaseItemAdapter(context) {
        /** The screen whose rows this adapter makes; the row listeners report to it. */
        val fragment = this@ActivateAddonFragment

        /**
         * The layout id doubles as the view type. Creating a selectable offer row also asks the
         * presenter to refreshSelection. Both custom row types receive the shared selection relay,
         * so they react to the selected offer id.
         */
        override fun createView(context: Context, background: CardItem.CardBackground, vType: Int): View {
            if (vType == R.layout.selectableOfferItem) {
                (mPresenter as ActivateAddonContract.Presenter).refreshSelection()
                return SelectableOfferListItemView(context, selectedOfferId, mLanguageService)
            } else if (vType == R.layout.fieldListItem) {
                return FieldListItemView(context, selectedOfferId, mLanguageService)
            }
            return super.createView(context, background, vType)
        }

        /**
         * A selectable offer row that has no Offer data gets only the base binding and no
         * listeners.
         */
        override fun bindView(view: View, item: CardItem<*>?) {
            super.bindView(view, item)
            if (item?.viewType == R.layout.selectableOfferItem) {
                val offerView = view as SelectableOfferListItemView
                val offer = item?.data as Offer?
                if (offer == null){
                    return;
                }

                offerView.setUrlClickListener(UrlClickListener(this))
                offerView.setOnClickListener(OfferClickListener(this, offer))
                offerView.findViewById<LinearLayout>(R.id.offer_selection_area)
                    .setOnClickListener(OfferSelectionListener(this, offer))
                offerView.setDataValidationErrorObservable((mPresenter as ActivateAddonContract.Presenter).validationErrorObservable())
                // When the additional info changes, the presenter resets it and then re-applies
                // whether activation is enabled from this offer's isEnableForActivation.
                offerView.setAdditionalInfoFieldListener(object : SelectableOfferListItemView.AdditionalInfoListener {
                    override fun onAdditionalInfoChanged() {
                        (mPresenter as ActivateAddonContract.Presenter).resetAdditionalInfo()
                        (mPresenter as ActivateAddonContract.Presenter).setEnabledForActivation(offer.isEnableForActivation())
                    }

                    override fun onCharacteristicChanged(field: FormItem, characteristicType: CharacteristicType) {
                        (mPresenter as ActivateAddonContract.Presenter).onCharacteristicChanged(field, characteristicType)
                    }

                })
                // Attaching the view to its item lets getCharacteristicsForOffer find this row
                // later through item.view.
                if (item is OfferListItem) {
                    item.attachView(offerView)
                    offerView.setVisualization(item.visualization)
                }
            }
        }
    }
}
