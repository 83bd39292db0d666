package app.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A heading over a group of rows; its text is the row's data.
 */
class SectionHeaderItemView(context: Context) : LinearLayout(context), ListItemView2 {
    init {
        View.inflate(context, R.layout.section_header_item, this)
    }

    override fun bind(data: Any?) {
        findViewById<TextView>(R.id.title).text = data as CharSequence?
    }
}
