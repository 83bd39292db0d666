package com.meldalio.oneapp.service.components.manageservice.components.secondnumber.components

import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

/**
 * One of the two numbers (business or private) an exception number can show: a radio row with the
 * number's name and the number itself. The row's tag is the key it was made with ("business" or
 * "private"); the business row's name is in bold.
 */
class ActiveNumberItemView(
    context: Context,
    key: String,
    title: String,
    checked: Boolean,
    number: String?,
    isBusiness: Boolean
) : LinearLayout(context) {

    private val radioButton = RadioButton(context)

    init {
        orientation = HORIZONTAL
        tag = key
        radioButton.isClickable = false
        radioButton.isChecked = checked
        addView(radioButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val texts = LinearLayout(context)
        texts.orientation = VERTICAL
        val titleView = TextView(context)
        titleView.text = title
        if (isBusiness) {
            titleView.setTypeface(titleView.typeface, Typeface.BOLD)
        }
        texts.addView(titleView)
        val numberView = TextView(context)
        numberView.text = number
        texts.addView(numberView)
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setChecked(checked: Boolean) {
        radioButton.isChecked = checked
    }
}
