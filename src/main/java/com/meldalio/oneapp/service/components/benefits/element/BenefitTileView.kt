/*
 * Frame layout that inflates the benefit tile layout into itself from every constructor. It also
 * sets clipToOutline, so drawing is clipped to the view's outline.
 */
package com.meldalio.oneapp.service.components.benefits.element

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.AppResources

class BenefitTileView : FrameLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        inflate(context, AppResources.LayoutIds.benefitTile, this)
        clipToOutline = true
    }
}
