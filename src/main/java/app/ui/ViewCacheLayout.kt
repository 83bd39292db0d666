/*
 * Inflates a fixed layout into itself and looks up child views by id through a lazily created map.
 * It also holds two listener helpers: one forwards checked changes to another listener, and the
 * other flips the cached checkbox on each click.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox

/**
 * LinearLayout that inflates its content and caches the views it looks up by id.
 */
public class ViewCacheLayout(context: Context) : LinearLayout(context) {

    /**
     * Created on the first lookup; maps a view id to the view found for it.
     */
    private var viewCache: HashMap<Int, View?>? = null

    init {
        LayoutInflater.from(getContext()).inflate(CoreResources.LayoutIds.viewCacheLayout, this, true)
    }

    /**
     * A cached null counts as a miss, so an id with no matching view is searched again on every
     * call.
     */
    public fun findCachedView(resId: Int): View? {

        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view = viewCache!![resId]
        if (view == null) {
            view = findViewById<View>(resId)
            viewCache!![resId] = view
        }

        return view
    }

    public class CheckedChangeForwarder(private val listener: CompoundButton.OnCheckedChangeListener) :
        CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            listener.onCheckedChanged(buttonView, isChecked)
        }
    }

    public class ToggleCheckboxOnClick(private val viewCacheLayout: ViewCacheLayout) : View.OnClickListener {

        override fun onClick(v: View) {
            // The checkbox id must resolve to an AppCheckbox; a missing view or a view of another
            // type makes this cast throw.
            val checkbox = viewCacheLayout.findCachedView(CoreResources.ViewIds.checkbox) as AppCheckbox
            checkbox.setChecked(!checkbox.checked)
        }
    }
}
