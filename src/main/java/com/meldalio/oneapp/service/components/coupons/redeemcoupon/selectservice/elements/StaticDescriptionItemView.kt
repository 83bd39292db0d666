package com.meldalio.oneapp.service.components.coupons.redeemcoupon.selectservice.elements

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.ListItemView2
import app.ui.R
import app.ui.StaticDescriptionClickListener
import app.ui.StaticDescriptionPresenter
import app.ui.TextChangeListenerHolder

/**
 * A fixed text of the coupon's service choice (the row's data, a [StaticDescriptionPresenter]),
 * such as the request to pick a service; a link in it goes to the row's [Args].
 */
class StaticDescriptionItemView(context: Context) : LinearLayout(context), ListItemView2 {

    /** What the description's links lead to. */
    class Args(@JvmField val listener: (String) -> Unit)

    init {
        orientation = VERTICAL
        inflate(context, R.layout.item_static_description, this)
    }

    override fun bindItem(data: Any?) {
        val args = data as? StaticDescriptionPresenter.StaticDescriptionArgs ?: return
        val description = findViewById<TextView>(R.id.description)
        description.text = TextChangeListenerHolder.format(args.getText(), StaticDescriptionClickListener(args), true, description.currentTextColor)
        description.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        /** A link of the description, tapped: passed on to the row's args. */
        @JvmStatic
        fun handleLinkClick(args: StaticDescriptionPresenter.StaticDescriptionArgs, link: String) {
            args.descriptionItem.listener(link)
        }
    }
}
