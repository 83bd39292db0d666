package app.ui

import android.view.View

/**
 * A sheet showing the router's details; whoever opens it sets what the toolbar's navigation does.
 */
interface RouterInfoView {
    fun setToolbarListener(listener: View.OnClickListener?)
}
