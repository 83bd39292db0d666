/*
 * Shows a date as a form field and opens a DatePickerDialog to change it. setUpDatePicker must run
 * first: it seeds the year, month and day fields, creates the dialog and wires the taps.
 * setMaxDate and setMinDate only reach a dialog that already exists. A date picked in the dialog
 * updates the fields and the text, then notifies listeners and the validatable handler. getValue
 * rebuilds a midnight DateTime from the fields. validate always passes, and setError and reset do
 * nothing.
 */
package com.meldalio.oneapp.core.widgets

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.ui.ComponentProvider
import app.ui.CoreComponent
import app.ui.DateFormatUtil
import app.ui.FormElement
import javax.inject.Inject
import app.ui.Resources2
import app.ui.ValidatableHandler
import kotlinx.android.synthetic.main.view_date_picker.view.*
import org.joda.time.DateTime

class OADatePicker : LinearLayout, FormElement<Any?> {
    
    interface OnDateChangedListener {
        fun onDateChanged()
    }
    
    constructor(context: Context) : super(context) { initialize() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initialize() }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initialize() }
    
    /**
     * Filled in by initialize, so it is ready before any date text is formatted.
     */
    @Inject
    lateinit var mDateFormatUtil: DateFormatUtil
    private var mDatePickerDialog: DatePickerDialog? = null
    private var mValidatableHandler: ValidatableHandler? = null
    
    /**
     * Null until a caller assigns a list; until then no listener is notified.
     */
    var mListeners: MutableList<OnDateChangedListener>? = null
    var mYear: Int = 0
    /**
     * Stored one-based, as in Joda-Time; for example March is 3.
     */
    var mMonth : Int = 0
    var mDate: Int = 0
    var mDateFormat = "dd-MMMM-y"
    
    override fun getValue(): Any? = buildDate()
    
    private fun initialize() {
        View.inflate(context, Resources2.Layouts.view_date_picker, this)
        ComponentProvider.getComponent<CoreComponent>().inject(this)
    }
    
    /**
     * With a null selectedDate the fields still hold today and the dialog opens on today, but no
     * text is shown. getValue nevertheless returns today's date. Calling it again replaces the
     * dialog, which drops any earlier min or max date.
     */
    fun setUpDatePicker(selectedDate: DateTime? = null, dateFormat: String) {
        val newDate = selectedDate ?: DateTime.now()
        mYear = newDate.year
        mMonth = newDate.monthOfYear
        mDate = newDate.dayOfMonth
        mDateFormat = dateFormat
        
        // The text is filled in only when the caller supplied a date.
        selectedDate?.run {
            updateDateText()
        }
        
        // The dialog works with zero-based months, Joda-Time with one-based ones
        mDatePickerDialog = DatePickerDialog(
            context,
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val monthOfYear12 = monthOfYear + 1
                mYear = year
                mMonth = monthOfYear12
                mDate = dayOfMonth

                // The text is refreshed before the listeners run, so a listener that calls
                // getValue sees the new date.
                updateDateText()
                notifyDateChanged()
                mValidatableHandler?.validate(this)
            },
            newDate.year, newDate.monthOfYear - 1, newDate.dayOfMonth)

        datePickerContainer.setOnClickListener { showDatePickerDialog() }
        // Tapping either the container or the left view opens the same dialog.
        ll_date_left.setOnClickListener { showDatePickerDialog() }
    }

    fun setMaxDate(date: Long) {
        // Has no effect before setUpDatePicker has created the dialog; the value is in
        // milliseconds, as DatePicker expects.
        mDatePickerDialog?.let { it.datePicker.maxDate = date }
    }

    fun setMinDate(date: Long) {
        mDatePickerDialog?.let { it.datePicker.minDate = date }
    }
    
    private fun notifyDateChanged() {
        mListeners?.forEach { it.onDateChanged() }
    }

    private fun updateDateText() {
        val date = buildDate()
        date?.run {
            datePickerView.setText(mDateFormatUtil.format(mDateFormat, date).toString())
        }
    }

    private fun showDatePickerDialog() {
        // setEnabled drives this flag, so a disabled field never opens the dialog.
        if (datePickerContainer.isEnabled)
            mDatePickerDialog?.show()
    }
    
    private fun buildDate(): DateTime? {
        // All fields start at zero, so null comes back only before setUpDatePicker has run.
        if (mYear == 0 && mMonth == 0 && mYear == 0) {
            return null
        }
        // Builds midnight in the default time zone from the one-based month.
        var date = DateTime(mYear, mMonth, mDate, 0, 0, 0, 0)
        return date
    }

    override fun setEnabled(enabled: Boolean) {
        // Enables or disables both inner views, so taps and the text field follow the same state.
        datePickerContainer.isEnabled = enabled
        datePickerView.isEnabled = enabled
        super.setEnabled(enabled)
    }

    fun setLabel(label: CharSequence?) {
        datePickerView.setLabel(label)
    }
    
    /**
     * The handler is called with this field after each date the dialog sets.
     */
    override fun setValidatableHandler(value: ValidatableHandler) {
        mValidatableHandler = value
    }

    override fun setError(message: CharSequence?) { }

    override fun reset() { }

    override fun validate(focusIfNotValid: Boolean): Boolean = true
}
