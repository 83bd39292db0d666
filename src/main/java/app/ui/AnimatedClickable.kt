package app.ui

import android.view.View
import android.view.ViewGroup

/**
 * Implementers take a click listener and a parent used during animation.
 */
public interface AnimatedClickable {
    public fun setClickListener(onClickListener: View.OnClickListener)

    // Provides the container of possible changes during animation
    public fun setParentForAnimation(parentForAnimation: ViewGroup)
}
