/*
 * A single checkbox row in the call list filter sheet, bound to one FilterOption whose isSelected
 * flag it keeps in sync with the checkbox. Each constructor inflates the row layout into itself
 * and then requests injection, so the translator is ready before setData is called. The fragment
 * creates rows in code, calls setData once for each row, and later calls setChecked when
 * resetting.
 */
package com.meldalio.oneapp.service.components.calllist.calllistscreen.filterview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox

import app.ui.CallListFilters
import app.ui.ComponentProvider
import app.ui.ResourceIds10.LayoutIds
import app.ui.ResourceIds10.ViewIds
import app.ui.ServiceComponentVisitor
import app.ui.Translator

import javax.inject.Inject

class CallListFilterItem : LinearLayout {

    @Inject
    lateinit var mLanguageService: Translator

    /**
     * Kept so setData can detach the listener of the previously bound option before attaching a
     * new one.
     */
    private var mOptionListener: CompoundButton.OnCheckedChangeListener? = null

    constructor(context: Context?) : super(context) {
        View.inflate(context, LayoutIds.callListFilterItem, this)
        (ComponentProvider.getComponent() as ServiceComponentVisitor).bind(this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, LayoutIds.callListFilterItem, this)
        (ComponentProvider.getComponent() as ServiceComponentVisitor).bind(this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
            attrs,
            defStyleAttr) {
        View.inflate(context, LayoutIds.callListFilterItem, this)
        (ComponentProvider.getComponent() as ServiceComponentVisitor).bind(this)
    }


    fun setData(option: CallListFilters.FilterOption) {
        findViewById<TextView>(ViewIds.label).text = mLanguageService.getTranslationString(option.text)
        mOptionListener?.let { findViewById<AppCheckbox>(ViewIds.checkbox).checkedChangeListeners.remove(it) }
        // This assignment runs while no listener of this row is attached, so it neither changes
        // the old option nor fires the new listener.
        findViewById<AppCheckbox>(ViewIds.checkbox).isChecked = option.isSelected
        // The listener for a previously bound option is removed above, so a reused row only
        // updates the current option.
        val listener = CompoundButton.OnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            option.isSelected = isChecked
        }
        mOptionListener = listener
        findViewById<AppCheckbox>(ViewIds.checkbox)
                .checkedChangeListeners
                .add(
                        listener
                )
    }

    /**
     * The change goes through the attached listener, so the bound FilterOption.isSelected is
     * updated as well.
     */
    fun setChecked(checked: Boolean) {
        findViewById<AppCheckbox>(ViewIds.checkbox).isChecked = checked
    }
}
