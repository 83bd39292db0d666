/*
 * Implements the view side of a multi-step verification flow whose steps are an enter-code panel,
 * a send-code panel, a review panel and a consent panel, all in one inflated layout. The fragment
 * reads its inputs (step, msisdn, pin payload and other strings) from its arguments bundle. The
 * presenter calls the contract methods to reveal panels and toggle buttons. Taps on those buttons
 * and on the consent checkbox are forwarded back to the presenter. Alerts flow from the injected
 * MessageQueue into an on-screen container that is subscribed only while the fragment is resumed.
 */
package com.meldalio.oneapp.service.components.manageservice.components.mnp

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.ActionButton
import app.ui.AlertContainerPresenter
import app.ui.MessageQueue
import app.ui.AlertHandler
import app.ui.BaseFragment2
import app.ui.CharacteristicValue2
import app.ui.ComponentProvider
import app.ui.PinVerificationContract.PinStep
import app.ui.PinVerificationContract.PinVerificationPresenter
import app.ui.PinVerificationContract.PinVerificationView
import app.ui.ResourceIds10.LayoutIds
import app.ui.ResourceIds10.StringIds
import app.ui.ResourceIds10.ViewIds
import app.ui.ServiceBuilder
import app.ui.ServiceComponent
import app.ui.StringUtils2
import com.meldalio.oneapp.core.data.entity.Pin
import com.meldalio.oneapp.core.utils.alert.AlertContainerView
import com.meldalio.oneapp.core.widgets.AppButton
import com.meldalio.oneapp.core.widgets.AppEditText
import com.meldalio.oneapp.core.widgets.ContactDisplayView
import com.meldalio.oneapp.core.widgets.SubmitButton
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox
import com.meldalio.oneapp.core.widgets.servicechipview.AppServiceChipTextView
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar
import com.meldalio.oneapp.service.data.entities.service.details.MnpPin
import javax.inject.Inject

/**
 * The presenter decides which panel appears; this class only renders what it is told and routes
 * clicks to the presenter's onConfirm, onStepBack, onRetry, onNextStep and onTermsChanged.
 */
class MnpFragment : BaseFragment2<PinVerificationPresenter>(), PinVerificationView {

    /**
     * Filled by the bind call in initPresenter; until then, touching it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mAlertManager: MessageQueue

    @Inject
    lateinit var mBuilder: ServiceBuilder

    /**
     * Holds a value only between onResume and onPause, so the queue delivers alerts to this screen
     * only while it is resumed.
     */
    private var alertContainer: AlertHandler? = null

    /**
     * The cast is to a non-null type, so a missing "step" argument makes this throw rather than
     * return null.
     */
    override fun getCurrentStep(): PinStep = arguments?.getSerializable("step") as PinStep

    override fun getNumberLabel(): String? = arguments?.getString("sid")

    override fun getPhoneNumberText(): String? = arguments?.getString("sid_hash")

    override fun getDisplayNumber(): String? = arguments?.getString("service")

    override fun getErrorText(): String? = arguments?.getString("plan_name")

    override fun getCountryName(): String? = arguments?.getString(" segment")

    override fun getEnteredCode(): String? = arguments?.getString("msisdn")

    /**
     * Both this getter and getMnpPin cast the "pin_response" argument, so each throws if that
     * value is absent or of a different class.
     */
    override fun getPin(): Pin = arguments?.getSerializable("pin_response") as Pin

    override fun getMnpPin(): MnpPin = arguments?.getSerializable("pin_response") as MnpPin

    /**
     * Each view accessor uses view!!, so it may only be called between onCreateView and
     * onDestroyView.
     */
    override fun getCodeInput(): CharacteristicValue2 = view!!.findViewById<AppEditText>(ViewIds.etCode)

    override fun getNextButton(): ActionButton = view!!.findViewById<SubmitButton>(ViewIds.btnPreviewCode)

    /**
     * The result is the consent checkbox's checked state.
     */
    override fun isNumberValid(): Boolean = view!!.findViewById<AppCheckbox>(ViewIds.cbConsent).isChecked

    override fun isTermsAccepted(): Boolean {
        // Falls back to false both when the arguments bundle is null and when the key is unset.
        return arguments?.getBoolean(" consent_checked", false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragmentMnp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view!!, savedInstanceState)
        // Every toggle of the consent box, including programmatic ones, reports the new state to
        // the presenter.
        view.findViewById<AppCheckbox>(ViewIds.cbConsent).checkedChangeListeners.add(CompoundButton.OnCheckedChangeListener { c, checked ->
            mPresenter.onTermsChanged(checked)
        })
    }

    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponent).bind(this)
        mBuilder.build(this)
    }

    /**
     * Reveals the send-code panel and wires its button to onConfirm. For example, with msisdn null
     * or empty, the number row is GONE.
     */
    override fun hideKeyboard() {
        view!!.findViewById<LinearLayout>(ViewIds.llSendCode).visibility = View.VISIBLE
        val number = view!!.findViewById<TextView>(ViewIds.tvSendCodeMsisdn)
        val msisdn = arguments?.getString("msisdn")

        if (StringUtils2.isEmpty(msisdn)) {
            number.visibility = View.GONE
        } else {
            number.visibility = View.VISIBLE
            number.text = msisdn
        }
        // The contact view gets the msisdn argument even when the row above is hidden for being
        // empty.
        view!!.findViewById<ContactDisplayView>(ViewIds.contactSendCode).setContact(ContactDisplayView.PhoneNumberContact(arguments?.getString("msisdn")), null)
        view!!.findViewById<SubmitButton>(ViewIds.btnSendCode).setOnClickListener { mPresenter.onConfirm() }
    }

    /**
     * Reveals the enter-code panel and wires the resend button to step the presenter back.
     */
    override fun resetForm() {
        view!!.findViewById<LinearLayout>(ViewIds.llEnterCode).visibility = View.VISIBLE
        // The chip receives three values: the translated prompt formatted with the msisdn, the raw
        // msisdn, and the presenter's masked version of it.
        view!!.findViewById<AppServiceChipTextView>(ViewIds.chipEnterCode).setData(mLanguageService.getFormattedTranslation(StringIds.enterCodeMsisdn, arguments?.getString("msisdn")), arguments?.getString("msisdn"),
                mPresenter.maskNumber(arguments?.getString("msisdn")))
        view!!.findViewById<AppButton>(ViewIds.btnResendCode).isEnabled = true
        view!!.findViewById<AppButton>(ViewIds.btnResendCode).setOnClickListener { mPresenter.onStepBack() }
    }

    override fun showReviewStep() {
       // Fires the navigation listener with a null view; the !! throws if no listener has been
       // set.
       navigationListener!!.onClick(null)
    }

    /**
     * Reveals the review panel. It shows the msisdn and the MNP code rows only when they are
     * non-empty, and wires retry and next-step to the presenter.
     */
    override fun clearInput() {
        view!!.findViewById<LinearLayout>(ViewIds.llReview).visibility = View.VISIBLE
        val number = view!!.findViewById<TextView>(ViewIds.tvReviewMsisdn)
        val phoneNumber = arguments?.getString("msisdn")

        if (StringUtils2.isEmpty(phoneNumber)) {
            number.visibility = View.GONE
        } else {
            number.visibility = View.VISIBLE
            number.text = phoneNumber
        }
        view!!.findViewById<ContactDisplayView>(ViewIds.contactReview).setContact(ContactDisplayView.PhoneNumberContact(arguments?.getString("msisdn")), null)

        val numberMnpCode = view!!.findViewById<TextView>(ViewIds.tvMnpCode)
        // Comes from the Pin argument, so a missing "pin_response" fails here before any button is
        // wired.
        val mnpCode = getPin().getMnpCode()

        if (StringUtils2.isEmpty(mnpCode)) {
            numberMnpCode.visibility = View.GONE
        } else {
            numberMnpCode.visibility = View.VISIBLE
            numberMnpCode.text = mnpCode
        }

        view!!.findViewById<SubmitButton>(ViewIds.btnRetry).setOnClickListener { mPresenter.onRetry() }
        view!!.findViewById<AppButton>(ViewIds.btnNextStep).setOnClickListener { mPresenter.onNextStep() }
    }

    override fun setNextEnabled(enabled: Boolean) {
        // Only the enabled state of the resend button changes here; the presenter's flag is
        // applied directly.
        view!!.findViewById<AppButton>(ViewIds.btnResendCode).isEnabled = enabled
    }

    override fun setEditable(enabled: Boolean) {
        // Controls the preview-code button, the same view that getNextButton returns.
        view!!.findViewById<SubmitButton>(ViewIds.btnPreviewCode).isEnabled = enabled
    }

    override fun setCodeVisible(show: Boolean) {
        view!!.findViewById<SubmitButton>(ViewIds.btnSendCode).isEnabled = show
    }

    override fun showEnterCodeStep() {
        // Only drops focus from the code field; the text is left as is.
        view!!.findViewById<AppEditText>(ViewIds.etCode).clearFocus()
    }

    override fun setMessage(message: CharSequence) {
        // The message appears as the code field's error state, not as an alert.
        view!!.findViewById<AppEditText>(ViewIds.etCode).setError(message)
    }


    override fun showSendCodeStep() {
        // Clears the text only when some is present; resetState runs in both cases.
        if (!TextUtils.isEmpty(view!!.findViewById<AppEditText>(ViewIds.etCode).getInputText())) {
            view!!.findViewById<AppEditText>(ViewIds.etCode).setText("")
        }
        view!!.findViewById<AppEditText>(ViewIds.etCode).resetState()
    }

    override fun showPhone(message: String) {
        // Queued with a fixed 2000L duration and no action.
        mAlertManager.show(message, 2000L)
    }

    override fun showMessageWithAction(message: String, action: Runnable?) {
        // The action label is a translated string; the action itself may be null.
        mAlertManager.show(message, mLanguageService.getTranslationString(StringIds.alertAction), action)
    }

    override fun setLoading(loading: Boolean) {
        // Makes the consent panel visible and sets the checkbox to the given flag.
        view!!.findViewById<LinearLayout>(ViewIds.llConsent).visibility = View.VISIBLE
        view!!.findViewById<AppCheckbox>(ViewIds.cbConsent).setChecked(loading)
    }

    override fun setNavigationListener(listener: View.OnClickListener) {
        view!!.findViewById<AppFullBottomSheetToolbar>(ViewIds.toolbar).setNavigationOnClickListener(listener)
    }

    override fun onResume() {
        super.onResume()
        // A new container presenter is created on each resume. It is subscribed here and
        // unsubscribed in onPause, so the queue does not keep one from a paused screen.
        alertContainer = AlertContainerPresenter(view!!.findViewById<AlertContainerView>(ViewIds.alertContainerView))
        mAlertManager.subscribe(alertContainer)
    }

    override fun onPause() {
        super.onPause()
        mAlertManager.unsubscribe(alertContainer)
        alertContainer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
