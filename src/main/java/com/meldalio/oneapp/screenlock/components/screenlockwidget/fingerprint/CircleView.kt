/*
 * Draws a circular arc outline whose sweep is set from outside through setValue, which stores the
 * angle and asks the view to redraw. The arc starts at the top of the circle and grows clockwise
 * by the given number of degrees. Its bounds are inset by the stroke width and sized from the
 * view's width alone, so the circle is square on the width.
 */
package com.meldalio.oneapp.screenlock.components.screenlockwidget.fingerprint

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import common.ScreenLockR as R

class CircleView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    /**
     * On a Canvas, -90 degrees is the 12 o'clock position, and positive sweeps run clockwise from
     * it.
     */
    private val startAngle = -90
    private var value: Int = 0
    /**
     * Two density-independent pixels converted with the system density; for example, density 3
     * gives a 6 px stroke.
     */
    private val strokeWidth = (Resources.getSystem().displayMetrics.density * 2f).toInt()
    private var paint = Paint()
    private var arcBounds = RectF()

    /**
     * onDraw resets the style, stroke width, colour and bounds on every draw, so only the other
     * settings of a passed Paint or RectF take effect.
     */
    fun setMPaint(paint: Paint) {
        this.paint = paint
    }

    fun setMRectF(rectF: RectF) {
        this.arcBounds = rectF
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth.toFloat()

        // Example: width 300 and stroke 6 give bounds from 6 to 294 on both axes. The view's
        // height is not used.
        arcBounds.set(
                strokeWidth.toFloat(),
                strokeWidth.toFloat(),
                (width - strokeWidth).toFloat(),
                (width - strokeWidth).toFloat())

        paint.color = ContextCompat.getColor(context, R.color.px_circleviewColor)
        canvas.drawArc(arcBounds, startAngle.toFloat(), value.toFloat(), false, paint)
    }

    /**
     * The value is the sweep in degrees, so 360 draws the full circle; invalidate schedules onDraw
     * with the new angle.
     */
    fun setValue(animatedValue: Int) {
        value = animatedValue
        invalidate()
    }
}
