/*
 * Row view that inflates the title-subtitle layout into itself and binds a Pair of title and
 * subtitle to its two text views.
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class TitleSubtitleView(context: Context) : LinearLayout(context), ListItemView2 {

  init {
    View.inflate(context, LayoutIds.TITLE_SUBTITLE, this)
  }

  override fun getViewType(): Int = 0

  override fun bind(data: Any?) {
    // Data must be a Pair or null, or the cast throws, and both parts are cast to CharSequence.
    // Null data clears the title and hides the subtitle.
    val containedData = data as Pair<*, *>?
    findViewById<TextView>(ViewIds.TITLE).text = containedData?.first as CharSequence?
    val second = containedData?.second as CharSequence?
    if (second != null) {
      findViewById<TextView>(ViewIds.SUB_TEXT).visibility  = View.VISIBLE
      findViewById<TextView>(ViewIds.SUB_TEXT).text = second
    } else {
      findViewById<TextView>(ViewIds.SUB_TEXT).visibility = View.GONE
    }
  }

  override fun setContentPadding(start: Int, top: Int, end: Int, bottom: Int) {
    // Padding goes to the inner content container, not to this LinearLayout.
    findViewById<LinearLayout>(ViewIds.CONTENT_CONTAINER).setPadding(start, top, end, bottom)
  }

  override fun setPosition(position: CardPosition) {
    // unused in this context
  }
}
