/*
 * A placeholder list row that inflates a shimmer layout and starts its animation each time it is
 * bound, whatever data it is given. Inflation in both constructors is wrapped in a Tracer section.
 * Children are found through the same lazy id-to-view cache as the title row, and content padding
 * is applied to the frame itself.
 */
package com.meldalio.oneapp.service.components.dashboard.secondaryservice.listitems.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import app.ui.CardItem
import app.ui.ListItemView2
import app.ui.ResourceIds10.LayoutIds
import app.ui.ResourceIds10.ViewIds
import app.ui.Tracer
import com.facebook.shimmer.ShimmerFrameLayout
import java.util.HashMap

class ShimmerListItemView : FrameLayout, ListItemView2 {

    override fun getViewType(): Int = 0

    override fun onConfigChanged(position: CardItem.CardPosition) {}

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * The begin and end calls wrap only inflate, so the traced section measures layout inflation
     * alone.
     */
    constructor(context: Context) : super(context) {
        Tracer.beginSection("ShimmerListItemView::onCreate")
        inflate(context, LayoutIds.SHIMMER_LIST_ITEM, this)
        Tracer.endSection()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        Tracer.beginSection("ShimmerListItemView::onCreate")
        inflate(context, LayoutIds.SHIMMER_LIST_ITEM, this)
        Tracer.endSection()
    }

    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        setPadding(left, top, right, bottom)
    }

    /**
     * data is unused; every bind restarts the shimmer on the child with the SHIMMER id.
     */
    override fun bindData(data: Any?) {
        findCachedView<ShimmerFrameLayout>(ViewIds.SHIMMER).startShimmer()
    }

    /**
     * Public, unlike the title row's copy; it caches lookups the same way, and nulls count as
     * misses.
     */
    fun <T : View> findCachedView(@IdRes viewId: Int): T {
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
