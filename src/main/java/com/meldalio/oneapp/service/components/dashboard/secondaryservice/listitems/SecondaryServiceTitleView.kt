/*
 * A list row that shows a section title for secondary services, or a shimmer placeholder in its
 * place while that section loads. Both constructors inflate the same layout into this
 * LinearLayout, so later id lookups find its children. bindData picks which child is visible from
 * the bound item's status. Child views are looked up by id once and then kept in a map that is
 * created lazily.
 */
package com.meldalio.oneapp.service.components.dashboard.secondaryservice.listitems

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import app.ui.CardItem
import app.ui.ListItemView2
import app.ui.ResourceIds10.ColorIds
import app.ui.ResourceIds10.LayoutIds
import app.ui.ResourceIds10.ViewIds
import app.ui.ServiceTitle
import com.facebook.shimmer.ShimmerFrameLayout
import com.meldalio.oneapp.serviceinterface.data.ServiceState
import java.util.HashMap

class SecondaryServiceTitleView :
        LinearLayout,
        ListItemView2 {

    override fun getViewType(): Int = 0

    override fun onConfigChanged(position: CardItem.CardPosition) {}

    /**
     * Maps a view id to the child found for it; the map is created on the first lookup, so nothing
     * is allocated until the row is bound or padded.
     */
    private var viewCache: HashMap<Int, View?>? = null

    constructor(context: Context) : super(context) {
        inflate(context, LayoutIds.SECONDARY_SERVICE_TITLE, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, LayoutIds.SECONDARY_SERVICE_TITLE, this)
    }

    override fun bindData(item: Any?) {
        // A null item is accepted: its status is not LOADING, so the text branch runs and the text
        // is set from a null title.
        val data = item as ServiceTitle?
        if (data?.status == ServiceState.LOADING) {
            findCachedView<ShimmerFrameLayout>(ViewIds.SHIMMER_TITLE).visibility = View.VISIBLE
            findCachedView<TextView>(ViewIds.TEXT).visibility = View.GONE
        } else {
            findCachedView<ShimmerFrameLayout>(ViewIds.SHIMMER_TITLE).visibility = View.GONE
            findCachedView<TextView>(ViewIds.TEXT).visibility = View.VISIBLE
            findCachedView<TextView>(ViewIds.TEXT).text = data?.title
        }
    }

    // The top padding always comes from the dimension resource, the given top is ignored.
    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        findCachedView<FrameLayout>(ViewIds.CONTENT)
                .setPadding(left, context.resources.getDimensionPixelSize(ColorIds.CONTENT_PADDING), right, bottom)
    }

    /**
     * Finds a child by id and caches it; a null result is stored but not treated as a hit, so a
     * missing id is searched again on every call. The cast to T is unchecked.
     */
    private fun <T : View> findCachedView(@IdRes viewId: Int): T {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        var view = viewCache!![viewId]
        if (view == null) {
            view = findViewById(viewId)
            viewCache!![viewId] = view
        }
        return view as T
    }
}
