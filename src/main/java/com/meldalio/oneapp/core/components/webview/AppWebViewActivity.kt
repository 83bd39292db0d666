/*
 * Hosts an in-app browser screen that loads the URL passed in the launching intent, with a
 * presenter deciding which links it takes over and which headers go with whitelisted loads.
 * onCreate configures the WebView, exposes a JavaScript bridge and installs the two inner clients,
 * while initPresenter injects dependencies and builds the presenter. Toolbar back and forward
 * buttons record a navigationDirection that the next onPageStarted turns into one analytics event
 * and then clears, and onPageFinished refreshes the title and button states. File uploads pass
 * through fileCallback: ChromeClient stores the callback and starts a chooser with request code
 * 100, and onActivityResult answers and clears it.
 */
package com.meldalio.oneapp.core.components.webview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.ProgressBar

import butterknife.BindView

import com.google.gson.Gson
import com.meldalio.oneapp.core.base.BaseActivity

import app.ui.AnalyticsEvent
import app.ui.EventTracker
import app.ui.AppUpdateHolder
import app.ui.ComponentProvider
import app.ui.CoreComponent
import app.ui.CoreResources
import androidx.webkit.WebViewFeature
import app.ui.Injected
import app.ui.JavascriptBridge
import app.ui.Logger2 as Logger
import app.ui.R
import app.ui.RequestInterceptTask
import app.ui.ScreenFactory
import androidx.webkit.WebSettingsCompat
import app.ui.WebViewContext
import app.ui.WebViewContract
import app.ui.WebViewDownloadListener
import app.ui.WebViewInteractor
import app.ui.WebViewPresenter
import app.ui.WhitelistChecker

/**
 * Acts as the View side of WebViewContract, handing loading, URL and header decisions to the
 * presenter built in initPresenter.
 */
class AppWebViewActivity : BaseActivity<WebViewContract.Presenter>(), WebViewContract.View {
    /**
     * Nullable because onDestroy sets it to null, so later calls check it, while onCreate,
     * onCloseButtonClicked and setToolbarTitle dereference it directly with !!.
     */
    @BindView(R.id.web_view)
    internal var mWebView: WebView? = null

    @BindView(R.id.progress_bar)
    internal lateinit var mProgressBar: ProgressBar

    @BindView(R.id.full_progress_bar)
    internal lateinit var mFullProgressBar: ProgressBar

    @BindView(R.id.back_button)
    internal lateinit var mBackButton: ImageButton

    @BindView(R.id.forward_button)
    internal lateinit var mForwardButton: ImageButton

    @Injected
    lateinit var sessionVariables: AppUpdateHolder

    /**
     * Holds the page's pending upload callback between onShowFileChooser and onActivityResult; at
     * most one is held, and it is cleared once answered.
     */
    var fileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Set only by the two button handlers and consumed by the next onPageStarted; null means the
     * load was not started by those buttons, for example a link tap or the hardware back key.
     */
    private var navigationDirection: NavigationDirection? = null

    @Injected
    lateinit var mBuilder: ScreenFactory

    @Injected
    lateinit var mGson: Gson

    @Injected
    lateinit var mAnalyticsUtil: EventTracker

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When force dark is supported, the call on the next line is at once replaced by one of
        // the two branches below, so the final mode depends only on whether the system is in night
        // mode.
        if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
            WebSettingsCompat.setForceDark(mWebView!!.settings, 1)
            // Follow the system night mode
            if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                WebSettingsCompat.setForceDark(mWebView!!.settings, 2)
            } else {
                WebSettingsCompat.setForceDark(mWebView!!.settings, 0)
            }
            if (WebViewFeature.isFeatureSupported("FORCE_DARK_STRATEGY")) {
                WebSettingsCompat.setForceDarkStrategy(mWebView!!.settings, 1)
            } else {
                if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                    WebSettingsCompat.setForceDark(mWebView!!.settings, 2)
                } else {
                    WebSettingsCompat.setForceDark(mWebView!!.settings, 0)
                }
            }
        }

        // The "url" extra serves as the first title; when it is missing or empty the WebView's
        // current URL is used, which is null before any page has loaded.
        setToolbarTitle(intent.getStringExtra("url"))

        mWebView!!.settings.allowFileAccess = false

        mWebView!!.settings.domStorageEnabled = true
        mWebView!!.settings.javaScriptEnabled = true
        mWebView!!.settings.javaScriptCanOpenWindowsAutomatically = false
        mWebView!!.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // enable third party cookies
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView!!.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true)
        }
        // Page scripts reach the bridge as the global object "OneApp"; it receives the Gson and
        // analytics instances for its work.
        mWebView!!.addJavascriptInterface(JavascriptBridge(this@AppWebViewActivity, mGson, mAnalyticsUtil), "OneApp")
        mWebView!!.webChromeClient = ChromeClient()
        mWebView!!.webViewClient = WebClient()
        mWebView!!.setDownloadListener(WebViewDownloadListener(this))
        // Before any page loads both history checks are false, so the buttons start disabled and
        // dimmed.
        updateNavigationButtons()
    }

    override fun webViewLocaleChanges() {
        resetWebViewAppLocaleChanges()
    }

    /**
     * Reads the launching intent's extra; null when the screen was started without it.
     */
    override fun getUrl(): String? {
        return intent.getStringExtra("url")
    }

    override fun getTargetSystemId(): String? {
        return intent.getStringExtra("targetSystemId")
    }

    public override fun setView() {
        setContentView(CoreResources.Layouts.webView)
        window.setBackgroundDrawableResource(CoreResources.Drawables.background)
    }

    /**
     * Skipped once onDestroy has released the WebView; a null url throws at the !! instead.
     */
    override fun loadUrl(url: String?) {
        Logger.log("Loading URL: '%s'", url)
        if (mWebView != null) {
            mWebView!!.loadUrl(url!!)
        }
    }

    override fun loadWhitelistedUrl(url: String?) {
        Logger.log("Loading whitelisted URL: '%s'", url)
        if (mWebView != null) {
            // Unlike loadUrl, passes the presenter's extra headers for this URL along with the
            // request.
            mWebView!!.loadUrl(url!!, mPresenter.getExtraHeaders(url))
        }
    }

    override fun hideProgressBar() {
        mFullProgressBar.visibility = View.GONE
    }

    /**
     * inject must run before mBuilder is read, since it is lateinit and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun initPresenter() {
        val component = ComponentProvider.getComponent() as CoreComponent
        component.inject(this)
        // the whitelists as the settings stand now (the factory's checker read them once, at the start)
        val builder = mBuilder
        setPresenter(WebViewPresenter(this, WebViewContext(viewContext), WebViewInteractor(mBuilder.authSessionManager.get()), WhitelistChecker(builder.globalSettingsProvider.get()), CookieManager.getInstance()))
    }

    /**
     * The direction is set before goBack so the load it starts is reported as navigate_back; the
     * buttons are refreshed now and again in onPageFinished, when the history has settled.
     */
    fun onBackButtonClicked(view: View?) {
        if (mWebView != null) {
            navigationDirection = NavigationDirection.BACKWARD
            mWebView!!.goBack()
            updateNavigationButtons()
        }
    }

    /**
     * Mirror of the back handler, marking the next page start as navigate_forward.
     */
    fun onForwardButtonClicked(view: View?) {
        if (mWebView != null) {
            navigationDirection = NavigationDirection.FORWARD
            mWebView!!.goForward()
            updateNavigationButtons()
        }
    }

    /**
     * Sends a "close" event labelled with the current URL, then ends the activity.
     */
    fun onCloseButtonClicked(view: View?) {
        val analyticsUtil = mLazyLoadAnalyticsUtil.get()
        val event = AnalyticsEvent.create()
        event.params.put("label", mWebView!!.url)
        analyticsUtil.submit("close", event)
        finish()
    }

    /**
     * Each button is enabled at full opacity only when history allows that step, otherwise
     * disabled at 0.4 alpha; the log also shows the total history length.
     */
    private fun updateNavigationButtons() {
        if (mWebView != null) {
            mBackButton.isEnabled = mWebView!!.canGoBack()
            mBackButton.alpha = if (mWebView!!.canGoBack()) 1.0f else 0.4f
            mForwardButton.isEnabled = mWebView!!.canGoForward()
            mForwardButton.alpha = if (mWebView!!.canGoForward()) 1.0f else 0.4f
            Logger.log("Can go back : " + mWebView!!.canGoBack() + " can go forward : " + mWebView!!.canGoForward() + "Steps : " + mWebView!!.copyBackForwardList().size)
        }
    }

    private fun setToolbarTitle(title: String?) {
        if (title != null && !title.isEmpty()) {
            getToolbar()?.title = title
        } else {
            getToolbar()?.title = mWebView!!.url
        }
    }

    /**
     * The locale is applied only while sessionVariables.pending is false; setting it to true here
     * stops later resumes from applying it again until other code clears the flag.
     */
    override fun onResume() {
        super.onResume()
        if (!sessionVariables.pending) {
            mLanguageService.applyLocale(applicationContext)
            sessionVariables.pending = true
        }
    }

    /**
     * The WebView is destroyed before super.onDestroy, and nulling the field makes the null checks
     * in later calls skip it.
     */
    override fun onDestroy() {
        if (mWebView != null) {
            mWebView!!.destroy()
            mWebView = null
        }
        super.onDestroy()
    }

    /**
     * The back key first steps back through page history and only falls through to the default
     * behaviour when none is left; no direction is set, so this step sends no navigate_back event.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView != null && mWebView!!.canGoBack()) {
                // This check shall check the WebView history for back navigation.
                mWebView!!.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Request code 100 is the one onShowFileChooser uses; parseResult turns the chooser result
     * into a Uri array, or null when cancelled, and the callback is dropped after answering.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                if (fileCallback == null) return
                fileCallback!!.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
                fileCallback = null
            }
        }
    }

    enum class NavigationDirection {
        FORWARD,
        BACKWARD
    }

    /**
     * Sends link decisions to the presenter and turns page lifecycle callbacks into title, button
     * and analytics updates.
     */
    private inner class WebClient : WebViewClient() {
        /**
         * Returning true means the presenter handled the URL and the WebView does not load it.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return mPresenter.shouldOverrideUrl(request.url.toString())
        }

        /**
         * Older WebView versions call this String overload instead, so it gives the same presenter
         * decision.
         */
        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            return mPresenter.shouldOverrideUrl(url)
        }

        /**
         * Runs off the UI thread for every resource request, so a RequestInterceptTask is posted
         * to the UI thread each time; returning super's result lets the WebView load the resource
         * normally.
         */
        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            Logger.log("shouldInterceptRequest() -  Url : ${request.url}")
            this@AppWebViewActivity.runOnUiThread(RequestInterceptTask(this@AppWebViewActivity))
            return super.shouldInterceptRequest(view, request)
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // A title is filled in only while the toolbar has none; onPageFinished later replaces
            // it with the page title anyway.
            if (this@AppWebViewActivity.getToolbar()?.title.isNullOrEmpty()) {
                this@AppWebViewActivity.setToolbarTitle(view.title)
            }
            // One button press yields one event: the direction is cleared after reporting, so
            // later page starts from links send nothing.
            navigationDirection?.let {
                when (it) {
                    AppWebViewActivity.NavigationDirection.FORWARD -> {
                        val analyticsUtil = this@AppWebViewActivity.mLazyLoadAnalyticsUtil.get()
                        val event = AnalyticsEvent.create()
                        event.params.put("label", url)
                        analyticsUtil.submit("navigate_forward", event)
                    }
                    AppWebViewActivity.NavigationDirection.BACKWARD -> {
                        val analyticsUtil = this@AppWebViewActivity.mLazyLoadAnalyticsUtil.get()
                        val event = AnalyticsEvent.create()
                        event.params.put("label", url)
                        analyticsUtil.submit("navigate_back", event)
                    }
                    else -> throw IllegalArgumentException("This type is not supported: " + it)
                }
                navigationDirection = null
            }
        }

        /**
         * HTTP error responses are only logged with status, reason and URL; the page still shows
         * whatever the server returned.
         */
        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            super.onReceivedHttpError(view, request, errorResponse)
            Logger.tag("WebView").log("HTTP %d %s: '%s'", errorResponse.statusCode, errorResponse.reasonPhrase, request.url.toString())
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            Logger.log("$TAG : $error")
            super.onReceivedError(view, request, error)
        }

        /**
         * Apart from logging, the default handling applies, which cancels loads with certificate
         * errors.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            Logger.log("$TAG : $error")
            super.onReceivedSslError(view, handler, error)
        }

        /**
         * Fires "page_display" with the finished URL after updating the title and navigation
         * buttons.
         */
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            this@AppWebViewActivity.setToolbarTitle(view.title)
            this@AppWebViewActivity.updateNavigationButtons()
            val analyticsUtil = this@AppWebViewActivity.mLazyLoadAnalyticsUtil.get()
            val event = AnalyticsEvent.create()
            event.params.put("label", url)
            analyticsUtil.submit("page_display", event)
        }
    }

    private inner class ChromeClient : WebChromeClient() {

        /**
         * Progress runs from 0 to 100; the thin bar stays visible during loading and hides once it
         * reaches 100.
         */
        override fun onProgressChanged(view: WebView, progress: Int) {
            this@AppWebViewActivity.mProgressBar.visibility = if (progress == 100) View.GONE else View.VISIBLE
            this@AppWebViewActivity.mProgressBar.progress = progress
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            val message = String.format("%s@%d: %s", consoleMessage.sourceId(), consoleMessage.lineNumber(), consoleMessage
                    .message())
            when (consoleMessage.messageLevel()) {
                ConsoleMessage.MessageLevel.ERROR -> Logger.error(message)
                ConsoleMessage.MessageLevel.WARNING -> Logger.warning(message)
                ConsoleMessage.MessageLevel.TIP, ConsoleMessage.MessageLevel.LOG -> Logger.info(message)
                else -> Logger.log(message)
            }
            return super.onConsoleMessage(consoleMessage)
        }

        /**
         * Any older pending callback is answered with null first, so that page's input sees a
         * cancel before the new request replaces it.
         */
        override fun onShowFileChooser(webView: WebView, uploadMsg: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams): Boolean {
            // Double check that we don't have any existing callbacks
            if (fileCallback != null) {
                fileCallback!!.onReceiveValue(null)
                fileCallback = null
            }

            fileCallback = uploadMsg

            val intent = fileChooserParams.createIntent()

            // If no app can handle the chooser intent, the callback is dropped and false tells the
            // WebView no chooser was shown.
            try {
                this@AppWebViewActivity.startActivityForResult(intent, 100)
            } catch (e: ActivityNotFoundException) {
                fileCallback = null
                Logger.info("WebView: Cannot open file chooser.")
                return false
            }

            return true
        }
    }

    companion object {
        /**
         * Simple class name, prefixed to the error and SSL log lines in WebClient.
         */
        val TAG = AppWebViewActivity::class.java.simpleName
    }
}
