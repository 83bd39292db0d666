/*
 * Inflates the eSIM action layout into itself, attaching it as a child, and forwards clicks on its
 * action button to the listener's onConfirmClick.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.oneapp.core.widgets.AppButton

class  ESimActionView(
    context: Context,
    val listener: ESimActionListener
) : ConstraintLayout(context) {
    init {
        LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.ESIM_ACTION,this,true)
        findViewById<AppButton>(ResourceIds.ViewIds.ESIM_ACTION_BUTTON).setOnClickListener { listener.onConfirmClick() }
    }
}
