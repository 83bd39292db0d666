/*
 * Row inflated from item_divider that shows a title; setData sets the text and shows or hides the
 * divider from the showDivider flag.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class DividerRow(context: Context?) : LinearLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_divider, this, true)
    }

    fun setData(data: String, showDivider: Boolean) {
        val tvName = findViewById<TextView>(R.id.title)
        tvName.text = data
        findViewById<View>(R.id.viewDivider).visibility = if (showDivider) View.VISIBLE else View.GONE
    }
}
