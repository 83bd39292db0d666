/*
 * Watches the resizable layout's height before each draw and reports keyboard show or hide through
 * the callback. The pre-draw listener is attached to the non-resizable layout's observer and
 * removed when the root view detaches.
 */
package app.ui

import android.view.ViewTreeObserver

internal object KeyboardHeightTracker {

    fun trackContentHeight(host: KeyboardLayoutHost, callback: (KeyboardVisibilityChanged) -> Unit) {
        val onPreDraw = PreDrawListener(host, callback)
        host.nonResizableLayout.viewTreeObserver.addOnPreDrawListener(onPreDraw)

        host.rootView.addOnAttachStateChangeListener(KeyboardLayoutHost.DetachListener(
            onDetach = { host.nonResizableLayout.viewTreeObserver.removeOnPreDrawListener(onPreDraw) }
        ))
    }


    private class PreDrawListener(
        private val layoutHost: KeyboardLayoutHost,
        private val callback: (KeyboardVisibilityChanged) -> Unit
    ) : ViewTreeObserver.OnPreDrawListener {

        /**
         * -1 marks that no frame has been seen yet, so the first pre-draw only records the height.
         */
        private var lastHeight = -1

        override fun onPreDraw(): Boolean {
            val height = layoutHost.resizableLayout.height

            // Returning true lets the draw go ahead when nothing changed.
            if (height == lastHeight) return true

            if (lastHeight != -1) {
                layoutHost.resizableLayout.top
                // The content shrinks while the keyboard is shown
                val visibilityChanged = lastHeight > height
                // Example: a height change from 1800 to 1100 reports visible true, contentHeight
                // 1100 and contentHeightBeforeResize 1800.
                callback(KeyboardVisibilityChanged(
                    visible = visibilityChanged,
                    contentHeight = height,
                    contentHeightBeforeResize = lastHeight
                ))
            }

            lastHeight = height
            // Skip this frame after a height change
            return false
        }
    }
}
