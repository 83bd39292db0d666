package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton

/**
 * The component for choose second number from business or private
 * Contains radio button, number label, and number string
 * May contain active number indicator
 *
 * @param activeLabelText - text of label
 * @param phoneNumber - number to be displayed on label
 * @param defaultChecked - initial state of radio button
 */
class NumberOptionView(context: Context, private val activeLabelText: String, private val phoneNumber: String, private val defaultChecked: Boolean, activeLabel: String, private val show: Boolean) : LinearLayout(context) {

    init{
        LayoutInflater.from(context).inflate(R.layout.number_option, this, true)
        // The label string becomes the view tag, so this option can be found with findViewWithTag.
        tag = activeLabel
        // Set from defaultChecked once at creation; later changes go through setChecked.
        setChecked(defaultChecked)
        findViewById<TextView>(R.id.label).text = activeLabelText
        findViewById<TextView>(R.id.msisdn).text = phoneNumber
        // The indicator takes no space when hidden, because GONE removes it from layout.
        findViewById<View>(R.id.indicator).visibility = if(show) View.VISIBLE else View.GONE
        // Taps on the radio button itself never toggle it; its state changes only through
        // setChecked.
        findViewById<AppRadioButton>(R.id.radio_button).isClickable = false
    }

    fun setChecked(checked: Boolean){
        findViewById<AppRadioButton>(R.id.radio_button).isChecked = checked
    }
}
