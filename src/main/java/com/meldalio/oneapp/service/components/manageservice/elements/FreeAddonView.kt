/*
 * Shows one free add-on as a description line next to a superscript value-and-unit view, from a
 * layout inflated during construction. The two setData overloads fill the same two child views,
 * which are reached through a per-instance id cache. One overload reads an ExtraData entity, and
 * the other takes the texts directly.
 */
package com.meldalio.oneapp.service.components.manageservice.elements

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ResourceIds.LayoutIds
import app.ui.ResourceIds.ViewIds
import com.meldalio.oneapp.core.widgets.AppSuperscriptTextView
import com.meldalio.oneapp.service.data.entities.service.details.ExtraData
import java.util.HashMap

class FreeAddonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.FREE_ADDON_VIEW, this, true)
    }

    fun setData(extraData: ExtraData) {
        (findCachedView(ViewIds.DESCRIPTION) as TextView).apply {
            // The description shows the entry's id string, not a translated label.
            text = extraData.id
        }
        // The value-unit view is updated only when both the value and the unit are non-null;
        // otherwise it keeps what it showed before.
        extraData.unitOfMeasure.value?.let {
            extraData.unitOfMeasure.unit?.let { unit ->
                (findCachedView(ViewIds.VALUE_UNIT) as AppSuperscriptTextView).apply {
                    // The value goes through toInt() before display, so only its whole-number form
                    // is shown.
                    setValueAndUnit(it.toInt().toString(), unit)
                }
            }
        }
    }

    /**
     * Sets both views unconditionally and passes nulls straight through to them.
     */
    fun setData(descriptionText: CharSequence?, benefitValue: CharSequence?, benefitUnit: CharSequence?) {
        (findCachedView(ViewIds.DESCRIPTION) as TextView).apply {
            text = descriptionText
        }
        (findCachedView(ViewIds.VALUE_UNIT) as AppSuperscriptTextView).apply {
            setValueAndUnit(benefitValue, benefitUnit)
        }
    }

    private var viewCache: HashMap<Int, View?>? = null

    // Looks up child views by id once and caches the result
    private fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        // A null entry counts as a miss, so a missing id is looked up again on each call.
        var view: View? = viewCache!![id]
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }

}
