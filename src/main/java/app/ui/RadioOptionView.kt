/*
 * A ConstraintLayout that inflates the radio option layout into itself when created and forwards
 * the checked state to its radio button.
 */
package app.ui

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton

class RadioOptionView(context: Context) : ConstraintLayout(context) {
    init {
        inflate(context, R.layout.view_radio_option, this)
        ComponentProvider.inject()
    }

    fun setChecked(isSelected: Boolean) {
        findViewById<AppRadioButton>(R.id.radio_button).setChecked(isSelected)
    }
}
