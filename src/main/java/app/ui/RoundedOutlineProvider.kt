package app.ui

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outline with rounded bottom corners, so a view that clips to its outline ends in a curve; the
 * radius is a sixth of the view's height.
 */
class RoundedOutlineProvider : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val radius = view.height / 6f
        // The rectangle reaches past the top by the radius, so only the bottom corners are round.
        outline.setRoundRect(0, -radius.toInt(), view.width, view.height, radius)
    }
}
