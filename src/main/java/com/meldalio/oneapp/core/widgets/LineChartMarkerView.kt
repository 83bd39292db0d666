/*
 * Shows a chart highlight's y value in a marker whose container is widened to reach the
 * highlighted x position. ButterKnife binds the views when the layout is inflated. On each
 * highlight, updateContent sets the text and the container width before handing over to the base
 * class. Both getOffset and drawWithOffset lift the marker by half its height so it sits
 * vertically centred on the point.
 */
package com.meldalio.oneapp.core.widgets

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.ChartHighlight
import app.ChartMarkerView
import app.ChartPoint
import app.ui.Resources2
import butterknife.BindView
import butterknife.ButterKnife
import com.github.mikephil.charting.data.Entry
import kotlin.math.roundToInt

internal class LineChartMarkerView(mContext: Context, layoutResource: Int) : ChartMarkerView(mContext, layoutResource) {
    
    @BindView(Resources2.Ids.marker_text)
    lateinit var mTextView: TextView
    @BindView(Resources2.Ids.marker_container)
    lateinit var mContainer: LinearLayout
    
    init {
        val view = View.inflate(mContext, layoutResource, this)
        // Binds the annotated fields from the inflated view; updateContent depends on mTextView
        // and mContainer being set here.
        ButterKnife.bind(view)
    }
    
    override fun updateContent(e: Entry?, highlight: ChartHighlight) {
        // A null entry makes e?.y null, so the text becomes the string "null".
        mTextView.text = e?.y.toString()
        
        val linearParams:RelativeLayout.LayoutParams = mContainer.layoutParams as RelativeLayout.LayoutParams;
        // Width is drawX plus one dp in pixels, truncated and then rounded; for example drawX
        // 120.4 at density 2.0 gives 120.4 + 2 = 122.4, which rounds to 122.
        linearParams.width = (highlight.drawX + (1f * Resources.getSystem().displayMetrics.density).toInt()).roundToInt()
        mContainer.layoutParams = linearParams
        
        super.updateContent(e, highlight)
    }
    
    override fun getOffset(): ChartPoint {
        val offset = super.getOffset()
        // Integer division drops the remainder, so a height of 41 gives an offset of -20.
        offset.y = -(height / 2).toFloat()
        return offset
    }

    override fun drawWithOffset(canvas: Canvas?, posX: Float, posY: Float) {
        var offset = 10f
        canvas?.let {
            val oldMatrix = super.getOffset();
            oldMatrix.y = -(height / 2).toFloat()
            // Moves 10 pixels right and to posY less half the marker height.
            it.translate(offset, posY + oldMatrix.y)
        }
        draw(canvas)
    }
}
