package app.ui

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The row shown in place of the services when the customer has none the coupon can be used for:
 * its text is the row's data.
 */
class CouponPlaceholderItemView(context: Context) : LinearLayout(context), ListItemView2 {

    init {
        orientation = VERTICAL
        inflate(context, R.layout.coupon_placeholder_view, this)
    }

    override fun bindItem(data: Any?) {
        findViewById<TextView>(R.id.description).text = data as? CharSequence
    }
}
