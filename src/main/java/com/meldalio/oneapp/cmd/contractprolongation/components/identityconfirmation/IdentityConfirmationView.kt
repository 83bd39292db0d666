/*
 * Builds the identity confirmation card and hands its fields and buttons to an
 * IdentityConfirmationPresenter through the PinVerificationContract.View getters. The presenter
 * then drives the enabling, the progress and whether the code part is visible. Construction
 * injects the lateinit services, builds a ServiceApi from the environment, and wires an
 * IdentityConfirmationInteractor whose callback runs confirmed(). That callback is the only path
 * that sets isConfirmed and enables continuing. Until then the card keeps continue disabled and
 * the code field and submit button hidden.
 */
package com.meldalio.oneapp.cmd.contractprolongation.components.identityconfirmation

import android.content.Context
import android.view.View
import app.ui.ActionButton
import app.ui.CmdComponent
import app.ui.CmdInfoCardView
import app.ui.ComponentProvider
import app.ui.ConsentConfigProvider
import app.ui.BaseApiService
import app.ui.Environment
import app.ui.ICmdCard
import app.ui.IdentityConfirmationInteractor
import app.ui.IdentityConfirmationPresenter
import app.ui.PinVerificationContract
import app.ui.R
import app.ui.ServiceApi
import app.ui.Translator
import com.meldalio.oneapp.authinterface.cms.IAuthSettingsProvider
import com.meldalio.oneapp.core.widgets.AppEditText
import com.meldalio.oneapp.core.widgets.SubmitButton
import app.ui.FeatureToggles
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset

/**
 * The identity confirmation card: the owner of the number ([asset]) names themselves by their
 * personal id, gets a one-time code on the number and types it in ([IdentityConfirmationPresenter]);
 * continuing needs the code confirmed.
 */
class IdentityConfirmationView(context: Context, val asset: IManageableAsset) : CmdInfoCardView(context),
    PinVerificationContract.View, ICmdCard {

    /**
     * Set by injectIdentityConfirmationView in init; reading any of these before that call throws.
     */
    lateinit var mLanguageService: Translator
    lateinit var mEnvironment: Environment
    lateinit var mConsentConfig: ConsentConfigProvider.ConsentConfig
    lateinit var mAuthSettingsProvider: IAuthSettingsProvider
    lateinit var mFeatureToggles: FeatureToggles

    private val personalId = AppEditText(context)
    private val sendCode = SubmitButton(context)
    private val otp = AppEditText(context)
    private val submitCode = SubmitButton(context)
    private var presenter: PinVerificationContract.Presenter? = null

    /** Whether the code was confirmed. */
    var isConfirmed: Boolean = false
        private set

    init {
        addLine(asset.name)
        personalId.setHint(context.getString(R.string.cp_personal_id_hint))
        sendCode.setText(R.string.cp_send_code)
        otp.setHint(context.getString(R.string.cp_otp_hint))
        submitCode.setText(R.string.cp_submit_code)
        addView(personalId)
        addView(sendCode)
        addView(otp)
        addView(submitCode)
        // Hides the code field and submit button until the presenter calls setCardVisible(true).
        setCardVisible(false)
        finishLines(true)
        setContinueEnabled(false)
        (ComponentProvider.getComponent<Any>() as CmdComponent).injectIdentityConfirmationView(this)
        // Runs after the injection just above, since it reads mEnvironment and mConsentConfig; the
        // anonymous subclass is created only to reach apiInterface.
        val api = object : BaseApiService<ServiceApi>(mEnvironment, mConsentConfig, mEnvironment.apiBaseUrl, ServiceApi::class.java) {}.apiInterface
        // The interactor calls back into confirmed() once the code is accepted.
        val interactor = IdentityConfirmationInteractor(api) { confirmed() }
        // The presenter is not kept here; this view holds it only if it is passed back through
        // setPresenter.
        IdentityConfirmationPresenter(this, interactor, mLanguageService, mFeatureToggles.cmdCmsSettings,
            mAuthSettingsProvider.authSettings).onCreate()
    }

    /** The code is confirmed: the card can continue. */
    private fun confirmed() {
        isConfirmed = true
        // Clears the progress that showProgress turned on while the code was checked.
        hideProgress()
        setContinueEnabled(true)
        checkEnabledState(true)
    }

    override fun getViewContext(): Context = context

    override fun setPresenter(presenter: PinVerificationContract.Presenter) {
        this.presenter = presenter
    }

    override fun getPersonalIdField(): AppEditText = personalId

    override val getSendMeCodeButton: ActionButton
        get() = sendCode

    override fun getOtpField(): AppEditText = otp

    override val getSubmitCodeButton: ActionButton
        get() = submitCode

    override fun setPersonalIdEnabled(enabled: Boolean) {
        personalId.isEnabled = enabled
    }

    override fun setOtpEnabled(enabled: Boolean) {
        otp.isEnabled = enabled
    }

    override fun showProgress() {
        setProgressVisible(true)
    }

    override fun hideProgress() {
        setProgressVisible(false)
    }

    /**
     * An asset without a name gives an empty string.
     */
    override fun getSelectedOption(): String = asset.name ?: ""

    /** The one-time code's part of the card. */
    override fun setCardVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden code part takes no space in the card.
        val visibility = if (visible) View.VISIBLE else View.GONE
        otp.visibility = visibility
        submitCode.visibility = visibility
    }
}
