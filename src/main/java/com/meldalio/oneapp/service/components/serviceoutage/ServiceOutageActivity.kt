/*
 * Shows the outage offers for a product as a list of cards and lets the user pick one offer with a
 * radio button and then submit it through the presenter. The activity implements the view
 * contract, and its presenter is built by the injected ServiceBuilder once the component has bound
 * this instance. The inner adapter creates offer, offer-detail and placeholder rows and passes the
 * presenter to the first two. On a tap it records the adapter position of the chosen row in
 * selectedIndex, so the next tap can uncheck that row with a payload-only rebind. The product id
 * is written into the launching intent's extras and read back from them.
 */
package com.meldalio.oneapp.service.components.serviceoutage

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ActionButton
import app.ui.AppResources
import app.ui.BaseItemAdapter
import app.ui.CardItem
import app.ui.CardRecyclerAdapter
import app.ui.ComponentProvider
import javax.inject.Inject
import app.ui.OfferDetailView
import app.ui.OfferRadioItemView
import app.ui.PlaceholderView
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.ServiceOutageContract.ServicePresenter
import app.ui.ServiceOutageContract.ServiceView
import app.ui.ViewIds
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.widgets.AppProgressBar
import com.meldalio.oneapp.core.widgets.AppRecycler
import com.meldalio.oneapp.core.widgets.SubmitButton
import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton
import com.meldalio.oneapp.core.widgets.toolbar.ServiceDetailsToolbar
import com.meldalio.oneapp.service.elements.ServiceOutageOfferListItem

class ServiceOutageActivity : BaseActivity<ServicePresenter>(), ServiceView {

    @Inject
    lateinit var mServiceBuilder: ServiceBuilder

    private lateinit var mCardListAdapter: CardRecyclerAdapter

    /**
     * Adapter position of the checked offer row, or -1 while nothing is checked; it is taken from
     * items.indexOf, which also gives -1 if the model is not in the list.
     */
    private var selectedIndex: Int = -1

    override fun setView() = setContentView(AppResources.LayoutIds.activity_service_outage)

    override fun setLoading(isLoading: Boolean) {
        // The progress bar and the list always get opposite visibility. The error layout is hidden
        // only when loading starts; it is shown again only through setErrorVisible.
        findViewById<AppProgressBar>(AppResources.ViewIds.progress_bar).visibility = if (isLoading) View.VISIBLE else View.GONE
        findViewById<AppRecycler>(AppResources.ViewIds.recycler_view).visibility = if (!isLoading) View.VISIBLE else View.GONE
        if (isLoading) findViewById<RelativeLayout>(AppResources.ViewIds.oh_snap_layout).visibility = View.GONE
    }

    /**
     * Binding must come first because it fills the lateinit mServiceBuilder; calling
     * buildServiceOutage before it would throw UninitializedPropertyAccessException.
     */
    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).bind(this)
        mServiceBuilder.buildServiceOutage(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // showOffers, addCard and the click handlers all use this lateinit adapter, so they must
        // not run before this line.
        mCardListAdapter = CardRecyclerAdapter(ServiceOutageAdapter(this))

        findViewById<AppRecycler>(AppResources.ViewIds.recycler_view).adapter = mCardListAdapter
        findViewById<AppRecycler>(AppResources.ViewIds.recycler_view).layoutManager = LinearLayoutManager(this)

        findViewById<SubmitButton>(AppResources.ViewIds.confirm).setOnClickListener {
            mPresenter.onSubmitClicked()
        }
    }

    override fun updateToolbarContact() {
        // The cast assumes the base toolbar is a ServiceDetailsToolbar; any other toolbar type
        // throws ClassCastException.
        val serviceToolbar = getToolbar() as ServiceDetailsToolbar
        val contactDetails = mPresenter.getContactDetails()
        // When there are no contact details, the toolbar is left unchanged.
        if (contactDetails != null) {
            serviceToolbar.setupContactDetails(contactDetails)
        }
    }

    override fun toolbarContentHeight() = resources.getDimensionPixelSize(AppResources.DimenIds.app_action_bar_tall_size)

    /**
     * This is false when the launching intent has no such extra.
     */
    override fun isDeepLinkFlag() = intent.getBooleanExtra("is_deep_link_flag", false)

    override fun setProductId(productId: String) {
        // The id is stored on this activity's own intent so that getProductId can read it back
        // under the same key.
        intent.putExtra("ServiceOutageActivity.ProductId", productId)
    }

    override fun getSubmitButton(): ActionButton = findViewById<SubmitButton>(AppResources.ViewIds.confirm)

    override fun getProductId(): String? = intent.getStringExtra("ServiceOutageActivity.ProductId")

    override fun showOffers(offers: ArrayList<CardItem<*>>) {
        mCardListAdapter.appendItems(offers, true)
    }

    override fun addCard(card: CardItem<*>) {
        mCardListAdapter.addItem(card)
    }

    override fun setErrorVisible(isVisible: Boolean) {
        findViewById<RelativeLayout>(AppResources.ViewIds.oh_snap_layout).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // Tells the previously selected offer to refresh, so that its radio button gets unchecked.
    private fun refreshSelectedItem() {
        if (selectedIndex != -1) {
            mCardListAdapter.notifyItemChanged(selectedIndex, mPresenter.getSelectedOffer())
        }
    }

    protected inner class ServiceOutageAdapter(context: Context) : BaseItemAdapter(context) {

        /**
         * View types are layout ids. Any type not handled here goes to the base adapter.
         */
        override fun createItemView(context: Context, viewStyle: CardItem.CardBackground?, type: Int): View {
            return when (type) {
                AppResources.LayoutIds.item_service_outage_offer -> OfferRadioItemView(context).apply {
                    presenter = this@ServiceOutageActivity.mPresenter
                }
                AppResources.LayoutIds.item_service_outage_offer_detail -> OfferDetailView(context).apply {
                    presenter = this@ServiceOutageActivity.mPresenter
                }
                AppResources.LayoutIds.item_service_outage_placeholder -> PlaceholderView(context)
                else -> super.createItemView(context, viewStyle, type)
            }
        }

        override fun bindItem(itemView: View, model: CardItem<*>?) {
            super.bindItem(itemView, model)
            // The base binding still runs for a null model; only the offer-specific wiring is
            // skipped.
            if (model == null) {
                return
            }

            when (model.getViewType()) {
                AppResources.LayoutIds.item_service_outage_offer -> {
                    val offerItem = model as ServiceOutageOfferListItem
                    val radioItem = itemView as OfferRadioItemView
                    radioItem.bindViewModel(offerItem.data)
                    val serviceItemData = offerItem.data as ServiceOutageOfferListItem.ViewModel
                    // The tap does nothing if the row is already checked. The old row is refreshed
                    // before selectedIndex is overwritten, otherwise its position would be lost.
                    // Example: row 1 is checked and row 3 is tapped, so notifyItemChanged(1) runs,
                    // row 3 is checked, selectedIndex becomes 3, and the presenter receives row
                    // 3's view model.
                    itemView.setOnClickListener {
                        if (!itemView.findViewById<AppRadioButton>(ViewIds.IMAGE_SELECT).checked) {
                            refreshSelectedItem()
                            itemView.setRadioButtonCheck(true)
                            selectedIndex = mCardListAdapter.items.indexOf(model)
                            mPresenter?.onOfferSelected(serviceItemData)
                        }
                    }
                }
            }
        }

        override fun bindPayload(itemView: View, model: CardItem<*>?, payloads: MutableList<Any>) {
            super.bindPayload(itemView, model, payloads)
            // Only the first payload is checked. A ViewModel payload comes from
            // refreshSelectedItem and means that this row is being deselected.
            if (payloads.isNotEmpty() && payloads[0] is ServiceOutageOfferListItem.ViewModel) {
                (itemView as OfferRadioItemView).setRadioButtonCheck(false)
            }
        }
    }
}
