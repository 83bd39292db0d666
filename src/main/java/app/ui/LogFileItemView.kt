/*
 * Row view for one log file: it inflates the row layout, shows the file name and date, and has a
 * checkbox that changes only through taps on the row or through setChecked. Each tap on the
 * container flips the checkbox and reports the new state to the listener, while setChecked changes
 * it without notifying. View lookups go through a lazily built cache that maps ids to views.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox
import java.util.HashMap

class LogFileItemView(context: Context, private val listener: LogFileItemListener, val item: LogFileItem)
    : LinearLayout(context) {
    private var viewCache: HashMap<Int, View>? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.log_file_item, this, true)
        ViewUtils.setTextOrHide(findCachedView(R.id.fileName) as TextView, item.fileName)
        ViewUtils.setTextOrHide(findCachedView(R.id.date) as TextView, item.date)
        (findCachedView(R.id.checkbox) as AppCheckbox).isChecked = false
        (findCachedView(R.id.checkbox) as AppCheckbox).isClickable = false
        (findCachedView(R.id.container) as ConstraintLayout).setOnClickListener {
            (findCachedView(R.id.checkbox) as AppCheckbox).isChecked = !((findCachedView(R.id.checkbox) as AppCheckbox).isChecked)
            listener.onCheckedChanged((findCachedView(R.id.checkbox) as AppCheckbox).isChecked)
        }
    }

    fun setChecked(checked: Boolean) {
        (findCachedView(R.id.checkbox) as AppCheckbox).isChecked = checked
    }


    fun findCachedView(@IdRes id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A null lookup result is stored too, but because the check below tests for null, a
        // missing id is searched for again on every call.
        var view: View? = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }

        return view
    }

    data class LogFileItem(val position: Int,
                           val fileName: String,
                           val date: String,
                           val absolutePath: String,
                           private val isSelected: Boolean = false)

    interface LogFileItemListener {
        fun onCheckedChanged(checked: Boolean)
    }
}
