/*
 * Holds the padding and drawables for span backgrounds, and lazily builds one SinglePartLineSpan
 * and one ThreePartLineSpan. Each is created on the first access to its value and reused after
 * that.
 */
package app.ui

import android.graphics.drawable.Drawable

class SpanBackgrounds(
        val horizontalPadding: Int,
        verticalPadding: Int,
        singleDrawable: Drawable,
        leftDrawable: Drawable,
        middleDrawable: Drawable,
        rightDrawable: Drawable
) {

    val singleSpan: Lazy<SinglePartLineSpan> = lazy { SinglePartLineSpan(horizontalPadding, verticalPadding, singleDrawable) }
    val threePartSpan: Lazy<ThreePartLineSpan> = lazy { ThreePartLineSpan(horizontalPadding, verticalPadding, leftDrawable, middleDrawable, rightDrawable) }

}
