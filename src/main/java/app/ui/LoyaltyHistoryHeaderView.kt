package app.ui

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The title row at the top of the loyalty history list; shows the header item's text.
 */
class LoyaltyHistoryHeaderView(context: Context?, private val translator: Translator) :
    LinearLayout(context), ListItemView2 {

    private val title = TextView(context)

    init {
        orientation = VERTICAL
        addView(title)
    }

    override fun bind(data: Any?) {
        title.text = data as CharSequence?
    }
}
