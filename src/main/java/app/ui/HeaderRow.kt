/*
 * Section header row inflated from item_header. setData shows a String title or hides the whole
 * header container, and setPosition shows the top divider for every position except FIRST.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class HeaderRow(context: Context?) : LinearLayout(context), ListItemView2 {

    @JvmField
    var position: CardPosition? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.item_header, this, true)
    }

    override fun setData(data: Any?) {
        // Non-null data that is not a String fails this cast. A null or empty title hides the
        // container, and the old text stays in the hidden TextView because the title is set only
        // on the visible branch.
        val title = data as String?

        if (title.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.llHeaderContainer).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.llHeaderContainer).visibility = View.VISIBLE
            val tvHeader = findViewById<TextView>(R.id.title)
            tvHeader.text = title
        }
    }

    override fun setPosition(position: CardPosition) {
        this.position = position
        findViewById<View>(R.id.topDivider).visibility = if (position != CardPosition.FIRST) View.VISIBLE else View.GONE
    }

    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // do nothing
    }

    override fun getTopOffset(): Int = 0
}
