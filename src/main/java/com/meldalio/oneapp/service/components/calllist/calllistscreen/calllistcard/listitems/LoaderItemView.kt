/*
 * A list row that does nothing but show a loading spinner. Each of the three constructors inflates
 * the same loader layout into the row. Each setData call then starts a fresh animation on the
 * progress bar's spinner.
 */
package com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.ui.AnimationFactory
import app.ui.CardItem
import app.ui.ListItemView2
import app.ui.ResourceIds10.LayoutIds
import app.ui.ResourceIds10.ViewIds
import com.meldalio.oneapp.core.widgets.AppProgressBar

class LoaderItemView : LinearLayout, ListItemView2 {

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, LayoutIds.loaderItem, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, LayoutIds.loaderItem, this)
    }

    constructor(context: Context?) : super(context) {
        View.inflate(context, LayoutIds.loaderItem, this)
    }

    override fun setData(data: Any?) {
        // The data argument is ignored; if spinnerView is null nothing animates, and each call
        // replaces any running animation with a new one from AnimationFactory.
        findViewById<AppProgressBar>(ViewIds.progressBar).spinnerView?.startAnimation(AnimationFactory.createAnimation())
    }

    override fun getViewType(): Int {
        return 0
    }

    /**
     * Padding and card position are ignored, so the row keeps the spacing defined in its layout.
     */
    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
    }

    override fun setPosition(position: CardItem.CardPosition?) {
    }
}
