package app.ui

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The action row of the device bundle card (layout item_bundle_action): a tappable label; the
 * card handles the tap.
 */
class BundleActionItemView(context: Context) : LinearLayout(context), ListItemView2 {

    private val label = TextView(context)

    init {
        orientation = VERTICAL
        isClickable = true
        addView(label)
    }

    override fun bind(data: Any?) {
        label.text = data?.toString()
    }
}
