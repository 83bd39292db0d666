package app.ui

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A bundle row of the device bundle card (layout item_bundle): shows the bundle's title.
 */
class BundleItemView(context: Context, type: Int) : LinearLayout(context), ListItemView2 {

    private val title = TextView(context)

    init {
        orientation = VERTICAL
        addView(title)
    }

    override fun bind(data: Any?) {
        title.text = (data as? PlanItem.ViewModel)?.title ?: data?.toString()
    }
}
