/*
 * Binds the web view, two progress bars and the back and forward buttons of an AppWebViewActivity
 * from a source view when constructed. unbind drops the activity reference, so a second call
 * fails.
 */
package com.meldalio.oneapp.core.components.webview

import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ProgressBar
import app.ui.R
import butterknife.internal.Utils
import butterknife.Unbinder

/**
 * The view binding of [AppWebViewActivity] that ButterKnife looks up by name: fills its @BindView
 * fields from the screen's layout.
 */
class AppWebViewActivity_ViewBinding(private var target: AppWebViewActivity?, source: View) : Unbinder {

    init {
        // target must be non-null at construction. Each lookup throws if its id is missing or the
        // view has another type.
        val activity = target!!
        activity.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView::class.java)
        activity.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar::class.java)
        activity.mFullProgressBar = Utils.findRequiredViewAsType(source, R.id.full_progress_bar, "field 'mFullProgressBar'", ProgressBar::class.java)
        activity.mBackButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'mBackButton'", ImageButton::class.java)
        activity.mForwardButton = Utils.findRequiredViewAsType(source, R.id.forward_button, "field 'mForwardButton'", ImageButton::class.java)
    }

    override fun unbind() {
        // A second unbind throws, because the first one sets target to null.
        val activity = target ?: throw IllegalStateException("Bindings already cleared.")
        target = null
        activity.mWebView = null
    }
}
