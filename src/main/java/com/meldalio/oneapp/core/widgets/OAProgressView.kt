/*
 * Draws a progress bar with a primary line and an optional secondary line, plus an optional text
 * label. Each line's width is a fraction of the container's measured width. setData waits for
 * layout when the view has not been measured yet, and then starts the work. Each width change is
 * posted to the view's queue and animated from the current width over four seconds. The label is
 * hidden when its text is empty.
 */
package com.meldalio.oneapp.core.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import app.ui.Resources2
import app.ui.StringUtils2
import androidx.core.view.ViewCompat
import com.meldalio.oneapp.core.data.entity.ProgressViewDetails
import kotlinx.android.synthetic.main.view_progress.view.*
import java.util.concurrent.TimeUnit

class OAProgressView: LinearLayout {
    
    companion object {
        /**
         * Four seconds, in milliseconds (4000).
         */
        private val ANIMATION_DURATION = TimeUnit.SECONDS.toMillis(4)
    }
    
    constructor(context: Context): super(context) { initialize() }
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) { initialize() }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) { initialize() }
    
    private fun initialize() {
        View.inflate(context, Resources2.Layouts.view_progress, this)
    }
    
    fun setData(data: ProgressViewDetails) {
        // The target widths come from measuredWidth, so a view that is not yet laid out, or that
        // has a layout pending, waits for its next layout change.
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, leftWas: Int, topWas: Int, rightWas: Int, bottomWas: Int) {
                    // The listener removes itself first, so the data is applied once and not on
                    // every later layout.
                    view.removeOnLayoutChangeListener(this)

                    // primaryData is a fraction of the container; for example 0.25 on a 400 px
                    // container ends at a width of 100 px.
                    animatePrimaryProgress(data.primaryData)
                    // The secondary line is animated only when secondaryData is present; otherwise
                    // its width stays as it was.
                    data.secondaryData?.run {
                        animateSecondaryProgress(toFloat())
                    }
                    setMaxText(data.maxText)
                }
            })
        } else {
            animatePrimaryProgress(data.primaryData)
            data.secondaryData?.run {
                animateSecondaryProgress(toFloat())
            }
            setMaxText(data.maxText)
        }
    }
    
    private fun animatePrimaryProgress(progress: Float, animate: Boolean = true) {
        // Posting defers the work until after the current layout pass, when
        // container_progress_line has a measured width.
        post {
            (progress * container_progress_line.measuredWidth).run {
                if (animate) {
                    // Animates from the line's current width to the floored target; for example
                    // 0.333 × 301 = 100.23 ends at 100.
                    val animator = ValueAnimator.ofInt(view_progress_line.layoutParams.width, Math.floor(this.toDouble()).toInt())
                    animator.duration = ANIMATION_DURATION
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.addUpdateListener { valueAnimator ->
                        val layoutParams = view_progress_line.layoutParams
                        layoutParams.width = valueAnimator.animatedValue as Int
                        // Assigning the params back makes the line view itself request a new
                        // layout.
                        view_progress_line.layoutParams = layoutParams
                        // The wrapper is laid out again on every frame so its children follow the
                        // new width.
                        cl_progress_wrapper.requestLayout()
                    }
                    animator.start()
                } else {
                    view_progress_line.layoutParams.width = Math.floor(this.toDouble()).toInt()
                    cl_progress_wrapper.requestLayout()
                }
            }
        }
    }
    
    private fun animateSecondaryProgress(progress: Float, animate: Boolean = true) {
        post {
            (progress * container_progress_line.measuredWidth).run {
                if (animate) {
                    val animator = ValueAnimator.ofInt(view_secondary_progress.layoutParams.width, Math.floor(this.toDouble()).toInt())
                    animator.duration = ANIMATION_DURATION
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.addUpdateListener { valueAnimator ->
                        view_secondary_progress.layoutParams.width = valueAnimator.animatedValue as Int
                        cl_progress_wrapper.requestLayout()
                    }
                    animator.start()
                } else {
                    view_secondary_progress.layoutParams.width = Math.floor(this.toDouble()).toInt()
                    cl_progress_wrapper.requestLayout()
                }
            }
        }
    }
    
    private fun setMaxText(value: String?) {
        value.run {
            // When StringUtils2 reports the value empty, the indicator is set to GONE and takes no
            // space; otherwise it is shown with the value.
            if (StringUtils2.isEmpty(this)) {
                tv_progress_indicator.visibility = View.GONE
            } else {
                tv_progress_indicator.visibility = View.VISIBLE
                tv_progress_indicator.text = value
            }
        }
    }
}
