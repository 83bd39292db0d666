/*
 * Shows a consent summary screen whose behaviour is driven by fragment arguments. Arguments decide
 * the read-only state, the pending-changes flag, the consents list and the onboarding value in the
 * analytics event. The submit button and the links in the translated description both report to
 * the presenter. Back presses and closeScreen finish the hosting activity rather than popping a
 * fragment. The presenter is attached through the injected settings builder in initPresenter.
 */
package com.meldalio.oneapp.auth.components.consentsummary

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import app.ui.AnalyticsEvent
import app.ui.ComponentProvider
import app.ui.ConsentContracts
import app.ui.ConsentSummaryView
import javax.inject.Inject
import app.ui.Logger2
import app.ui.ColorUtils
import app.ui.Resources2
import app.ui.SettingComponentInjector
import app.ui.SettingsConfig
import app.ui.StringKeys
import app.ui.TextChangeListenerHolder
import com.meldalio.oneapp.core.base.BaseDialogFragment
import com.meldalio.oneapp.core.widgets.SubmitButton
import com.meldalio.oneapp.core.widgets.toolbar.OnboardingToolbar
import com.meldalio.oneapp.setting.api.model.Consent

/**
 * Fragment Class to show Consent Page
 *
 * @property mBuilder Builder interface to building settings component
 */
class ConsentSummaryFragment : ConsentSummaryView<ConsentContracts.ConsentPresenter>(),
    ConsentContracts.ConsentView {
    /**
     * Set by the injector in initPresenter; attachView then connects this view to its presenter.
     */
    @Inject
    lateinit var mBuilder: SettingsConfig

    /**
     * Looked up on every read, so it throws if called while the fragment has no view.
     */
    override val imageView: View
        get() = requireView().findViewById<ImageView>(StringKeys.Ids.consentSummaryImage)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(StringKeys.Layouts.consentSummary, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<SubmitButton>(StringKeys.Ids.consentSubmitButton).apply {
            setOnClickListener { mPresenter.onConsentsLoaded() }
        }

        val newSequence = mLanguageService.getTranslationString(StringKeys.Strings.consentIntroductionDescription)

        requireView().findViewById<TextView>(StringKeys.Ids.consentDescription).apply {
            // Link markup in the translated text becomes clickable spans; each tapped link is
            // handed to the presenter, and the link color is resolved against the current context.
            text = TextChangeListenerHolder.format(newSequence,
                                                   object : TextChangeListenerHolder.LinkClickListener {
                                                       override fun onLinkClick(view: View,
                                                                                link: String,
                                                                                originalText: String) {
                                                           mPresenter?.openUrl(link)
                                                       }
                                                   },
                                                   false,
                                                   ColorUtils.resolveColor(viewContext,
                                                                                       StringKeys.Colors.linkColor))
        }

        requireView().findViewById<TextView>(StringKeys.Ids.consentDescription).apply {
                                                                                   // Without LinkMovementMethod the spans are drawn but
                                                                                   // never receive taps.
                                                                                   movementMethod = LinkMovementMethod.getInstance()
                                                                               }

        val toolbar: Toolbar? = requireView().findViewById<OnboardingToolbar>(Resources2.Ids.toolbar)
        // Clearing the listener leaves the toolbar's navigation icon with no action on this
        // screen.
        toolbar?.setNavigationOnClickListener(null)

        mLazyLoadAnalyticsUtil.get()
                .submit("Consent Customize Screen",
                            AnalyticsEvent().apply {
                                // A missing argument or a false value gives "no"; only an explicit
                                // true gives "yes".
                                params["first_onboarding"] =
                                        when (arguments?.getBoolean("ParamConsents.IsOnBoarding", false)) {
                                            true -> "yes"
                                            else -> "no"
                                        }
                            })
    }

    /**
     * Fragment Class Implementation to initialize Presenter
     */
    override fun initPresenter() {
        (ComponentProvider.getComponent() as SettingComponentInjector).inject(this)
        mBuilder.attachView(this)
    }

    override fun logScreenName() {
        // Replaces the base class's screen logging with a debug line; this screen is reported by
        // the analytics event in onViewCreated.
        Logger2.debug("prevent screen log from base")
    }

    override fun setLoading(loading: Boolean) {
        // Progress 1 while loading and 0 when done.
        requireView().findViewById<SubmitButton>(StringKeys.Ids.consentSubmitButton).setProgress(if (loading) {
            1
        } else {
            0
        })
    }

    /**
     * Reads the same onboarding key as the analytics flag, so onboarding runs are read-only; with
     * no arguments it is false.
     */
    override val isReadOnly
        get() = arguments?.getBoolean("ParamConsents.IsOnBoarding", false) ?: false

    /**
     * Reports the privacy-consent argument rather than comparing edits; false when the arguments
     * are absent.
     */
    override fun hasPendingChanges() =
        arguments?.getBoolean("ParamConsents.IsPrivacyConsent", false) ?: false

    override fun showDialog(fragment: BaseDialogFragment<*>?) {
        // Returns silently if the fragment has no fragment manager; the dialog is shown under an
        // empty tag.
        fragment?.show(fragmentManager ?: return, "")
    }

    /**
     * An absent argument gives an empty list. A stored value that is not an array fails the cast,
     * and any element that is not a Consent throws ClassCastException.
     */
    override val consents
        get() = ((arguments?.getSerializable("ParamConsents.Privacy") ?: arrayOf<Consent>()) as Array<*>)
                .map { it as Consent }

    override fun getTitle(): CharSequence? =
        mLanguageService.getTranslationString(StringKeys.Strings.consentTitle)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback is bound to this fragment's lifecycle, so it stops once the fragment is
        // destroyed; until then, back finishes the whole activity.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
    }

    /**
     * Same result as a back press: the activity ends.
     */
    override fun closeScreen() {
        requireActivity().finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
