/*
 * After a layout pass, checks whether the row's title was cut off. It hides the expand arrow when
 * there is neither a description nor a cut-off title to reveal.
 */
package app.ui

import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import com.meldalio.oneapp.serviceinterface.data.entities.service.CallBarringService
import kotlin.jvm.internal.Ref

class CallBarringItemLayoutListener(private val itemView: CallBarringItemView, private val expandedRef: Ref.BooleanRef, private val service: CallBarringService) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val lines = itemView.findViewById<TextView>(app.ui.R.id.barring_title).layout.lineCount
        if (lines > 0) {
            // A positive ellipsis count on the last line means the title is cut off. The flag is
            // only ever set to true here, in the BooleanRef shared with the caller.
            if (itemView.findViewById<TextView>(app.ui.R.id.barring_title).layout.getEllipsisCount(lines - 1) > 0) {
                expandedRef.element = true;
            }
        }

        // The expand arrow is only needed for a description or a truncated title
        if (TextUtils.isEmpty(service.description) && !expandedRef.element) {
            itemView.findViewById<ImageView>(app.ui.R.id.expand_barring).visibility = View.GONE
        }
    }

}
