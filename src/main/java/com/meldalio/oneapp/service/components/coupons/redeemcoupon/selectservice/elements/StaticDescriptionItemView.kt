package com.meldalio.oneapp.service.components.coupons.redeemcoupon.selectservice.elements

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.ListItemView2
import app.ui.R

/**
 * A fixed text of the coupon's service choice (the row's data), such as the request to pick a
 * service.
 */
class StaticDescriptionItemView(context: Context) : LinearLayout(context), ListItemView2 {

    init {
        orientation = VERTICAL
        inflate(context, R.layout.coupon_static_description_item, this)
    }

    override fun bindItem(data: Any?) {
        findViewById<TextView>(R.id.description).text = data as? CharSequence
    }
}
