/*
 * Screen where the user picks one ManageableAsset to redeem a coupon on, then submits the id of
 * the coupon's first detail. onCreate builds the adapter and then asks the presenter to
 * loadServices for the coupon taken from the intent extras. The presenter fills the list through
 * addItem and showItems and switches between showContent and showEmptyState. Selection is
 * single-choice and tracked in selectedPosition: tapping an unchecked service row unchecks the
 * previous row through a payload change, checks the new row and reports the service to the
 * presenter.
 */
package com.meldalio.oneapp.service.components.coupons.redeemcoupon.selectservice

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.CardItem
import app.ui.CardRecyclerAdapter
import app.ui.BaseItemAdapter
import app.ui.ComponentProvider
import app.ui.CouponProgressItem
import app.ui.CouponInfoItemView
import app.ui.CouponPlaceholderItemView
import javax.inject.Inject
import app.ui.ListDividerDecoration
import app.ui.R
import app.ui.SelectServiceCardItemView
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.ServiceForCouponContract
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.widgets.SubmitButton
import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton
import com.meldalio.oneapp.service.components.coupons.redeemcoupon.selectservice.elements.StaticDescriptionItemView
import com.meldalio.oneapp.service.data.entities.Coupon
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset

class SelectServiceForCouponRedemptionActivity : BaseActivity<ServiceForCouponContract.ServiceForCouponPresenter>(), ServiceForCouponContract.ServiceForCouponView {
    override fun setView() {
        setContentView(R.layout.activity_select_service_for_coupon_redemption)
    }

    /**
     * Null extras or a missing key give null, which the cast to Coupon? passes through; an extra
     * of another type fails the cast.
     */
    override fun getCoupon() = intent.extras?.getSerializable("SelectServiceForCouponRedemptionContract.coupon") as Coupon?

    override fun initPresenter() {
        val component: ServiceComponentVisitor = ComponentProvider.component()
        component.process(this)
        mBuilder.bindView(this)
    }


    override fun addItem(item: CardItem<*>) {
        cardListAdapter.addItem(item)
    }

    override fun showItems(items: MutableList<CardItem<*>>) {
        cardListAdapter.appendItems(items, true)
    }

    override fun hideSubmitButtonContainer() {
        findViewById<ConstraintLayout>(R.id.submit_button_container).setVisibility(View.GONE)
    }

    override fun enableSubmitButton() {
        findViewById<SubmitButton>(R.id.submit_button).isEnabled = true
    }

    override fun showContent() {
        // Only the last row is checked, and it is removed only if it is a CouponProgressItem. For
        // example, with 5 rows, index 4 is tested and dropped, leaving 4.
        if (cardListAdapter.getItem(cardListAdapter.itemCount - 1) is CouponProgressItem) {
            cardListAdapter.removeItem(cardListAdapter.itemCount - 1)
        }
        findViewById<ImageView>(R.id.empty_state_background).setVisibility(View.GONE);
        findViewById<ConstraintLayout>(R.id.submit_button_container).setVisibility(View.VISIBLE)
    }

    override fun showEmptyState() {
        findViewById<ImageView>(R.id.empty_state_background).setVisibility(View.VISIBLE);
        findViewById<ConstraintLayout>(R.id.submit_button_container).setVisibility(View.GONE)
    }

    /**
     * Created in onCreate before loadServices is called, so the presenter's addItem and showItems
     * callbacks find it ready.
     */
    private lateinit var cardListAdapter: CardRecyclerAdapter

    /**
     * Adapter index of the checked service row, or -1 when nothing is selected;
     * refreshSelectedItem skips notification for -1.
     */
    private var selectedPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cardListAdapter = CardRecyclerAdapter(CardItemFactory(viewContext))
        findViewById<RecyclerView>(R.id.select_service_view).run {
            this.adapter = cardListAdapter
        }
        findViewById<RecyclerView>(R.id.select_service_view).run {
            addItemDecoration(ListDividerDecoration(viewContext))
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        findViewById<SubmitButton>(R.id.submit_button).setOnClickListener {
            // Re-reads the coupon when the button is clicked; a missing coupon or null
            // couponDetails sends null to onSubmit.
            mPresenter.onSubmit((intent.extras?.getSerializable("SelectServiceForCouponRedemptionContract.coupon") as Coupon?)?.couponDetails?.get(0)?.id)
        }
        mPresenter.loadServices(intent.extras?.getSerializable("SelectServiceForCouponRedemptionContract.coupon") as Coupon?)
    }

    private inner class CardItemFactory(context: Context) : BaseItemAdapter(context) {
        /**
         * Maps each layout id used as a view type to its row view; any other type falls back to
         * the base adapter's factory.
         */
        override fun createItemView(context: Context, viewStyle: CardItem.CardBackground?, type: Int): View = when (type) {
            R.layout.card_manageable_asset_item -> SelectServiceCardItemView(context)
            R.layout.coupon_info_item_view -> CouponInfoItemView(context)
            R.layout.coupon_placeholder_view -> CouponPlaceholderItemView(context)
            R.layout.item_static_description -> StaticDescriptionItemView(context)
            else -> super.createItemView(context, viewStyle, type)
        }

        override fun bindItem(view: View, item: CardItem<*>?) {
            super.bindItem(view, item)

            // Only service rows get the selection click listener; other rows keep whatever the
            // base binding set.
            if (item != null && R.layout.card_manageable_asset_item == item.viewType) {
                view.setOnClickListener {
                    val itemView = view as SelectServiceCardItemView
                    val service = item.data as ManageableAsset

                    // Tapping a row that is already checked does nothing, so a second tap cannot
                    // clear the selection or notify the presenter again.
                    if (!itemView.findViewById<AppRadioButton>(R.id.rbSelected).isChecked) {
                        // Reset the old selection (if existent)
                        refreshSelectedItem()

                        // Mark the new selection
                        itemView.setChecked(true)
                        // Set after refreshSelectedItem so that the old position, not the new one,
                        // gets unchecked. Example: with row 3 checked and row 6 tapped, row 3 is
                        // cleared, then selectedPosition becomes 6.
                        selectedPosition = cardListAdapter.items.indexOf(item)

                        mPresenter?.onServiceSelected(service)
                    }
                }


            }
        }

        override fun bindItemPayload(view: View, item: CardItem<*>?, payloads: MutableList<Any>) {
            super.bindItemPayload(view, item, payloads)
            // The row is unchecked only when the first payload is a ManageableAsset.
            // refreshSelectedItem sends getSelectionPayload as that payload, so the old row clears
            // only if the presenter returns such an object.
            if (payloads.isNotEmpty() && payloads[0] is ManageableAsset) {
                (view as SelectServiceCardItemView).setChecked(false)
            }
        }
    }

    private fun refreshSelectedItem() {
        if (selectedPosition != -1) {
            // Passing a payload routes the update to bindItemPayload instead of a full rebind of
            // the row.
            cardListAdapter.notifyItemChanged(selectedPosition, mPresenter.getSelectionPayload())
        }
    }

    @Inject
    lateinit var mBuilder: ServiceBuilder
}
