/*
 * Styles a TextView as a small badge with a text appearance from resources, a tinted background
 * drawable, dp-based padding and bottom/right margins. Every constructor ends up in applyStyle,
 * and the String constructor also sets the text.
 */
package com.meldalio.oneapp.service.components.addon.serviceaddon.elements

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.ResourceIds

class AddonsBadgeView : TextView {

    /**
     * Delegation runs down to the three-argument constructor, and each body in the chain calls
     * applyStyle again; every call sets the same values, so the final state matches a single call.
     */
    constructor(context: Context) : this(context, null) {
        applyStyle()
    }
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        applyStyle()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
            defStyleAttr) {
        applyStyle()
    }

    constructor(context: Context, data: String) : this(context) {
        applyStyle()
        text = data
    }

    /**
     * Sizes come from the system display density, not the view's context. At density 2.0 the
     * padding is 16px left and right and 4px top and bottom, and toInt() drops any fractional
     * pixel.
     */
    private fun applyStyle() {
        // setting up style
        val textStyle = ResourceIds.DialogStyleIds.badgeTextAppearance
        // setTextAppearance(resourceId) only available for API 23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(textStyle);
        } else {
            @Suppress("DEPRECATION")
            setTextAppearance(context, textStyle)
        }

        background = context.getDrawable(ResourceIds.Drawable.badgeBackground)
        backgroundTintList = ColorStateList.valueOf(Color.parseColor("#26E20074"))

        // setting padding to the view
        setPadding((8F * Resources.getSystem().displayMetrics.density).toInt(),
                (2F * Resources.getSystem().displayMetrics.density).toInt(),
                (8F * Resources.getSystem().displayMetrics.density).toInt(),
                (2F * Resources.getSystem().displayMetrics.density).toInt())

        // setting margin for the view
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // These margins only take effect in a parent that honours LinearLayout params; at density
        // 2.0 both are 8px.
        params.bottomMargin = (4F * Resources.getSystem().displayMetrics.density).toInt()
        params.rightMargin = (4F * Resources.getSystem().displayMetrics.density).toInt()
        layoutParams = params
    }
}
