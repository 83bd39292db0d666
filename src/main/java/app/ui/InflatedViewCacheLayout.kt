/*
 * Frame layout that inflates one fixed layout into itself on construction and memoizes
 * findViewById results by id.
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import java.util.HashMap

class InflatedViewCacheLayout(context: Context) : FrameLayout(context) {
    private var viewCache: HashMap<Int, View?>? = null
    init {
        View.inflate(context, LayoutIds.layout, this)
    }

    fun findCachedView(idToFind: Int) : View? {
        // The map is created on the first lookup. A null result is stored, but it reads back as a
        // miss, so that id is searched again on the next call.
        if (viewCache == null) viewCache = HashMap<Int, View?>()
        var viewFromCache: View? = viewCache?.get(idToFind)
        if (viewFromCache == null) {
            viewFromCache = findViewById(idToFind)
            viewCache?.put(idToFind, viewFromCache)
        }
        return viewFromCache
    }
}
