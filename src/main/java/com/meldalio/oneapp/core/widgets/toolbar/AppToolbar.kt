/*
 * Base Toolbar that inflates its own layout, picks a themed background and reads visibility flags
 * and an optional background color from XML. Each constructor calls applyAttributes, which fetches
 * the environment from the component provider, calls the overridable setView to inflate children,
 * and then applies the flags to the navigation and options icons. Because setView runs inside this
 * constructor, a subclass override runs before the subclass's own constructor body. Subclasses can
 * change the height through setDefaultHeight, which onLayout applies on every pass unless compact
 * is set. The optionsVisible flag is written by the attribute, options and navigation paths alike.
 */
package com.meldalio.oneapp.core.widgets.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.ui.ComponentProvider
import app.ui.CoreComponent
import app.ui.Environment
import app.ui.R2

/**
 * Base class for Toolbars with different layouts
 */
open class AppToolbar : Toolbar {

    /**
     * Read by setView, so it has to be assigned before setView is called.
     */
    private var config: Environment? = null
    private var navigationVisible: Boolean = true
    private var optionsVisible: Boolean = false
    /**
     * Defaults to false here but to true when an attribute set is present, so a toolbar built from
     * code hides its title in setTitleText until this changes.
     */
    private var titleVisible: Boolean = false
    private var compact: Boolean = false
    private var backgroundColor = -1
    /**
     * Holds a dimension resource id, not pixels; onLayout resolves it on each pass.
     */
    private var defaultHeight = R2.Dimens.DEFAULT_TOOLBAR_HEIGHT

    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    protected fun getConfig(): Environment? {
        return config
    }

    /**
     * @param height - Default Height for the toolbar is R2.Dimens.DEFAULT_TOOLBAR_HEIGHT
     */
    protected fun setDefaultHeight(height: Int) {
        defaultHeight = height
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Casts the provider's component to CoreComponent, and assigns config before setView
        // because setView reads it.
        config = (ComponentProvider.getComponent() as CoreComponent).getDataStore()
        setView()

        // The same inset dimension is used for both the start and end content insets.
        setContentInsetsAbsolute(context.resources.getDimensionPixelSize(R2.Dimens.TOOLBAR_INSET),
                context.resources.getDimensionPixelSize(R2.Dimens.TOOLBAR_INSET))

        var hasBackgroundColor = false
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R2.Styleable.APP_TOOLBAR,
                    0, 0)
            navigationVisible = typedArray.getBoolean(R2.Styleable.NAVIGATION_VISIBLE, true)
            optionsVisible = typedArray.getBoolean(R2.Styleable.OPTIONS_VISIBLE, false)
            titleVisible = typedArray.getBoolean(R2.Styleable.TITLE_VISIBLE, true)
            compact = typedArray.getBoolean(R2.Styleable.COMPACT, false)
            // hasValue tells an explicit color apart from the -1 default that getInt returns when
            // the attribute is missing.
            hasBackgroundColor = typedArray.hasValue(R2.Styleable.BACKGROUND_COLOR)
            backgroundColor = typedArray.getInt(R2.Styleable.BACKGROUND_COLOR, -1)
            typedArray.recycle()
        }

        // Applies the options flag read from XML before the flag is overwritten just below.
        setOptionsVisible(optionsVisible)
        // optionsVisible also holds the navigation icon state, as in setNavigationOnClickListener
        optionsVisible = navigationVisible
        if (!navigationVisible) {
            findViewById<ImageView>(R2.Ids.NAVIGATION_ICON).visibility = View.GONE
        } else {
            findViewById<ImageView>(R2.Ids.NAVIGATION_ICON).visibility = View.VISIBLE
        }

        // Without a color attribute, the background chosen in setView is kept.
        if (hasBackgroundColor) {
            setBackgroundColor(backgroundColor);
        }
    }

    /**
     * for setting the appearance of the toolbar
     */
    open fun setView() {
        inflate(context, R2.Layouts.APP_TOOLBAR, this)
        // The theme name match takes precedence; otherwise the global settings choose between the
        // seasonal and default backgrounds.
        if (config?.getThemeName() == "HEYAH") {
            setBackground(ContextCompat.getDrawable(context, R2.Drawables.HEYAH_BACKGROUND))
        } else if ((ComponentProvider.getComponent() as CoreComponent).getGlobalSettingsProvider().getGlobalSettings().enableChristmasTheme()) {
            background = ContextCompat.getDrawable(context, R2.Drawables.CHRISTMAS_BACKGROUND)
        } else {
            background = ContextCompat.getDrawable(context, R2.Drawables.DEFAULT_BACKGROUND)
        }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val layoutParams = layoutParams
        // compact takes precedence over defaultHeight, and defaultHeight is resolved on every
        // pass, so a subclass change takes effect at the next layout; layout params must already
        // exist.
        layoutParams.height = if (compact) context.resources.getDimensionPixelSize(R2.Dimens.COMPACT_TOOLBAR_HEIGHT)
        else
            context.resources.getDimensionPixelSize(defaultHeight)

        setLayoutParams(layoutParams)
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun setTitle(title: CharSequence?) {
        // The title goes both to the base Toolbar and, through setTitleText, to the inflated title
        // view.
        super.setTitle(title)
        setTitleText(title)
    }

    fun setTitleText(sequence: CharSequence?) {
        // Text is written only when titleVisible is true; otherwise the view is hidden and keeps
        // its old text.
        if (titleVisible) {
            findViewById<TextView>(R2.Ids.TOOLBAR_TITLE).text = sequence
            requestLayout()
        }
        // When titleVisible is false this nullable lookup is the only access, so a layout without
        // the title id causes no error in that case.
        findViewById<TextView?>(R2.Ids.TOOLBAR_TITLE)?.apply {
            visibility = if (titleVisible) VISIBLE else GONE
        }
    }

    fun setIcon(@DrawableRes drawableRes: Int) {
        // Only the image changes; the icon's visibility stays as setOptionsVisible or
        // setOptionsClickListener left it.
        findViewById<ImageView>(R2.Ids.OPTIONS_ICON).setImageDrawable(context.getDrawable(drawableRes))
    }

    fun setOptionsClickListener(optionsClickListener: View.OnClickListener?) {
        // Sets the flag and shows the icon even for a null listener.
        optionsVisible = true
        findViewById<ImageView>(R2.Ids.OPTIONS_ICON).visibility = View.VISIBLE
        findViewById<ImageView>(R2.Ids.OPTIONS_ICON).setOnClickListener(optionsClickListener)
    }

    override fun setNavigationOnClickListener(listener: OnClickListener?) {
        findViewById<ImageView>(R2.Ids.NAVIGATION_ICON).setOnClickListener(listener)
        // A null listener hides the navigation icon with GONE, and any listener shows it; the
        // shared flag is set to match.
        optionsVisible = if (listener != null) true else false
        findViewById<ImageView>(R2.Ids.NAVIGATION_ICON).visibility = if (optionsVisible) View.VISIBLE else View.GONE
    }

    protected fun setOptionsVisible(visible: Boolean) {
        // Protected so subclasses can force the options icon on or off after the base constructor
        // has run.
        optionsVisible = visible
        findViewById<ImageView>(R2.Ids.OPTIONS_ICON).visibility = if (optionsVisible) View.VISIBLE else View.GONE
    }
}
