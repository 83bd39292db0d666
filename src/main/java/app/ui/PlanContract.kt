/*
 * Groups the interfaces of the plan screen. The Presenter is told when a plan is selected, changed
 * or updated. The Screen shows content, loading, empty and error states and exposes the plan
 * stream. The FooterView reads and sets the shown plan's fields. The Presenter and FooterView are
 * both parameterised with Screen.
 */
package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData

class PlanContract {

    interface Presenter : BaseInteractor<Screen> {
        fun onPlanSelected(planInfo: PlanInfo)
        /**
         * Takes the plan as PlanInfo with its id, whereas onPlanUpdated below takes PlanDetails
         * for the same position.
         */
        fun onPlanChanged(planId: String, planDetails: PlanInfo, isActive: Boolean)
        fun onPlanUpdated(plan: String, planDetails: PlanDetails, isActive: Boolean)
    }

    interface Screen : BasePresenter3 {

        fun showPlanContent()

        fun showPlanItem(tariffOption: TariffOption)

        fun showNoPlan()

        fun getPlanCount(): Int

        fun showPlanLoading()

        fun showPlanError(throwable: Throwable)

        fun onPlanRetry()

        fun onPlanRefresh()

        fun showPlanName(planName: String, isActive: Boolean)

        fun getPlanInfo(): PlanInfo

        fun getPlanDetails(): PlanSummary

        fun isPlanActive(): Boolean

        fun isRefreshing(): Boolean

        fun getPlanItem(): TariffOption

        fun getPlanTitle(): String

        /**
         * Holds the plan as StreamData of TariffOption, the type that showPlanItem and getPlanItem
         * also use.
         */
        val planStream: StateStream<StreamData<TariffOption>>
    }

    interface FooterView : BaseScreen<Screen> {

        fun setPlanName(planName: String)

        fun getPlanLabel(): String

        fun getPlanTitleText(): String

        fun hasPlan(): Boolean

        fun getPlanId(): String

        fun setPlanActive(isActive: Boolean)

        fun getPlanDescription(): String

        fun getPlanPrice(): String

        fun getPlanCurrency(): String

        fun setPlanItems(plans: List<CardItem<*>>)

        fun isPlanEmpty(): Boolean

        fun isPlanVisible(): Boolean

        fun getSelectedPlan(): TariffOption

        fun onPlanOpened()

        fun onPlanClosed()
    }

    interface Router : BaseNavigator

    companion object

}
