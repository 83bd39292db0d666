/*
 * Draws one drawable behind a span that stays on a single line, and can also draw a bitmap inside
 * it. The horizontal bounds come straight from the start and end offsets, and the vertical bounds
 * come from the padded top and bottom of startLine.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout

class SinglePartLineSpan(horizontalPadding: Int, verticalPadding: Int, private val drawable: Drawable) : PaddedLineSpan(horizontalPadding, verticalPadding) {

    override fun draw(canvas: Canvas, layout: Layout, startLine: Int, endLine: Int, start: Int, end: Int, bitmap: Bitmap?) {
        val spanTop: Int = getTextTop(layout, startLine)
        val spanBottom: Int = getTextBottom(layout, startLine)

        // The left edge is clamped to 0 when either offset is negative, and the right edge is the
        // larger offset, so start and end may arrive in either order.
        val left: Int = if (minOf(start, end) < 0) 0 else minOf(start, end)
        val right: Int = maxOf(start, end)

        drawable.setBounds(left, spanTop, right, spanBottom-5)
        drawable.draw(canvas)
        Logger2.log("left: ${left}   right: ${right}  end:  ${endLine}  bottom: ${spanBottom}")
        if (bitmap != null) {
            // The bitmap is inset by the span height minus dpToPx(18f). For example, with top 100,
            // bottom 160 and dpToPx giving 54, the inset is 6 and the bitmap is drawn at (left +
            // 6, 106).
            val padding = spanBottom - spanTop - dpToPx(18f)

            canvas.drawBitmap(bitmap, (left + padding).toFloat(), (spanTop + padding).toFloat(), Paint())
        }
    }
}
