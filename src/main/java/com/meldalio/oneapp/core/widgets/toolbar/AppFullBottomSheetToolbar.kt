/*
 * Builds a bottom sheet toolbar by inflating a layout of title, icons and progress bar into this
 * FrameLayout and exposing setters that toggle those children. Each constructor runs
 * applyAttributes, which inflates the children, reads an optional title from XML and puts it on
 * the title view. Child views are looked up by id on every call rather than kept in fields, so the
 * setters can be called in any order once construction is done. The menu, options, action icon and
 * loading setters all hide the secondary icon as a side effect, and setLoading swaps the action
 * icon for the progress bar.
 */
package com.meldalio.oneapp.core.widgets.toolbar

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.ui.Logger2
import app.ui.R2
import app.ui.TextViewUtils
import com.meldalio.oneapp.core.utils.layouts.SingleLineTextView
import com.meldalio.oneapp.core.widgets.AppProgressBar

class AppFullBottomSheetToolbar : FrameLayout {


    /**
     * Stays null when no attribute set is given, as in the single-argument constructor.
     */
    private var title: CharSequence? = null

    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Inflation must come before any findViewById, because the title view and icons exist only
        // after the layout is attached to this view.
        inflate(context, R2.Layouts.FULL_BOTTOM_SHEET_TOOLBAR, this)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R2.Styleable.FULL_BOTTOM_SHEET_TOOLBAR, 0, 0)
            title = typedArray.getString(R2.Styleable.TITLE)
            typedArray.recycle()
        }
        // Runs even without attributes, so a toolbar built from code has its title view given
        // null.
        TextViewUtils.setText(findViewById<SingleLineTextView>(R2.Ids.TOOLBAR_TITLE), title)
        requestLayout()
    }

    /** A view of the toolbar (its title, its progress bar) by id. */
    fun findCachedView(id: Int): View? = findViewById(id)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val layoutParams = layoutParams
        // The height is reset to the default toolbar height on every layout pass, replacing
        // whatever height the parent set; this assumes the view already has layout params.
        layoutParams.height = resources.getDimensionPixelSize(R2.Dimens.DEFAULT_TOOLBAR_HEIGHT)
        setLayoutParams(layoutParams)
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * A null listener hides the icon with INVISIBLE, so it keeps its space in the layout, and the
     * previously set listener is not removed.
     */
    fun setNavigationOnClickListener(listener: OnClickListener?) {
        if (listener != null) {
            findViewById<ImageView>(R2.Ids.NAVIGATION_ICON).setOnClickListener(listener)
            findViewById<ImageView>(R2.Ids.NAVIGATION_ICON).visibility = View.VISIBLE

        } else {
            findViewById<ImageView>(R2.Ids.NAVIGATION_ICON).visibility = View.INVISIBLE
        }
    }

    /**
     * Unlike the navigation icon, the action icon stays visible without a listener: a null
     * listener disables it and draws it at half opacity, and a non-null one restores full opacity.
     */
    fun setNavigationActionClickListener(listener: OnClickListener?) {
        if (listener != null) {
            findViewById<ImageView>(R2.Ids.NAVIGATION_ACTION_ICON).setOnClickListener(listener)
            findViewById<ImageView>(R2.Ids.NAVIGATION_ACTION_ICON).apply {
                isEnabled = true
                alpha = 1.0f
            }
        } else {
            findViewById<ImageView>(R2.Ids.NAVIGATION_ACTION_ICON).apply {
                isEnabled = false
                alpha = 0.5f
            }
        }
    }

    fun setNavigationActionIcon(@DrawableRes resId: Int) {
        // Showing the action icon hides the secondary icon, the same side effect the menu, options
        // and loading setters have.
        findViewById<ImageView>(R2.Ids.NAVIGATION_ACTION_ICON).visibility = View.VISIBLE
        findViewById<View>(R2.Ids.SECONDARY_ICON).visibility = View.GONE
        findViewById<ImageView>(R2.Ids.NAVIGATION_ACTION_ICON).setImageResource(resId)
    }


    fun setLoading(showProgress: Boolean) {
        // For example setLoading(true) shows the progress bar and hides the action icon, while
        // setLoading(false) hides the bar and makes the action icon visible even if it was hidden
        // before.
        findViewById<AppProgressBar>(R2.Ids.PROGRESS_BAR).visibility = if (showProgress) View.VISIBLE else View.GONE
        findViewById<ImageView>(R2.Ids.NAVIGATION_ACTION_ICON).visibility = if (showProgress) View.GONE else View.VISIBLE
        findViewById<View>(R2.Ids.SECONDARY_ICON).visibility = View.GONE
    }

    fun setMenu(popupWindow: PopupWindow) {
        findViewById<ImageView>(R2.Ids.MENU_ICON).visibility = View.VISIBLE
        findViewById<View>(R2.Ids.SECONDARY_ICON).visibility = View.GONE
        // Each call replaces the click listener, which opens the popup anchored below the menu
        // icon.
        findViewById<ImageView>(R2.Ids.MENU_ICON).setOnClickListener {
            popupWindow.showAsDropDown(findViewById<ImageView>(R2.Ids.MENU_ICON))
        }

    }

    fun setIcon(@DrawableRes drawableRes: Int, tintColorRes: Int) {
        val drawableValue = ContextCompat.getDrawable(context, drawableRes)
        drawableValue?.also {
            // The untinted drawable is set first, so if the color resource cannot be found the
            // icon still shows without tint and the exception is only logged.
            findViewById<ImageView>(R2.Ids.MENU_ICON).setImageDrawable(drawableValue)

            try {
                val iconColor = ContextCompat.getColor(context, tintColorRes)
                // mutate gives this drawable its own state, so the tint does not carry over to
                // other uses of the same resource.
                val wrappedDrawable = DrawableCompat.wrap(drawableValue.mutate())
                wrappedDrawable.setTint(iconColor)
                findViewById<ImageView>(R2.Ids.MENU_ICON).setImageDrawable(wrappedDrawable)
            } catch (e: Resources.NotFoundException) {
                Logger2.log(e)
            }

        }
    }

    fun setOptionsClickListener(optionsClickListener: OnClickListener?) {
        // The menu icon becomes visible even when the listener is null.
        findViewById<ImageView>(R2.Ids.MENU_ICON).visibility = View.VISIBLE
        findViewById<View>(R2.Ids.SECONDARY_ICON).visibility = View.GONE
        findViewById<ImageView>(R2.Ids.MENU_ICON).setOnClickListener(optionsClickListener)
    }
}
