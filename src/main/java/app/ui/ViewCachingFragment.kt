/*
 * Base fragment that binds an optional click listener once its view exists and caches views found
 * by id; the cache is filled lazily and emptied when the view is destroyed.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import com.meldalio.oneapp.core.base.BaseFragment

abstract class ViewCachingFragment<P : PasscodeScreenView> : BaseFragment<P>() {

    open var clickListener: View.OnClickListener? = null
    private var viewCache: HashMap<Int, View?>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is bound only if it was set before the view was created.
        clickListener?.let(::bindClickListener)
    }

    abstract fun bindClickListener(clickListener: View.OnClickListener)

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    @Suppress("UNCHECKED_CAST")
    open fun <T : View> findCachedView(@IdRes id: Int): T? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView: T? = viewCache!![id] as T?
        if (cachedView == null) {
            // nothing is cached while the fragment has no view
            val rootView = view ?: return null
            cachedView = rootView.findViewById<T>(id)
            // A missing id stores null, so the next call looks it up again.
            viewCache!![id] = cachedView
        }
        return cachedView
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }
}
