/*
 * Builds one selectable row that inflates its own layout and offers setters for title, subtitle
 * and checked state. The radio button is made non-clickable when the row is created, so its check
 * mark changes only through setChecked and taps are left to the row's click listener.
 */
package com.meldalio.oneapp.service.components.manageservice.components.esimmethods.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton
import app.ui.AppResources

class EsimMethodView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // With attachToRoot true, the inflated children join this view, which lets the later
        // findViewById calls find them.
        LayoutInflater.from(context).inflate(AppResources.LayoutIds.esim_method_view, this, true)
        findViewById<AppRadioButton>(AppResources.IdResources.radio_button).apply { this.isClickable = false }
    }

    fun setTitle(text: CharSequence) {
        findViewById<TextView>(AppResources.IdResources.tv_method_text).text = text
    }

    fun setSubTitle(text: CharSequence) {
        findViewById<TextView>(AppResources.IdResources.tv_method_subtext).text = text
    }

    fun setChecked(isChecked: Boolean) {
        findViewById<AppRadioButton>(AppResources.IdResources.radio_button).isChecked = isChecked
    }
}
