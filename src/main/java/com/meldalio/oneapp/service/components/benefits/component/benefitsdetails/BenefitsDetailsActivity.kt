/*
 * Shows one benefit read from the launching intent's "benefitDetails" extra: a toolbar title, a
 * header image sized from its own width, an optional subtitle, an optional claim button, and a
 * body shown either in a web view or as plain text. initPresenter injects mServiceBuilder and
 * binds it to this view, and the presenter then handles claim taps and links tapped inside the web
 * view. onCreate reads the same extra again for each part of the screen. The body is chosen in
 * order: markup in contentDescription first, then a non-empty description, otherwise the whole
 * content container is hidden.
 */
package com.meldalio.oneapp.service.components.benefits.component.benefitsdetails

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.widgets.toolbar.AppToolbar
import app.ui.ServiceBuilder
import com.meldalio.oneapp.serviceinterface.data.IBenefitItem

import kotlinx.android.synthetic.main.activity_benefits_details.*

import app.ui.AnimationFactory
import app.ui.BenefitContract
import app.ui.ComponentProvider
import app.ui.FeatureFlags
import app.ui.ScreenFactory2 as IServiceBuilder
import app.ui.ImageLoader
import app.ui.Injected
import app.R
import app.ui.ServiceComponent
import app.ui.TextChangeListenerHolder
import app.ui.StringUtils2
import app.ui.TextViewUtils
import app.ui.WebSettingsHelper

class BenefitsDetailsActivity : BaseActivity<BenefitContract.BenefitPresenter>(), BenefitContract.BenefitView {

    /**
     * Filled by inject(this) in initPresenter, which must run before the bind call there, or
     * reading this lateinit field throws UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var mServiceBuilder: IServiceBuilder

    override fun setView() {
        setContentView(R.layout.activity_benefits_details)
    }

    /**
     * Injection has to come first because the next line reads mServiceBuilder; the cast throws
     * ClassCastException if the injected object is not a ServiceBuilder.
     */
    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponent).inject(this)

        (mServiceBuilder as ServiceBuilder).bind(this)
    }

    /**
     * Each of these getters returns null when its intent extra is absent.
     */
    override fun getBenefitItem(): IBenefitItem? {
        return intent.getSerializableExtra("BenefitsLandingActivity.Extras.benefitDetails") as IBenefitItem?
    }

    /**
     * Returns the string stored under the "benefitDeeplinkURI" extra key.
     */
    override fun getBenefitTitle(): String? {
        return intent.getStringExtra("BenefitsLandingActivity.Extras.benefitDeeplinkURI")
    }

    override fun getBenefitId(): String? {
        return intent.getStringExtra("BenefitsLandingActivity.Extras.benefitId")
    }

    /**
     * activity life cycle methods
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // When the details extra is missing, onCreate returns right after this call, so the layout
        // keeps its XML defaults and no title is set.
        super.onCreate(savedInstanceState)

        // Return when the benefit details are not available
        intent.getSerializableExtra("BenefitsLandingActivity.Extras.benefitDetails") as IBenefitItem? ?: return

        (toolbar as AppToolbar).setTitle(
                (intent.getSerializableExtra("BenefitsLandingActivity.Extras.benefitDetails") as IBenefitItem?)?.title()
        )

        // start loader
        loader.visibility = View.VISIBLE
        // The loader stays visible until the ImageLoader completion callback below clears its
        // animation and hides it.
        loader.progressView?.startAnimation(AnimationFactory.createLoaderAnimation())

        // image
        img_benefit_details_back.post {
            // Inside post the view has been laid out, so width is measured; height is width * 180
            // / 375 with integer division, e.g. width 1080 gives 194400 / 375 = 518, and width 0
            // gives height 0.
            val width = img_benefit_details_back.width
            val params = img_benefit_details_back.layoutParams
            params.height = (width * 180) / 375
            img_benefit_details_back.layoutParams = params
            img_benefit_details_back.requestLayout()

            ImageLoader.load(img_benefit_details_back, (intent.getSerializableExtra("BenefitsLandingActivity.Extras.benefitDetails") as IBenefitItem?)?.headerImageUrl(this), Runnable {
                loader.progressView?.clearAnimation()
                loader.visibility = View.GONE
            })
        }

        // subtitle
        val subtitle = (intent.getSerializableExtra("BenefitsLandingActivity.Extras.benefitDetails") as IBenefitItem?)?.subtitle()
        // An empty subtitle hides the view, so it takes no space.
        if (StringUtils2.isEmpty(subtitle)) {
            txt_subtitle.visibility = View.GONE
        } else {
            txt_subtitle.visibility = View.VISIBLE
            txt_subtitle.text = subtitle
        }

        // cta
        cta_container.visibility = if (!(intent.getSerializableExtra("BenefitsLandingActivity.Extras.benefitDetails") as IBenefitItem?)?.ctaTitle().isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The text is set even when the container is hidden; a tap passes the item from the extra
        // to mPresenter.showBenefit.
        btn_claim_benefit.text = (intent.getSerializableExtra("BenefitsLandingActivity.Extras.benefitDetails") as IBenefitItem?)?.ctaTitle()
        btn_claim_benefit.setOnClickListener {
            mPresenter.showBenefit((intent.getSerializableExtra("BenefitsLandingActivity.Extras.benefitDetails") as IBenefitItem?))
        }

        (intent.getSerializableExtra("BenefitsLandingActivity.Extras.benefitDetails") as IBenefitItem?)?.let {
            val contentDescription = it.contentDescription()
            // Only a contentDescription that TextViewUtils.hasMarkup accepts switches to the web
            // view path, and that same value is then passed to loadUrl.
            if (contentDescription != null && TextViewUtils.hasMarkup(contentDescription)) {
                // hide txt_content and show the web view
                content_view.visibility = View.VISIBLE
                txt_content.visibility = View.GONE
                progress_bar.visibility = View.VISIBLE

                // This value is both the address loaded and the one address the client below lets
                // load inside the view.
                val welcomeMessageUrl = (intent.getSerializableExtra("BenefitsLandingActivity.Extras.benefitDetails") as IBenefitItem?)?.contentDescription()
                // Force-dark settings are applied only when the FORCE_DARK flag is on, and the
                // value passed depends on whether the current configuration's night bit is set.
                if (FeatureFlags.isEnabled("FORCE_DARK")) {
                    WebSettingsHelper.setForceDark(content_view.settings, 1)

                    val resources = this.resources
                    if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                        WebSettingsHelper.setForceDark(content_view.settings, 2)
                    } else {
                        WebSettingsHelper.setForceDark(content_view.settings, 0)
                    }

                    if (FeatureFlags.isEnabled("FORCE_DARK_STRATEGY")) {
                        WebSettingsHelper.setForceDarkStrategy(content_view.settings, 1)
                    } else {
                        val resources = this.resources
                        if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                            WebSettingsHelper.setForceDark(content_view.settings, 2)
                        } else {
                            WebSettingsHelper.setForceDark(content_view.settings, 0)
                        }
                    }
                }

                content_view.webViewClient = object : WebViewClient() {

                    // Hides the spinner and scrolls back to the top once the page is done.
                    override fun onPageFinished(view: WebView, url: String) {
                        progress_bar.visibility = View.GONE
                        super.onPageFinished(view, url)
                        content_view.scrollTo(0, 0)
                    }

                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        // A main-frame navigation to any other address goes to
                        // mPresenter.showMessage and is cancelled by returning true; subframe
                        // loads and the original address get default handling.
                        if (request.url.toString() != welcomeMessageUrl && request.isForMainFrame) {
                            mPresenter.showMessage(request.url.toString())

                            return true
                        }
                        return super.shouldOverrideUrlLoading(view, request)
                    }

                    // This string overload has no main-frame check, so any address other than
                    // welcomeMessageUrl is handed to the presenter.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        if (url != welcomeMessageUrl) {
                            mPresenter.showMessage(url)

                            return true
                        }
                        return super.shouldOverrideUrlLoading(view, url)
                    }

                    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                        // Only a failure of the main page closes the screen; errors on
                        // subresources such as images or scripts leave it open.
                        if (request.isForMainFrame) {
                            finish()
                        }
                        super.onReceivedError(view, request, error)
                    }

                    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                        // An HTTP error status on the main document likewise finishes the
                        // activity.
                        if (request.isForMainFrame) {
                            finish()
                        }
                        super.onReceivedHttpError(view, request, errorResponse)
                    }
                }

                // These settings are set before loadUrl so that the first load already uses them.
                content_view.settings.allowFileAccess = false
                content_view.settings.javaScriptEnabled = true
                content_view.settings.useWideViewPort = true
                content_view.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                content_view.webChromeClient = WebChromeClient()

                content_view.loadUrl(welcomeMessageUrl)
                // Returning here skips the plain-text fallback and the hiding of content_container
                // below.
                return
            }
        }

        // A null or empty description fails this test, and the method falls through to hide the
        // content container.
        if ((intent.getSerializableExtra("BenefitsLandingActivity.Extras.benefitDetails") as IBenefitItem?)?.description()?.isNotEmpty() == true) {
            // hide the web view and show txt_content
            content_view.visibility = View.GONE
            txt_content.visibility = View.VISIBLE
            // The text is passed through TextChangeListenerHolder.format before it is shown.
            txt_content.text = TextChangeListenerHolder.format((intent.getSerializableExtra("BenefitsLandingActivity.Extras.benefitDetails") as IBenefitItem?)?.description())
            return
        }
        content_container.visibility = View.GONE
    }

    override fun onResume() {
        // The title is set again from the same extra on every resume.
        super.onResume()
        (toolbar as AppToolbar).setTitle(
                (intent.getSerializableExtra("BenefitsLandingActivity.Extras.benefitDetails") as IBenefitItem?)?.title()
        )
    }

    companion object
}
