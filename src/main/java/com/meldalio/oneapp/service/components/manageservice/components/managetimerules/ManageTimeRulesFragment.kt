/*
 * Drives a bottom-sheet screen for editing a service time rule, made of a start/end time range, a
 * full-day checkbox and a per-weekday selection, as the view side of a BusinessCallsPresenter.
 * Injection fills the builder, which then wires up the presenter; after that, UI events go to
 * mPresenter, and the presenter calls back into the setters and show methods here. The fragment
 * arguments bundle holds the input data (service, state rule, ids), and WeekDay objects passed to
 * showDays are changed in place by row listeners. The result goes back to the target fragment
 * through onActivityResult with ManageTimeRulesContract.REQUEST_CODE.
 */
package com.meldalio.oneapp.service.components.manageservice.components.managetimerules

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.ActionButton
import app.ui.BaseFragment2
import app.ui.BusinessCallsContract.BusinessCallsPresenter
import app.ui.BusinessCallsContract.BusinessCallsView
import app.ui.CharacteristicValue2
import app.ui.ComponentProvider
import javax.inject.Inject
import app.ui.ManageTimeRulesContract
import app.ui.ResourceIds10.LayoutIds
import app.ui.ResourceIds10.ViewIds
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.TimeRules
import app.ui.ViewCacheLayout
import com.meldalio.oneapp.core.widgets.AppButton
import com.meldalio.oneapp.core.widgets.AppTimePickerView
import com.meldalio.oneapp.core.widgets.SubmitButton
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar
import com.meldalio.oneapp.service.api.response.ManageBusinessCallDetailResponse
import com.meldalio.oneapp.service.data.entities.managebusinesscalls.WeekDay
import com.meldalio.oneapp.serviceinterface.data.entities.service.ServiceStateRule
import com.meldalio.oneapp.serviceinterface.data.entities.service.VasService

/**
 * Almost every getter and setter reads widgets through view!!, so the presenter must call them
 * only while the fragment's view exists, or they throw a NullPointerException.
 */
class ManageTimeRulesFragment : BaseFragment2<BusinessCallsPresenter>(), BusinessCallsView {

    /**
     * Lateinit and filled by ServiceComponentVisitor.visit; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mServiceBuilder: ServiceBuilder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutIds.fragment_manage_time_rules, container, false)
    }

    /**
     * Injection must come first because build reads the lateinit mServiceBuilder; reversing the
     * two calls would throw.
     */
    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).visit(this)
        mServiceBuilder.build(this)
    }


    override fun setNavigationListener(listener: View.OnClickListener?) {
        view!!.findViewById<AppFullBottomSheetToolbar>(ViewIds.toolbar).setNavigationOnClickListener(listener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the label only ever sets the checkbox to checked, so unchecking full day needs a
        // tap on the box itself; the same holds for the all-days label below.
        view.findViewById<TextView>(ViewIds.text_full_day).setOnClickListener {
            view.findViewById<AppCheckbox>(ViewIds.checkbox_full_day).isChecked = true
        }
        view.findViewById<AppCheckbox>(ViewIds.checkbox_full_day).checkedChangeListeners.add(
            CompoundButton.OnCheckedChangeListener { _, checked ->
                mPresenter.onSwitchChanged(checked)
            })

        view.findViewById<TextView>(ViewIds.text_all_days).setOnClickListener {
            view.findViewById<AppCheckbox>(ViewIds.checkbox_all_days).isChecked = true
        }
        view.findViewById<AppCheckbox>(ViewIds.checkbox_all_days).checkedChangeListeners.add(
            CompoundButton.OnCheckedChangeListener { _, checked ->
                mPresenter.onAllDaysChanged(checked)
                // When all days are selected the time container is hidden, and any other state
                // shows it again.
                view.findViewById<View>(ViewIds.time_container).visibility = if (checked) View.GONE else View.VISIBLE
            })

        view.findViewById<AppButton>(ViewIds.btn_delete_rule).setOnClickListener {
            mPresenter.onRefresh()
        }

        view.findViewById<AppButton>(ViewIds.btn_delete_rule).run {
            // The delete button is visible only when the arguments carry a ServiceStateRule, and
            // otherwise it is removed from layout.
            visibility = if (arguments?.getSerializable(ManageTimeRulesContract.EXTRA_SERVICE_STATE_RULE) == null) View.GONE else View.VISIBLE
        }
    }

    /**
     * Closes the sheet first and then builds the result intent; if there is no target fragment,
     * the result is silently dropped.
     */
    override fun showDetail(response: ManageBusinessCallDetailResponse?) {
        navigationListener?.onClick(null)

        val intent = Intent()
        intent.putExtra(ManageTimeRulesContract.EXTRA_VALUE_ADDED_SERVICE, response)
        // A missing service id becomes an empty string rather than null.
        intent.putExtra(ManageTimeRulesContract.EXTRA_SERVICE_ID, arguments?.getString(ManageTimeRulesContract.EXTRA_SERVICE_ID).orEmpty())
        if (response != null) {
            // Copied into an ArrayList because putStringArrayListExtra accepts only that type;
            // skipped for a null response.
            intent.putStringArrayListExtra("messageList", ArrayList(response.messageList))
        }
        targetFragment?.onActivityResult(ManageTimeRulesContract.REQUEST_CODE, Activity.RESULT_OK, intent)
    }

    /**
     * Only closes the sheet, so the target fragment receives no result in this case.
     */
    override fun showValidationError() {
        navigationListener?.onClick(null)
    }

    override val actionButton: ActionButton
        get() = view!!.findViewById<SubmitButton>(ViewIds.btn_save) as ActionButton
    override val confirmButton: AppButton
        get() = view!!.findViewById(ViewIds.btn_delete_rule)

    override val isDirty: Boolean
        get() = view!!.findViewById<AppCheckbox>(ViewIds.checkbox_full_day).checked

    override val daysView: CharacteristicValue2
        get() = view!!.findViewById<AppTimePickerView>(ViewIds.timepicker_start_time) as CharacteristicValue2

    override val errorMessage: String
        get() = arguments?.getString(ManageTimeRulesContract.EXTRA_PARENT_VAS_ID).orEmpty()

    override val timeView: CharacteristicValue2
        get() = view!!.findViewById<AppTimePickerView>(ViewIds.timepicker_end_time)

    /**
     * An unchecked cast: a null or missing argument yields null, but an argument of another type
     * throws ClassCastException; stateRule below behaves the same.
     */
    override val service: VasService?
        get() = arguments?.getSerializable(ManageTimeRulesContract.EXTRA_VALUE_ADDED_SERVICE) as VasService?

    override val description: String
        get() = view!!.findViewById<AppTimePickerView>(ViewIds.timepicker_start_time).value
    override val title: String
        get() = view!!.findViewById<AppTimePickerView>(ViewIds.timepicker_end_time).value


    override val stateRule: ServiceStateRule?
        get() = arguments?.getSerializable(ManageTimeRulesContract.EXTRA_SERVICE_STATE_RULE) as ServiceStateRule?


    override val parentView: ViewParent
        get() = view!!.findViewById<LinearLayout>(ViewIds.container_weekdays) as ViewParent

    override fun setTimeRange(from: Pair<Int, Int>, to: Pair<Int, Int>) {
        showTimeRange(from, to)
        // The same isFullDay result drives both the checkbox and setActive, so a full-day range
        // also disables both pickers.
        view!!.findViewById<AppCheckbox>(ViewIds.checkbox_full_day).isChecked = TimeRules.isFullDay(from, to)
        setActive(TimeRules.isFullDay(from, to))
    }

    override fun showTimeRange(from: Pair<Int, Int>, to: Pair<Int, Int>) {
        view!!.findViewById<AppTimePickerView>(ViewIds.timepicker_start_time).setTime(from.first, from.second)
        view!!.findViewById<AppTimePickerView>(ViewIds.timepicker_end_time).setTime(to.first, to.second)
    }

    /**
     * The flag is inverted on purpose: active true disables the pickers and false enables them.
     */
    override fun setActive(active: Boolean) {
        view!!.findViewById<AppTimePickerView>(ViewIds.timepicker_start_time).setViewEnabled(!active)
        view!!.findViewById<AppTimePickerView>(ViewIds.timepicker_end_time).setViewEnabled(!active)
    }

    /**
     * Only hides the error text set by showMessage and leaves the rows in place.
     */
    override fun clearSchedule() {
        view!!.findViewById<TextView>(ViewIds.text_error_days).visibility = View.GONE
    }

    /**
     * Rebuilds the weekday list on every call; removeAllViews first keeps repeated calls from
     * stacking duplicate rows.
     */
    override fun showDays(days: List<WeekDay>?) {
        view!!.findViewById<LinearLayout>(ViewIds.container_weekdays).removeAllViews()

        // When the presenter judges the days valid as a whole set, no rows are built and only the
        // all-days box is checked; a null list in the else branch builds nothing.
        if (mPresenter.validateDays(days)) {
            view!!.findViewById<AppCheckbox>(ViewIds.checkbox_all_days).isChecked = true
        }
        else {
            view!!.findViewById<AppCheckbox>(ViewIds.checkbox_all_days).isChecked = false
            var index = 0

            days?.forEach { day ->
                val weekDayView = ViewCacheLayout(viewContext).apply {
                    val dayName = TimeRules.getDayNameOf(day.week, mLanguageService)
                    val selected = day.selected

                    // Post-increment compares the row's own index before bumping it, so with 7
                    // days rows 0 to 5 show a divider and row 6 hides it.
                    val last = index++ == days.size - 1

                    // Holds the same WeekDay instance the presenter passed in, so toggles change
                    // the presenter's list directly.
                    val onCheckedListener = WeekDayCheckListener(day, this@ManageTimeRulesFragment)

                    (findCachedView(ViewIds.text_checkbox) as TextView).text = dayName
                    (findCachedView(ViewIds.checkbox) as AppCheckbox).isChecked = selected

                    (findCachedView(ViewIds.text_checkbox) as TextView).setOnClickListener(ViewCacheLayout.ToggleCheckboxOnClick(this))

                    (findCachedView(ViewIds.checkbox) as AppCheckbox).checkedChangeListeners.add(
                        CompoundButton.OnCheckedChangeListener { button, checked ->
                            onCheckedListener.onCheckedChanged(button, checked)
                        })

                    findCachedView(ViewIds.divider)!!.visibility = if (last) View.GONE else View.VISIBLE
                }

                view!!.findViewById<LinearLayout>(ViewIds.container_weekdays).addView(weekDayView)
            }

        }

    }

    /**
     * Only ViewCacheLayout children are touched; their label and checkbox become clickable/enabled
     * exactly when isSaving is true.
     */
    override fun showSaving(isSaving: Boolean) {
        val container = view!!.findViewById<LinearLayout>(ViewIds.container_weekdays)
        val childCount = container.childCount
        for (i in 0 until childCount) {
            val child = view!!.findViewById<LinearLayout>(ViewIds.container_weekdays).getChildAt(i)
            if (child is ViewCacheLayout) {
                (child.findCachedView(ViewIds.text_checkbox) as TextView).isClickable = isSaving
                (child.findCachedView(ViewIds.text_checkbox) as TextView).isFocusable = isSaving
                (child.findCachedView(ViewIds.checkbox) as AppCheckbox).isEnabled = isSaving
            }
        }
    }

    /**
     * Shows the message in the shared error slot; clearSchedule is the call that hides it again.
     */
    override fun showMessage(message: CharSequence) {
        view!!.findViewById<TextView>(ViewIds.text_error_days).visibility = View.VISIBLE
        view!!.findViewById<TextView>(ViewIds.text_error_days).text = message
    }

    // Marks the day as selected or not and reports the change to the presenter
    private class WeekDayCheckListener(
        private val day: WeekDay,
        private val fragment: ManageTimeRulesFragment
    ) : CompoundButton.OnCheckedChangeListener {

        /**
         * The day is updated before the presenter is told, so onDayToggled already sees the new
         * selected value.
         */
        override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
            day.selected = checked
            fragment.mPresenter.onDayToggled(day, checked)
        }
    }

}
