package app.ui

import android.content.Context
import android.widget.LinearLayout

/**
 * The row shown in place of the offers while a service outage has none to give.
 */
class PlaceholderView(context: Context?) : LinearLayout(context) {

    init {
        inflate(context, AppResources.LayoutIds.item_service_outage_placeholder, this)
    }
}
