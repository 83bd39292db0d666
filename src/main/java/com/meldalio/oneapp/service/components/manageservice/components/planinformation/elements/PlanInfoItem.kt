/*
 * A FrameLayout row that inflates its own layout and fills a left heading, a right heading, a
 * right icon and a bottom description. Every constructor goes through init. Init reads only the
 * left heading and bottom description from XML attributes, so the right heading and icon can be
 * set only from code. Each setter finds its child by id on every call and hides that child when
 * given no content, so a row shows only the parts it has been given.
 */
package com.meldalio.oneapp.service.components.manageservice.components.planinformation.elements

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui.ResourceIds
import app.ui.StringUtils

class PlanInfoItem : FrameLayout {

    lateinit var mContext: Context

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Inflation must come first: the setters called below find their views by id and would fail
     * before the layout is attached to this view.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        View.inflate(context, ResourceIds.LayoutIds.planInfoItem, this)

        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.planInfoItem)
        // Only attributes actually present in the XML are visited, so an unset attribute leaves
        // its view as the inflated layout defines it.
        for (i in 0 until typedArray.indexCount) {
            if (typedArray.getIndex(i) == ResourceIds.Styleable.attrLeftHeading) {
                setLeftHeading(typedArray.getString(i))
            } else if (typedArray.getIndex(i) == ResourceIds.Styleable.attrBottomDescription) {
                setBottomDescription(typedArray.getString(i))
            }
        }
        typedArray.recycle()

    }

    fun setLeftHeading(data: CharSequence?) {
        val txtViewLeftHeading = findViewById<TextView>(ResourceIds.ViewIds.leftHeading)
        // When StringUtils.isEmpty reports the text empty, the view is hidden rather than left
        // showing blank or stale text; the right heading and bottom description setters follow the
        // same rule.
        if (StringUtils.isEmpty(data)) txtViewLeftHeading.visibility = View.GONE else {
            txtViewLeftHeading.visibility = View.VISIBLE
            txtViewLeftHeading.text = data
        }

    }

    /**
     * A null resource id hides the icon; any other value is shown as an image resource.
     */
    fun setRightIcon(data: Int?) {
        findViewById<ImageView>(ResourceIds.ViewIds.rightIcon).visibility = if (data != null) View.VISIBLE else View.GONE
        if (data != null) findViewById<ImageView>(ResourceIds.ViewIds.rightIcon).setImageResource(data)
    }

    fun setRightHeading(data: CharSequence?) {
        val txtViewRightHeading = findViewById<TextView>(ResourceIds.ViewIds.rightHeading)
        if (StringUtils.isEmpty(data)) txtViewRightHeading.visibility = View.GONE else {
            txtViewRightHeading.visibility = View.VISIBLE
            txtViewRightHeading.text = data
        }

    }

    fun setBottomDescription(data: CharSequence?) {
        val txtViewBottomDescription = findViewById<TextView>(ResourceIds.ViewIds.bottomDescription)
        if (StringUtils.isEmpty(data)) txtViewBottomDescription.visibility = View.GONE else {
            txtViewBottomDescription.visibility = View.VISIBLE
            txtViewBottomDescription.text = data
        }

    }
}
