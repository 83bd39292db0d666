/*
 * Reads a rounded text background's horizontal and vertical padding and its four state drawables
 * from XML attributes once, during construction, into read-only properties that callers take after
 * the object is built.
 */
package com.meldalio.oneapp.core.widgets.servicechipview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import app.ui.DrawableAttributes
import app.ui.R2

class TextRoundedBgAttributeReader(context: Context, attrs: AttributeSet) {

    val paddingHorizontal: Int
    val paddingVertical: Int
    val backgroundDrawable: Drawable?
    val strokeDrawable: Drawable?
    val pressedDrawable: Drawable?
    val disabledDrawable: Drawable?

    init {
        // Values come from the attribute set first and then from the style named by the theme
        // attribute; the default style resource 0 adds no further fallback.
        val typedArray = context.obtainStyledAttributes(attrs, R2.Styleable.TEXT_ROUNDED_BG,
            R2.TypedAttributes.TEXT_ROUNDED_BG_STYLE,
            0)

        // Paddings absent from XML become 0 px.
        paddingHorizontal = typedArray.getDimensionPixelSize(R2.Styleable.PADDING_HORIZONTAL, 0)
        paddingVertical = typedArray.getDimensionPixelSize(R2.Styleable.PADDING_VERTICAL, 0)
        backgroundDrawable = DrawableAttributes.getDrawable(typedArray, R2.Styleable.BACKGROUND_DRAWABLE)
        strokeDrawable = DrawableAttributes.getDrawable(typedArray, R2.Styleable.STROKE_DRAWABLE)
        pressedDrawable = DrawableAttributes.getDrawable(typedArray, R2.Styleable.PRESSED_DRAWABLE)
        disabledDrawable = DrawableAttributes.getDrawable(typedArray, R2.Styleable.DISABLED_DRAWABLE)
        // Recycling comes only after every value has been read, since the typed array must not be
        // read afterwards.
        typedArray.recycle()
    }
}
