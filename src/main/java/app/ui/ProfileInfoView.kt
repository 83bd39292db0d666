/*
 * Linear layout that inflates the profile info layout into itself and binds a text to its info
 * text view through setTextOrHide.
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class ProfileInfoView(ctx: Context) : LinearLayout(ctx), ListItemView2 {

    init {
        View.inflate(ctx, AppResources.LayoutIds.view_profile_info, this)

    }

    override fun bind(item: Any) {
        // Any item that is not a CharSequence throws a ClassCastException here.
        val data = item as CharSequence
        val infoView = findViewById<TextView>(AppResources.IdResources.profile_info_text)
        ViewUtils.setTextOrHide(infoView, data)
    }

    override fun getViewType(): Int = 0

    /**
     * Padding and card position requests are ignored.
     */
    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {

    }

    override fun setPosition(position: CardItem.CardPosition) {

    }
}
