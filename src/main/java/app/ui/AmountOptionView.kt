package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton

/**
 * Represents a view containing a radio button and an amount.
 */
@SuppressLint("ViewConstructor")
class AmountOptionView(context: Context, private val amountTag: String,
                       private val amountText: String, private val defaultChecked: Boolean) : ConstraintLayout(context) {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.AMOUNT_OPTION, this, true)
        tag = amountTag
        // Runs after inflation, since setChecked looks up the radio button in the inflated layout.
        setChecked(defaultChecked)
        findViewById<TextView>(ViewIds.AMOUNT).text = amountText
        // Taps on the radio itself don't toggle it; its state changes through setChecked.
        findViewById<AppRadioButton>(ViewIds.RADIO_BUTTON).isClickable = false

        // The "noLimit" option uses the medium font; every other amount uses the light one.
        if (amountTag == "noLimit") {
            findViewById<TextView>(ViewIds.AMOUNT).typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        } else {
            findViewById<TextView>(ViewIds.AMOUNT).typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
        }
    }

    /**
     * The view of the option with this id (the radio button, the amount).
     */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    /**
     * Sets the checked state of this radio button.
     * @param checked boolean value of a checked state.
     */
    fun setChecked(checked: Boolean) {
        findViewById<AppRadioButton>(ViewIds.RADIO_BUTTON).isChecked = checked
    }

}
