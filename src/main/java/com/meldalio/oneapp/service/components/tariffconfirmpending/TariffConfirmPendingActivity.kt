/*
 * Runs the screen for confirming a pending tariff change. It shows a loading shimmer, then a
 * vertical list of cards that the presenter adds one at a time, plus a footer whose confirm button
 * forwards taps to the presenter. initPresenter injects the builder and wires the presenter to
 * this view. onCreate then creates the adapter, so addCard only works once onCreate has run. The
 * product and product id are read from the launching intent's extras each time they are asked for,
 * and the product also fills the toolbar's contact details. The inner factory picks a custom view
 * for each card layout type and falls back to the base adapter.
 */
package com.meldalio.oneapp.service.components.tariffconfirmpending

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.widgets.toolbar.ServiceDetailsToolbar
import com.meldalio.oneapp.service.components.tariffplanupgradewidget.tariffplanupgrade.TariffPlanUpgradeListItemView
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct
import com.meldalio.oneapp.service.elements.StaticContentCard.StaticContentCardListItemView

import app.ui.ActionButton
import app.ui.CardItem
import app.ui.CardRecyclerAdapter
import app.ui.BaseItemAdapter
import app.ui.ComponentProvider
import javax.inject.Inject
import app.ui.ListDividerDecoration
import app.ui.ResourceIds10
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.TariffUpgradeContract

import kotlinx.android.synthetic.main.activity_tariff_confirm_pending.*

class TariffConfirmPendingActivity : BaseActivity<TariffUpgradeContract.Presenter>(), TariffUpgradeContract.View {

    // Filled in by the component call in initPresenter, and must be set before
    // buildTariffConfirmPending uses it.
    @Inject
    lateinit var mServiceBuilder: ServiceBuilder

    // Created in onCreate; touching it earlier, for example from addCard, throws
    // UninitializedPropertyAccessException.
    lateinit var mCardListAdapter: CardRecyclerAdapter

    override fun setView() {
        setContentView(ResourceIds10.layout.activity_tariff_confirm_pending)
    }

    // Switches between two states: true shows and animates the shimmer while hiding the list and
    // footer, and false does the reverse and stops the animation.
    override fun setLoading(shouldShow: Boolean) {
        if (shouldShow) {
            shimmer_layout.visibility = View.VISIBLE
            recycler_view.visibility = View.GONE
            footer_container.visibility = View.GONE
            shimmer_layout.startShimmer()
        } else {
            shimmer_layout.visibility = View.GONE
            recycler_view.visibility = View.VISIBLE
            footer_container.visibility = View.VISIBLE
            shimmer_layout.stopShimmer()
        }
    }

    // Injection has to come first so that mServiceBuilder is set when the next line reads it.
    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).show(this)
        mServiceBuilder.buildTariffConfirmPending(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter delegates view creation to ListItemFactory, so every card type must be
        // handled there or by the base adapter.
        mCardListAdapter = CardRecyclerAdapter(ListItemFactory(this))
        recycler_view.adapter = mCardListAdapter
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.addItemDecoration(ListDividerDecoration(viewContext))
        // mPresenter must already be set at this point, because the listener reads it when tapped.
        confirm_button.setOnClickListener { mPresenter.onConfirmClicked() }

        (intent?.getSerializableExtra("TariffConfirmPendingActivity.Product") as DetailedProduct?)?.let {
            (toolbar as ServiceDetailsToolbar).setupContactDetails(it)
        }
    }

    override val submitButton: ActionButton get() = submit_button

    // Falls back to false when the launching intent carries no such extra.
    override fun isDeepLink(): Boolean {
        return intent.getBooleanExtra("is_deep_link_flag", false)
    }

    // Null when the extra is absent; an extra of another type makes the cast throw
    // ClassCastException.
    override val product: DetailedProduct?
        get() = intent?.getSerializableExtra("TariffConfirmPendingActivity.Product") as DetailedProduct?

    override var productId: String?
        get() = intent.getStringExtra("TariffConfirmPendingActivity.ProductId")
        set(productId) {
            // Writes into this activity's own intent, so the getter returns the new value
            // afterwards.
            intent.putExtra("TariffConfirmPendingActivity.ProductId", productId)
        }

    // Wraps the card in a one-item list; each call appends another card.
    override fun addCard(cardItem: CardItem<*>) {
        mCardListAdapter.addItems(arrayListOf(cardItem))
    }

    override fun showSubmitButton() {
        confirm_button.visibility = View.VISIBLE
    }

    override fun toolbarContentHeight(): Int {
        return resources.getDimensionPixelSize(ResourceIds10.dimen.tariff_confirm_pending_toolbar_content_height)
    }

    protected inner class ListItemFactory(context: Context) : BaseItemAdapter(context) {

        override fun bindItemView(view: View, item: CardItem<*>) {
            super.bindItemView(view, item)
        }

        /**
         * Picks a view for each layout type. The tariff-plan-upgrade type gets a plan view, the
         * static-content type gets a StaticContentCardListItemView, and any other type goes to the
         * base adapter.
         */
        override fun createItemView(context: Context, viewStyle: CardItem.CardBackground, type: Int): View {
            return if (ResourceIds10.layout.list_item_tariff_plan_upgrade == type) TariffPlanUpgradeListItemView(
                context,
                mPresenter.getPlanSelectionListener(),
                false,
                mPresenter.getServiceDetailsManager(),
                "",
                "",
                "",
                false,
                null,
                true
            ).also {
                // Uses the list as the parent for the plan view's animations.
                it.setParentForAnimation(recycler_view)
                with(it) {
                    // On this screen the choose-plan control is hidden, and tapping the plan
                    // details expands or collapses its description instead.
                    mChoosePlan.visibility = View.GONE
                    setPlanDetailClickListener(View.OnClickListener { toggleDescription() })
                }
            } else if (type == ResourceIds10.layout.list_item_static_content_card) {
                StaticContentCardListItemView(context)
            } else {
                super.createItemView(context, viewStyle, type)
            }
        }

    }

    companion object {
    }
}
