/*
 * Base for span backgrounds that draw behind lines of a text Layout. It works out each line's top
 * and bottom without the layout's outer padding and extra line spacing, then widens that box by
 * verticalPadding. Subclasses call getTextTop and getTextBottom from draw, and read
 * horizontalPadding themselves.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.text.Layout

abstract class PaddedLineSpan internal constructor(val horizontalPadding: Int, private val verticalPadding: Int) {

    abstract fun draw(canvas: Canvas, layout: Layout, startLine: Int, endLine: Int, start: Int, end: Int, bitmap: Bitmap?)

    protected fun getTextTop(layout: Layout, line: Int): Int {
        val lineTop = layout.getLineTop(line)
        val offsetTop = if (line == 0) lineTop - layout.getTopPadding() else lineTop
        return offsetTop - verticalPadding
    }

    protected fun getTextBottom(layout: Layout, line: Int): Int {
        val lineBottom = layout.getLineBottom(line)
        val useLineBounds = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
        val isLastLine = line == layout.lineCount - 1
        var spacingAdd = layout.spacingAdd
        val spacingMultiplier = layout.spacingMultiplier
        var adjustedLineBottom: Int = lineBottom
        // Strip the extra line spacing so the background only covers the text itself
        if ((spacingAdd != 0f || spacingMultiplier != 1f) && (!isLastLine || !useLineBounds)) {
            // Worked case: if the line is 60 px tall, spacingAdd is 0 and the multiplier is 1.5,
            // then spacingAdd becomes 60 - 60 / 1.5 = 20, and the bottom moves up by 20 px.
            val lineHeight = layout.getLineTop(line + 1) - layout.getLineTop(line)
            if (spacingMultiplier.compareTo(1f) != 0) {
                spacingAdd = lineHeight - (lineHeight - spacingAdd) / spacingMultiplier
            }
            adjustedLineBottom = (lineBottom - spacingAdd).toInt()
        }
        // Only the last line subtracts bottomPadding; every line's bottom then moves down by
        // verticalPadding.
        return (if (line == layout.lineCount - 1) adjustedLineBottom - layout.bottomPadding else adjustedLineBottom) + verticalPadding
    }
}
