/*
 * Row with no data of its own; it only inflates item_placeholder into itself.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

class PlaceholderRow(context: Context?) : LinearLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_placeholder, this, true)
    }
}
