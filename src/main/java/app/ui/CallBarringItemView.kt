/*
 * Inflates the call-barring row layout into itself and holds the state its listeners share: the
 * vasId reported on toggles, the selection listener and the expanded flag flipped by clicks.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.CallBarringContract.CallBarringSelectionListener
import com.meldalio.oneapp.serviceinterface.data.entities.service.CallBarringService

class CallBarringItemView(context: Context, val vasId: String, val isLastItem: Boolean) : FrameLayout(context) {
    var service: CallBarringService? = null
    var listener: CallBarringSelectionListener? = null
    var expanded = false
    init {
        LayoutInflater.from(getContext()).inflate(app.ui.R.layout.call_barring_item, this, true)
    }

    /**
     * Returns the child view typed by the caller's inference.
     */
    fun <T : View> findChildView(id: Int): T = findViewById(id)

    fun setSeletectionChangeListener(listener: CallBarringSelectionListener) {
        this.listener = listener;
    }

}
