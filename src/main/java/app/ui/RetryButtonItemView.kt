package app.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.meldalio.oneapp.core.widgets.AppButton

/**
 * A row with a retry button (actionButton) after a failed load; its label is the row's data.
 */
class RetryButtonItemView(context: Context) : LinearLayout(context), ListItemView2 {
    init {
        View.inflate(context, R.layout.retry_button_item, this)
    }

    override fun bind(data: Any?) {
        findViewById<AppButton>(R.id.actionButton).text = data as CharSequence?
    }
}
