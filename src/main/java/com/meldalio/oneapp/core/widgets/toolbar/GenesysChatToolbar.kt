/*
 * Chat toolbar variant that inflates its own layout with a title, caption and options icon, and
 * ignores the standard setTitle path. Its constructors fix the height to the default toolbar
 * height and show the options icon after the base constructor has inflated the layout through the
 * overridden setView. The chat title and subtitle are set only through the dedicated setters.
 */
package com.meldalio.oneapp.core.widgets.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.ComponentProvider
import app.ui.CoreComponent
import app.ui.R2

/**
Class for Chat Toolbar  for Genesys.
 */
open class GenesysChatToolbar : AppToolbar {

    constructor(context: Context) : super(context) {
        setDefaultHeight(R2.Dimens.DEFAULT_TOOLBAR_HEIGHT)
        // Runs after AppToolbar has applied the XML flags, so the options icon is shown whatever
        // the options attribute says.
        setOptionsVisible(true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setDefaultHeight(R2.Dimens.DEFAULT_TOOLBAR_HEIGHT)
        setOptionsVisible(true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setDefaultHeight(R2.Dimens.DEFAULT_TOOLBAR_HEIGHT)
        setOptionsVisible(true)
    }

    /**
     * Does nothing, so titles passed through the base Toolbar API never reach this layout;
     * setChatTitle is the only way to set the title text.
     */
    override fun setTitle(title: CharSequence?) {
    }

    override fun setView() {
        inflate(context, R2.Layouts.GENESYS_CHAT_TOOLBAR, this)
        // Uses the same background selection as AppToolbar.setView, but with the chat layout.
        if (getConfig()?.getThemeName() == "HEYAH") {
            setBackground(ContextCompat.getDrawable(context, R2.Drawables.HEYAH_BACKGROUND))
        } else if ((ComponentProvider.getComponent() as CoreComponent).getGlobalSettingsProvider().getGlobalSettings().enableChristmasTheme()) {
            background = ContextCompat.getDrawable(context, R2.Drawables.CHRISTMAS_BACKGROUND)
        } else {
            background = ContextCompat.getDrawable(context, R2.Drawables.DEFAULT_BACKGROUND)
        }
    }

    /**
     * set visibility of the options icon*/
    fun setChatOptionsVisible(visible: Boolean) {
        setOptionsVisible(visible)
    }


    fun setChatTitle(title: CharSequence?) {
        findViewById<TextView>(R2.Ids.TOOLBAR_TITLE).text = title
    }

    fun setChatSubtitle(subtitle: CharSequence) {
        findViewById<TextView>(R2.Ids.TOOLBAR_CAPTION).apply {
            // An empty subtitle hides the caption and any other text shows it; the text is written
            // in both cases.
            visibility = if (subtitle.isNotEmpty()) View.VISIBLE else View.GONE
        }
        findViewById<TextView>(R2.Ids.TOOLBAR_CAPTION).text = subtitle
    }

}
