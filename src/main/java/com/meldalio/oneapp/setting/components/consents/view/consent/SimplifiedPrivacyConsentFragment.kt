/*
 * Shows a list of privacy consents as checkbox rows and reports the user's choices to the
 * presenter. initPresenter runs injection first, then attaches this fragment and the consents read
 * from the arguments to mSettingBuilder. The base class asks createItemView for one row per
 * consent and gets back the checkbox and the row view. Optional rows send each checkbox change to
 * mPresenter.updateConsentState, while mandatory rows are dimmed and locked. Analytics events go
 * out when a document link is opened and once per created view for the customize screen.
 */
package com.meldalio.oneapp.setting.components.consents.view.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.ui.ActionButton
import app.ui.AnalyticsEvent
import app.ui.ComponentProvider
import app.ui.FieldWidget
import javax.inject.Inject
import app.ui.SettingComponentInjector
import app.ui.StringKeys
import app.ui.TextViewUtils
import butterknife.BindView
import com.meldalio.oneapp.core.data.cms.IConsentSettingsProvider
import com.meldalio.oneapp.core.utils.Pair
import com.meldalio.oneapp.core.widgets.AppButton
import com.meldalio.oneapp.core.widgets.SubmitButton
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar
import app.ui.SettingsConfig
import com.meldalio.oneapp.setting.api.model.Consent
import com.meldalio.oneapp.setting.components.consents.view.BaseSimplifiedConsentFragment

class SimplifiedPrivacyConsentFragment : BaseSimplifiedConsentFragment() {

    /**
     * Shown only when the third consent version is enabled, and handed to the base class through
     * getAcceptButton.
     */
    @BindView(StringKeys.Ids.consentSubmitButton)
    lateinit var mAcceptSelectedButton: SubmitButton

    @Inject
    lateinit var mConsentSettingProvider : IConsentSettingsProvider

    /**
     * Holds the checkbox of each optional row as createItemViewSec builds it; mandatory rows are
     * never added.
     */
    private val checkboxes: MutableList<AppCheckbox> = mutableListOf()

    /**
     * Stops the "Consent Customize Screen" event from being sent for every row; onCreateView
     * clears it, so each new view sends the event once.
     */
    private var screenEventSubmitted = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        screenEventSubmitted = false
        return inflater.inflate( StringKeys.Layout.privacyConsentFragment,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAcceptSelectedButton.visibility = if (mSettingCmsSettingsProvider.settingSettings.isConsentThirdVersionEnabled()) {
            View.VISIBLE
        }else{
            View.GONE
        }
    }

    override fun isOnBoarding(): Boolean {
        // Returns false when there are no arguments or the flag is absent.
        return arguments?.getBoolean(EXTRA_ON_BOARDING) ?: false
    }

    override fun getConsentType(): String {
        return "privacy"
    }

    override fun showConsents(consents: MutableList<Consent>) {

    }

    override fun finish() {
        this.activity?.finish()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showEmptyState() {

    }

    override fun hideEmptyState() {

    }

    override fun setNavigationListener(listener: View.OnClickListener?) {
        val toolbar = requireView()
                .findViewById<AppFullBottomSheetToolbar>(StringKeys.Id.toolbar)

        // A null consentSetting counts as false. With simplified consent enabled and the summary
        // screen skipped, back navigation gets no listener; otherwise the listener is set only
        // when the third version is disabled.
        if (mSettingCmsSettingsProvider.settingSettings.isSimplifiedConsentEnabled() &&
                (mConsentSettingProvider.consentSetting?.skipConsentSummaryScreen() ?: false)) {
            toolbar.setNavigationOnClickListener(null)
        } else {
            toolbar.setNavigationOnClickListener(
                    if (mSettingCmsSettingsProvider.settingSettings.isConsentThirdVersionEnabled()) null else listener
            )
        }
    }

    override fun initPresenter() {
        (ComponentProvider.getComponent() as SettingComponentInjector).inject(this)
        (mSettingBuilder as SettingsConfig).attach(this, getConsents())
    }

    private fun getConsents(): List<Consent> {
        // Consents are passed in the arguments as a serialized array
        val serialized = arguments?.getSerializable(EXTRA_CONSENT)
        // Missing arguments or a missing key give an empty list; any element that is not a Consent
        // makes the cast below throw.
        val consents = if (serialized != null) serialized as Array<*> else emptyArray<Consent>()
        return consents.map { it as Consent }
    }

    override fun getCheckboxContainer(): LinearLayout {
        return requireView().findViewById(StringKeys.Id.checkboxContainer)
    }

    override fun getAcceptButton(): ActionButton {
        return mAcceptSelectedButton
    }

    override fun getScrollView(): NestedScrollView {
        return requireView().findViewById(StringKeys.Id.scrollView)
    }

    override fun logScreenName() {
        getConsents().forEach {
            it.id
        }
    }

    override fun createItemView(consent: Consent, showDivider: Boolean): Pair<FieldWidget, View> {
        return createItemViewSec(consent, showDivider)
    }

    private fun createItemViewSec(consent: Consent, showDivider: Boolean): Pair<FieldWidget, View> {
        val inflater = LayoutInflater.from(getViewContext())
        // Inflated with no parent; the caller places the returned row into the checkbox container.
        val consentLayout = inflater.inflate(StringKeys.Layout.consentItem, null, false)
        val checkbox: AppCheckbox = consentLayout.findViewById(StringKeys.Id.checkbox)
        val subtitleView: TextView = consentLayout.findViewById(StringKeys.Id.subtitle)
        val readMoreButton: AppButton = consentLayout.findViewById(StringKeys.Id.readMore)
        val titleView: TextView = consentLayout.findViewById(StringKeys.Id.title)
        val linkButton: AppButton = consentLayout.findViewById(StringKeys.Id.link)
        val container: LinearLayout = consentLayout.findViewById(StringKeys.Id.container)

        checkbox.isChecked = consent.value

        // Mandatory rows get no listeners, so the presenter never receives a state change for
        // them.
        if (consent.getSimplifiedMandatory(mConsentSettingProvider)) {
            checkbox.alpha = 0.5f
            checkbox.isClickable = false
            container.isClickable = false
        } else {
            checkboxes.add(checkbox)

            // Tapping anywhere in the row toggles the checkbox, which fires the listener below, so
            // row taps and checkbox taps reach the presenter the same way.
            container.setOnClickListener {
                checkbox.toggle()
            }

            checkbox.checkedChangeListeners.add(CompoundButton.OnCheckedChangeListener { _, isChecked ->
                mPresenter?.updateConsentState(consent, isChecked)
            })
        }


        linkButton.visibility = if (consent.url != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The link label is formatted with the consent name only when a URL exists, matching the
        // visibility set just above.
        if (consent.url != null) {
            linkButton.text = mLanguageService.getFormattedTranslation(StringKeys.Strings.linkLabel, consent.name)
            linkButton.setOnClickListener {
                // Two events are recorded per tap: a plain submit and a pair tracked under the
                // presenter's title. first_onboarding is "yes" only when the argument is true, and
                // "no" otherwise, including when arguments are missing.
                mLazyLoadAnalyticsUtil.get().submit("consent_document_view",
                        AnalyticsEvent.create().apply {
                            params.put("label", consent.name)
                            params.put("first_onboarding", if (arguments?.getBoolean(SimplifiedPrivacyConsentFragment.EXTRA_ON_BOARDING) == true) "yes" else "no")
                        })
                val readEvent = AnalyticsEvent().apply {
                    params.put("label", consent.name)
                    params.put("first_onboarding", if (arguments?.getBoolean(SimplifiedPrivacyConsentFragment.EXTRA_ON_BOARDING) == true) "yes" else "no")
                }
                mLazyLoadAnalyticsUtil.get().trackPair(mPresenter?.title, "read_consent", readEvent)
                // After tracking, the presenter is given the consent URL to show.
                mPresenter?.showMessage(consent.url)
            }
        }

        val divider = consentLayout.findViewById<View>(StringKeys.Id.divider)
        divider.visibility = if (showDivider) View.VISIBLE else View.GONE

        consentLayout.findViewById<View>(StringKeys.Id.readMore)
                .setOnClickListener {

                    // Passes the onboarding flag as true only when the argument is explicitly set
                    // to true.
                    mPresenter?.applyConsentChange(consent, arguments?.getBoolean(SimplifiedPrivacyConsentFragment.EXTRA_ON_BOARDING) == true)
                }

        // Falls back to the agree text when the consent has no name.
        TextViewUtils.setText(titleView, consent.name ?: consent.agreeText)

        TextViewUtils.setText(subtitleView, consent.agreeText)
        // Long subtitles are cut to three lines and show "read more" in place of the link
        subtitleView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first means it acts only on the first layout pass, once
                // the line count is known.
                subtitleView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // A subtitle laid out on 5 lines is cut to 3, shows "read more" and hides the
                // link; one on 2 lines keeps full height, hides "read more" and shows the link
                // only if a URL exists.
                val showMore = subtitleView.lineCount > 3
                if (showMore) {
                    subtitleView.maxLines = 3
                }
                readMoreButton!!.visibility = if (showMore) View.VISIBLE else View.GONE

                // This overrides the link visibility set earlier, since it runs only after layout.
                linkButton.visibility = if (!showMore && consent.url != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        })

        // The first row built after onCreateView sends the screen event; later rows skip it.
        if (!screenEventSubmitted) {
            screenEventSubmitted = true
            mLazyLoadAnalyticsUtil.get().submit("Consent Customize Screen",
                    AnalyticsEvent().apply {
                        params.put("first_onboarding", if (arguments?.getBoolean(SimplifiedPrivacyConsentFragment.EXTRA_ON_BOARDING) == true) "yes" else "no")
                    })
        }
        return Pair(checkbox, consentLayout)
    }

    companion object {
        /**
         * Argument keys: the onboarding flag is read as a Boolean and the consents as a serialized
         * array.
         */
        const val EXTRA_ON_BOARDING = "SimplifiedPrivacyConsentFragment.Extras.IsOnBoarding"
        const val EXTRA_CONSENT = "SimplifiedPrivacyConsentFragment.Extras.Consent"
    }
}
