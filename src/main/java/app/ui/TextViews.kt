package app.ui

import android.view.View
import android.widget.TextView

/**
 * Shows the text, or hides the view when there is none (null or empty), so that an absent line
 * takes no room in the card.
 */
fun TextView.applyText(text: CharSequence?) {
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        this.text = text
        visibility = View.VISIBLE
    }
}
