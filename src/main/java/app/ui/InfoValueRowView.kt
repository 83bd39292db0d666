/*
 * Shows a value text and an optional info button in a row that takes a weighted share of its
 * parent's width. bindValue fills the text and decides whether the button shows, setHighlighted
 * and setDefaultStyle restyle the value, and setInfoClickListener wires the button. Every child
 * lookup goes through an id-to-view cache that is created on first use.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import java.util.HashMap

class InfoValueRowView(context: Context?) : LinearLayout(context) {
    private var viewCache: HashMap<Int, View?>? = null

    init {
        layoutParams = LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            weight = 1.0f
        }

        LayoutInflater.from(context).inflate(R.layout.info_value_row, this, true)
    }

    /**
     * The info button is visible only when longValue is non-null and non-empty; a null or empty
     * longValue sets the button to GONE, so it takes no space.
     */
    fun bindValue(value: String?, longValue: String?) {
        (getChildView(R.id.value) as TextView).let {
            it.text = value
        }
        (getChildView(R.id.infoButton) as ImageView).let {
            longValue?.let { longValue ->
                it.visibility = if (longValue.isNotEmpty()) View.VISIBLE else View.GONE
            } ?: run {
                it.visibility = View.GONE
            }
        }

    }


    /**
     * The base infoValueStyle appearance is applied again on every call, and the highlight color
     * is laid over it only when highlight is true.
     */
    fun setHighlighted(highlight: Boolean) {
        TextViewCompat.setTextAppearance(getChildView(R.id.value) as TextView, R.style.infoValueStyle)
        if (highlight) {
            (getChildView(R.id.value) as TextView).setTextColor(resources.getColor(R.color.highlightColor))
        }
    }

    fun setDefaultStyle() {
        (getChildView(R.id.infoButton) as ImageView).setImageResource(R.drawable.infoIcon)
        (getChildView(R.id.value) as TextView).setTextColor(resources.getColor(R.color.defaultColor))
    }

    fun setInfoClickListener(listener: View.OnClickListener) {
        (getChildView(R.id.infoButton) as ImageView).setOnClickListener(listener)
    }

    /**
     * On a miss it falls back to findViewById and stores the result, null included.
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
