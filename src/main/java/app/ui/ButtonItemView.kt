package app.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.meldalio.oneapp.core.widgets.AppButton

/**
 * A row with one button; its label is the row's data, and its screen sets what the button does.
 */
class ButtonItemView(context: Context) : LinearLayout(context), ListItemView2 {
    init {
        View.inflate(context, R.layout.button_item, this)
    }

    override fun bind(data: Any?) {
        findViewById<AppButton>(R.id.button).text = data as CharSequence?
    }

    fun setOnBtnClickListener(listener: View.OnClickListener?) {
        findViewById<AppButton>(R.id.button).setOnClickListener(listener)
    }
}
