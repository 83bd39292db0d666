/*
 * Shows the plans available for an addon of a product, lets the user pick one and confirms the
 * change in a dialog. The presenter pushes the plan list through showPlans and the chosen plan
 * through setPlan, and the fragment keeps that choice in plan. Tapping a row calls onPlanClick,
 * the change button calls onChangePlanClick, and the dialog's positive button calls
 * onActivationConfirmed. The chosen plan's characteristicsValue is emitted on a BehaviorSubject
 * that is handed to every plan row view. Product and addon come from fragment arguments under
 * fixed keys.
 */
package com.meldalio.oneapp.service.components.addon.chooseaddonplan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseFragment2
import app.ui.BaseItemAdapter
import app.ui.CardItem
import app.ui.CardRecyclerAdapter
import app.ChooseAddonPlanContract
import app.ui.ComponentProvider
import app.ui.FieldListItemView
import app.ui.ListDividerDecoration
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.ServiceDialog
import app.ui.TextViewUtils
import com.meldalio.oneapp.core.utils.layouts.SingleLineTextView
import com.meldalio.oneapp.service.R
import com.meldalio.oneapp.service.data.entities.service.Addon
import com.meldalio.oneapp.service.data.entities.service.Plan
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_choose_addon_plan.*
import com.meldalio.oneapp.core.R as CoreR

class ChooseAddonPlanFragment : BaseFragment2<ChooseAddonPlanContract.ChooseAddonPlanPresenter>(),
    ChooseAddonPlanContract.ChooseAddonPlanView {
    /**
     * Injected in initPresenter, which then attaches this fragment to it as the view.
     */
    @Inject lateinit var mServiceBuilder: ServiceBuilder

    /**
     * Stays null until the presenter calls setPlan, and while null it keeps the change button
     * disabled and fills the dialog arguments with nulls.
     */
    private var plan: Plan? = null

    /**
     * A BehaviorSubject replays its latest value to new subscribers, so rows created after a
     * selection can still receive the current value. Only non-null characteristicsValue strings
     * are emitted.
     */
    val subject = BehaviorSubject.create<String>()
    /**
     * Assigned only in showPlans, and each call there replaces it with a new adapter. Reading it
     * earlier throws because it is lateinit.
     */
    lateinit var mAdapter: CardRecyclerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_choose_addon_plan, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list_options.layoutManager = LinearLayoutManager(viewContext)
        list_options.addItemDecoration(ListDividerDecoration(viewContext))
        button_change_plan.setOnClickListener { mPresenter.onChangePlanClick() }
        with(toolbar) {
            val toolbarTitle = mLanguageService.getFormattedTranslation(R.string.choose_plan_toolbar_title)
            TextViewUtils.setText(findViewById<SingleLineTextView>(CoreR.id.toolbar_title), toolbarTitle)
            requestLayout()
        }
    }

    override fun showActivationDialog() {
        ServiceDialog.Builder(viewContext).apply {
            title = mLanguageService.getFormattedTranslation(R.string.activation_dialog_title)
            val isTvPlan = getProduct().isTv()
            val hasPlanPrice  = plan?.hasPrice() ?: false


            // Picks one of four messages from two flags. For example, a TV product whose chosen
            // plan has a price uses activation_message_tv_with_price, and a non-TV product with no
            // price uses activation_message.
            val titleRes = if (isTvPlan) (if (hasPlanPrice) R.string.activation_message_tv_with_price else R.string.activation_message_tv)
            else if (hasPlanPrice) R.string.activation_message_with_price else R.string.activation_message

            // The priced messages take four arguments: current plan name, new plan name, addon
            // name and formatted price. The others take only the first three, so argument order
            // must match the string resources.
            message = if (hasPlanPrice) mLanguageService.getFormattedTranslation(titleRes, getAddon()?.currentPlan?.name, plan?.name,
                    getAddon()?.name, plan?.price?.format())
            else mLanguageService.getFormattedTranslation(titleRes, getAddon()?.currentPlan?.name, plan?.name, getAddon()?.name)

            positiveText = mLanguageService.getFormattedTranslation(R.string.dialog_positive_button_label)
            positiveListener = View.OnClickListener { mPresenter.onActivationConfirmed() }
            negativeText = mLanguageService.getFormattedTranslation(R.string.dialog_negative_button_label)
        }.build().show()
    }

    override fun getPlan(): Plan? = plan

    override fun initPresenter() {
        (ComponentProvider.getServiceComponent() as ServiceComponentVisitor).inject(this)
        mServiceBuilder.attachView(this)
    }

    override fun showPlans(plans: ArrayList<CardItem<*>>) {
        mAdapter = CardRecyclerAdapter(PlanViewFactory(viewContext))
        list_options.adapter = mAdapter
        mAdapter.appendItems(plans, true)
        updateButtonState()
    }

    /**
     * While loading, the list is hidden and the button is disabled. When loading ends, the button
     * is enabled without checking plan until showPlans or setPlan calls updateButtonState.
     */
    override fun setLoading(loading: Boolean) {
        progress_bar.visibility = if (loading) View.VISIBLE else View.GONE
        list_options.visibility = if (loading) View.GONE else View.VISIBLE
        with(button_change_plan) {
            isEnabled = !loading
        }
    }

    override fun setPlan(plan: Plan) {
        this.plan = plan
        // Only a non-null value is emitted, so the subject keeps its previous value when the new
        // plan has none.
        val valueText = plan.characteristicsValue
        if (valueText != null) {
            subject.onNext(valueText)
        }
        updateButtonState()
    }

    /**
     * The cast is to a non-null type, so a missing arguments bundle or key makes it throw rather
     * than return null.
     */
    override fun getProduct(): DetailedProduct {
        return arguments?.getSerializable("ChooseAddonPlanContract.product") as DetailedProduct
    }

    override fun getAddon(): Addon {
        return arguments?.getSerializable("ChooseAddonPlanContract.addon") as Addon
    }

    private fun updateButtonState() {
        button_change_plan.isEnabled = plan != null
    }
    override fun setNavigationListener(listener: View.OnClickListener) {
        toolbar.setNavigationOnClickListener(listener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Declared inner so the row views can reach the fragment's subject, mLanguageService and
     * mPresenter.
     */
    inner class PlanViewFactory(context: Context) : BaseItemAdapter(context) {
        override fun createItemView(context: Context, viewStyle: CardItem.CardBackground, type: Int): View {
            // Only plan_item rows get a FieldListItemView bound to the shared subject; every other
            // type uses the base view.
            return if (type == R.layout.plan_item) FieldListItemView(context, subject, mLanguageService)
            else super.createItemView(context, viewStyle, type)
        }

        override fun bindItemView(view: View, item: CardItem<*>?) {
            super.bindItemView(view, item)

            if (item != null && R.layout.plan_item == item.viewType) {
                val planView = view as FieldListItemView
                // Rows whose data is null keep the base binding but get no divider handling and no
                // click listener.
                val plan = item.data as Plan? ?: return
                // The divider is hidden on the last row only.
                planView.findViewById<View>(R.id.divider).visibility = if (!item.isLast) View.VISIBLE else View.GONE
                planView.setOnClickListener {
                    mPresenter.onPlanClick(plan)
                }

            }
        }
    }
}
