package app.ui

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.meldalio.oneapp.service.data.entities.Coupon

/**
 * The coupon at the top of the service choice: its name and description.
 */
class CouponInfoItemView(context: Context) : LinearLayout(context), ListItemView2 {

    init {
        orientation = VERTICAL
        inflate(context, R.layout.coupon_info_item_view, this)
    }

    override fun bindItem(data: Any?) {
        val coupon = data as? Coupon
        findViewById<TextView>(R.id.title).text = coupon?.name
        findViewById<TextView>(R.id.description).text = coupon?.description
    }
}
