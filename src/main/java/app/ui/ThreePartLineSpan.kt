/*
 * Draws the background of a span that covers several lines from three drawables. The first line
 * gets a piece from the start offset to the padded line edge, every full line in between gets the
 * middle drawable, and the last line gets a piece from the opposite padded edge to the end offset.
 * Paragraph direction decides which edge counts as the line start. On the first line, which of the
 * left and right drawables is used depends on where start falls relative to that edge.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout

class ThreePartLineSpan(horizontalPadding: Int, verticalPadding: Int, private val leftDrawable: Drawable,
                        private val middleDrawable: Drawable, private val rightDrawable: Drawable) : PaddedLineSpan(horizontalPadding, verticalPadding) {

    override fun draw(canvas: Canvas, layout: Layout, startLine: Int, endLine: Int, start: Int, end: Int, bitmap: Bitmap?) {
        // For right-to-left text the first line's span runs from start to the padded left edge;
        // otherwise it runs to the padded right edge.
        val direction = layout.getParagraphDirection(startLine)
        // Left-to-right example: getLineRight 300 and horizontalPadding 8 give lineStart 308.
        val lineStart = (if (direction == Layout.DIR_RIGHT_TO_LEFT) (layout.getLineLeft(startLine) - horizontalPadding) else (layout.getLineRight(startLine) + horizontalPadding)).toInt()

        val bottom: Int = getTextBottom(layout, startLine)
        val top: Int = getTextTop(layout, startLine)


        // If start lies beyond the padded edge, the right drawable fills lineStart to start.
        // Otherwise the left drawable fills start (clamped to 0) to lineStart; for example, start
        // 40 with lineStart 308 covers 40 to 308.
        if (start > lineStart) {
            rightDrawable.setBounds(lineStart, top, start, bottom)
            rightDrawable.draw(canvas)
            Logger2.log("start: ${start}   top: ${top}  end:  ${lineStart}  bottom: ${bottom}  getLineTop(): ${getTextTop(layout, 1)}" +
                    "  getLineBottom(): ${getTextBottom(layout, 1)}")
            if (bitmap != null) {
                // Same inset rule as the single-part span: the height of the first line minus
                // dpToPx(18f).
                val padding = bottom - top - dpToPx(18f)

                canvas.drawBitmap(bitmap, (lineStart + padding).toFloat(), (top + padding).toFloat(), Paint())
            }
        } else {
            var left =
                if (start < 0) 0 else start
            leftDrawable.setBounds(left, top, lineStart, bottom - 5)
            leftDrawable.draw(canvas)
            Logger2.log("start: ${start}   top: ${top}  end:  ${lineStart}  bottom: ${bottom}  getLineTop(): ${getTextTop(layout, 1)}" +
                    "  getLineBottom(): ${getTextBottom(layout, 1)}")
            if (bitmap != null) {
                val padding = bottom - top - dpToPx(18f)

                canvas.drawBitmap(bitmap, (left + padding).toFloat(), (top + padding).toFloat(), Paint())
            }
        }

        var line = startLine + 1
        while (line < endLine) {
            val textTop: Int = getTextTop(layout, line)
            val textBottom: Int = getTextBottom(layout, line)-4
            middleDrawable.setBounds(layout.getLineLeft(line).toInt() - horizontalPadding, textTop, layout.getLineRight(line).toInt() + horizontalPadding, textBottom)
            middleDrawable.draw(canvas)

            line++
        }

        // The end piece uses the edge opposite the one lineStart used, so in left-to-right text it
        // starts at the padded left edge of endLine.
        val rightLineEnd = (if (direction == Layout.DIR_RIGHT_TO_LEFT) (layout.getLineRight(endLine) + horizontalPadding) else (layout.getLineLeft(endLine) - horizontalPadding)).toInt()
        val endLineBottom: Int = getTextBottom(layout, endLine)
        val endLineTop: Int = getTextTop(layout, endLine)

        // The left drawable is used when the padded edge lies past end; otherwise the right
        // drawable fills from the edge to end.
        if (rightLineEnd > end) {
            leftDrawable.setBounds(end, endLineTop, rightLineEnd, endLineBottom-5)
            leftDrawable.draw(canvas)
        } else {
            rightDrawable.setBounds(rightLineEnd, endLineTop, end, endLineBottom-5)
            rightDrawable.draw(canvas)
        }
    }
}
