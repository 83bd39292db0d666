/*
 * Forwards each toggle of the row's switch, with the row's vasId, to the row's selection listener,
 * if one is set.
 */
package app.ui

import android.widget.CompoundButton

class CallBarringCheckedListener (private val itemView: CallBarringItemView) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        itemView.listener?.onSelectionChanged(itemView.vasId, isChecked)

    }


}
