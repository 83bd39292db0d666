package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The heading of a list; its text is the row's data.
 */
class HeaderItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), ListItemView2 {
    init {
        View.inflate(context, R.layout.header_item, this)
    }

    override fun bind(data: Any?) {
        findViewById<TextView>(R.id.title).text = data as CharSequence?
    }
}
