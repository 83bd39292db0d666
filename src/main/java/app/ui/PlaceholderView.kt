package app.ui

import android.content.Context
import android.widget.LinearLayout

/**
 * The row shown in place of the offers while a service outage has none to give. It shows no data;
 * it is a list row only so that the card list can bind it like the others.
 */
class PlaceholderView(context: Context?) : LinearLayout(context), ListItemView2 {

    init {
        inflate(context, AppResources.LayoutIds.item_service_outage_placeholder, this)
    }
}
