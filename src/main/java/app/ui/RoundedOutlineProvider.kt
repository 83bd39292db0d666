package app.ui

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outline with rounded bottom corners, so a view that clips to its outline ends in a curve; the
 * radius is a sixth of the view's height.
 */
class RoundedOutlineProvider() : ViewOutlineProvider() {

    /** A fixed corner radius, on all four corners; null for the default above. */
    private var cornerRadius: Float? = null

    constructor(cornerRadius: Float) : this() {
        this.cornerRadius = cornerRadius
    }

    override fun getOutline(view: View, outline: Outline) {
        cornerRadius?.let {
            outline.setRoundRect(0, 0, view.width, view.height, it)
            return
        }
        val radius = view.height / 6f
        // The rectangle reaches past the top by the radius, so only the bottom corners are round.
        outline.setRoundRect(0, -radius.toInt(), view.width, view.height, radius)
    }
}
