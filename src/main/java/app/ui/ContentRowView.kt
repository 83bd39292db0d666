/*
 * Inflates the content_row layout into a row that takes a weighted share of its parent's width
 * (width 0, weight 1), and finds its child views through an id-to-view cache that is created on
 * first use.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import java.util.HashMap

class ContentRowView(context: Context?) : LinearLayout(context) {
    private var viewCache: HashMap<Int, View?>? = null

    init {
        layoutParams = LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            weight = 1.0f
        }

        LayoutInflater.from(context).inflate(R.layout.content_row, this, true)
    }

    /**
     * On a miss it calls findViewById and stores the result, even null, so each found view is
     * searched for only once.
     */
    fun getChildView(viewId: Int): View? {
        viewCache.let {
            if (null == it) {
                viewCache = HashMap()
            }
        }
        var view = viewCache?.get(viewId)
        view?.let {
            return it
        } ?: run {
            view = findViewById(viewId)
            viewCache?.put(viewId, view)
            return view
        }
    }
}
