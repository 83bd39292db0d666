package app.ui

import android.view.View

/**
 * content host
 */
interface ContentHost {
    /**
     * set back button listener
     */
    fun setBackButtonClickListener(backButtonClickListener: View.OnClickListener)

    /**
     * get content view
     */
    fun getContentView(): View
}
