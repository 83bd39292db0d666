package app.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A line of information (e.g. that there is nothing to list); its text is the row's data.
 */
class InfoItemView(context: Context) : LinearLayout(context), ListItemView2 {
    init {
        View.inflate(context, R.layout.info_item, this)
    }

    override fun bind(data: Any?) {
        findViewById<TextView>(R.id.title).text = data as CharSequence?
    }
}
