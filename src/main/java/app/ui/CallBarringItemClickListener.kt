/*
 * Toggles one barring row between collapsed and expanded on each click. It flips the row's
 * expanded flag and sets the description's visibility, the title's line limit and the arrow's
 * rotation.
 */
package app.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.meldalio.oneapp.serviceinterface.data.entities.service.CallBarringService

class CallBarringItemClickListener(private val itemView: CallBarringItemView, private val service: CallBarringService) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Collapsing hides the description, limits the title to one line and returns the arrow to
        // no rotation.
        if (itemView.expanded) {
            itemView.expanded = false;
            itemView.findViewById<TextView>(app.ui.R.id.barring_description).visibility = View.GONE;
            itemView.findViewById<TextView>(app.ui.R.id.barring_title).maxLines = 1
            itemView.findViewById<ImageView>(app.ui.R.id.expand_barring).rotationX = 0f
            itemView.findViewById<ImageView>(app.ui.R.id.expand_barring).setImageResource(app.ui.R.drawable.arrow_down)
        } else {
            itemView.expanded = true;
            // The description is only made visible when it has text.
            if (!TextUtils.isEmpty(service.description)) {
                itemView.findViewById<TextView>(app.ui.R.id.barring_description).visibility = View.VISIBLE
            }
            // Removing the line limit lets a title that was cut off show in full.
            itemView.findViewById<TextView>(app.ui.R.id.barring_title).maxLines = Integer.MAX_VALUE
            // The expanded state reuses the down arrow, mirrored by a rotationX of 180.
            itemView.findViewById<ImageView>(app.ui.R.id.expand_barring).rotationX = 180f
            itemView.findViewById<ImageView>(app.ui.R.id.expand_barring).setImageResource(app.ui.R.drawable.arrow_down);
        }
    }
}
