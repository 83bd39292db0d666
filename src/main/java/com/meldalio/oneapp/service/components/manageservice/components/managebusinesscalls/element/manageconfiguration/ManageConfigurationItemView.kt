/*
 * Shows one sub-service of a managed business-calls service: a title, an on/off switch, a
 * voicemail option with a number field, and a list of forwarding rules. Init inflates the layout,
 * injects the helpers and attaches this view to the service builder. bindVasService hands the
 * service to the presenter. The View overrides then show, hide and fill parts of the layout, and
 * user actions are sent to the presenter or to the outer listener's fragment. setPresenter must
 * run before bindVasService or any other method that uses the presenter.
 */
package com.meldalio.oneapp.service.components.manageservice.components.managebusinesscalls.element.manageconfiguration

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.ActivityResult
import app.ui.CharacteristicValue2
import app.ui.ComponentProvider
import app.ui.EmailEntryView
import io.reactivex.Observable
import app.ui.FormFactory
import app.ui.Injected
import app.ui.LifecycleStep
import app.ui.ManageTimeRulesContract
import com.tbruyelle.rxpermissions2.RxPermissions
import app.ui.PhoneNumberHelper
import app.ui.ResourceIds10.DrawableIds.ICON_ACTION
import app.ui.ResourceIds10.LayoutIds.MANAGE_CONFIGURATION_ITEM
import app.ui.ResourceIds10.StringIds.VOICEMAIL_NUMBER_FORMAT
import app.ui.ResourceIds10.ViewIds.ADD_RULE
import app.ui.ResourceIds10.ViewIds.CONTAINER_VOICEMAIL
import app.ui.ResourceIds10.ViewIds.DIVIDER
import app.ui.ResourceIds10.ViewIds.NO_RULES_TEXT
import app.ui.ResourceIds10.ViewIds.PHONE_CHIP
import app.ui.ResourceIds10.ViewIds.PHONE_NUMBER
import app.ui.ResourceIds10.ViewIds.RADIO
import app.ui.ResourceIds10.ViewIds.RADIO_CONTENT
import app.ui.ResourceIds10.ViewIds.RULES_LAYOUT
import app.ui.ResourceIds10.ViewIds.RULES_LIST
import app.ui.ResourceIds10.ViewIds.TEXT_DESCRIPTION
import app.ui.ResourceIds10.ViewIds.TITLE
import app.ui.ResourceIds10.ViewIds.VOICEMAIL_CHECKBOX
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.ServiceRuleContract
import app.ui.Translator
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.widgets.AppEditText
import com.meldalio.oneapp.core.widgets.AppSwitch
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox
import com.meldalio.oneapp.core.widgets.servicechipview.AppServiceChipTextView
import com.meldalio.oneapp.service.api.response.ManageBusinessCallDetailResponse
import com.meldalio.oneapp.service.components.manageservice.components.managebusinesscalls.element.forwardingrules.ForwardingRuleItem
import com.meldalio.oneapp.serviceinterface.data.entities.service.ServiceStateRule
import com.meldalio.oneapp.serviceinterface.data.entities.service.VasService

/**
 * Manage configuration item view that is used to display a sub service of a managed service.
 *
 * @property itemName refers to the service name needed as reference for it
 * @property listener used for configuration view event listeners
 */
@SuppressLint("ViewConstructor")
class ManageConfigurationItemView(
    context: Context,
    private val itemName: String,
    private val listener: ManageTimeRulesContract.Presenter
) : FrameLayout(context), ServiceRuleContract.View, EmailEntryView {

    /**
     * Injected by the visitor's visit call in init, together with the two helpers below.
     */
    @Injected
    lateinit var mLanguageService: Translator

    @Injected
    lateinit var mPhoneNumberTool: PhoneNumberHelper

    @Injected
    lateinit var mServiceBuilder: ServiceBuilder

    /**
     * Stored only so it can be exposed through formListener.
     */
    private var submitBtnStateListener: FormFactory.TextWatcherListener? = null
    /**
     * Written by bindVasService; getVasService reads the presenter's service, not this field.
     */
    private var service: VasService? = null
    /**
     * lateinit: every method that delegates to the presenter throws until setPresenter has been
     * called.
     */
    protected lateinit var mPresenter: ServiceRuleContract.Presenter


    /** init views. */
    init {
        // The layout is inflated into this view first, so every later findViewById call is made on
        // views that already exist.
        LayoutInflater.from(viewContext).inflate(MANAGE_CONFIGURATION_ITEM, this, true)
        (ComponentProvider.getComponent() as ServiceComponentVisitor).visit(this)
        // An RxPermissions is passed only when the context resolves to a BaseActivity;
        // otherwise null is passed.
        mServiceBuilder.attachView(this, BaseActivity.fromContext(viewContext)?.let { RxPermissions(it) })
    }

    /**
     * Returns the itemName given to the constructor, not the text of the phone number field.
     */
    override fun getPhoneNumber() = itemName

    override fun getViewContext() = context

    /**
     * Method is use to bind vas service response data to the views.
     *
     * @param service refer to the service model
     * @param visible when true, the divider is hidden
     * @param response service details response
     * @param blacklistLimit passed on to the presenter
     */
    fun bindVasService(service: VasService, visible: Boolean, response: ManageBusinessCallDetailResponse?,
                       blacklistLimit: Int) {
        this.service = service
        // The switch listener is attached after openRuleEditor, so toggling RADIO goes through
        // setRadioSelected, which also shows or hides RADIO_CONTENT.
        findViewById<View>(DIVIDER).visibility = if (visible) View.GONE else View.VISIBLE
        findViewById<TextView>(TITLE).text = service.name
        mPresenter.openRuleEditor(service, response, blacklistLimit)
        tag = service
        findViewById<AppSwitch>(RADIO).setOnCheckedChangeListener { _, isChecked -> setRadioSelected(isChecked) }
    }

    override fun showPhoneNumber(visible: Boolean, phoneNumber: String?) {
        findViewById<TextView>(TEXT_DESCRIPTION).visibility = if (visible) View.VISIBLE else View.GONE
        // A null number changes only the visibility and keeps the text shown before.
        phoneNumber?.let { findViewById<TextView>(TEXT_DESCRIPTION).text = phoneNumber }
    }

    override fun setVoiceMail(show: Boolean, phoneNr: CharSequence?, isSet: Boolean) {
        findViewById<LinearLayout>(CONTAINER_VOICEMAIL).visibility = if (show) View.VISIBLE else View.GONE
        // The checkbox is set and the presenter told directly, before the change listener below is
        // added.
        findViewById<AppCheckbox>(VOICEMAIL_CHECKBOX).setChecked(isSet)
        mPresenter.setVoiceMailSelected(isSet)

        phoneNr?.let {
            // The raw number fills the translated label; the internationally formatted number and
            // the presenter's form of it fill the rest of the chip.
            val formatted = mPhoneNumberTool.formatInternational(phoneNr.toString(), null, null)
            findViewById<AppServiceChipTextView>(PHONE_CHIP).setData(mLanguageService.getFormattedTranslation(VOICEMAIL_NUMBER_FORMAT, phoneNr),
                    formatted, mPresenter.formatPhone(formatted))
        }
        findViewById<AppCheckbox>(VOICEMAIL_CHECKBOX).checkedChangeListeners.add(
                CompoundButton.OnCheckedChangeListener { _, isChecked -> mPresenter.setVoiceMailSelected(isChecked) })
        // Tapping the chip flips the checkbox, so the checkbox listeners, including the presenter
        // update, fire as if the box had been tapped.
        findViewById<AppServiceChipTextView>(PHONE_CHIP).setOnClickListener {
            findViewById<AppCheckbox>(VOICEMAIL_CHECKBOX).apply { setChecked(!this.isChecked) }
        }
    }

    override fun hideRules() {
        // Only the voicemail container is hidden here; the rules layout keeps its visibility.
        findViewById<LinearLayout>(CONTAINER_VOICEMAIL).visibility = View.GONE
    }

    override fun showVoiceMail(editable: Boolean, phoneNr: String?) {
        // A null number keeps whatever text the field already holds.
        phoneNr?.let { findViewById<AppEditText>(PHONE_NUMBER).setText(it) }

        findViewById<AppEditText>(PHONE_NUMBER).apply {
            addTextWatcher(mPhoneNumberTool.createPhoneTextWatcher())
            setActionButton(ICON_ACTION, View.OnClickListener {
                // The action button reloads only while voicemail is unchecked.
                if (!findViewById<AppCheckbox>(VOICEMAIL_CHECKBOX).isChecked) {
                    mPresenter.reload()
                }
            })
        }

        // Reads the container and checkbox state left by setVoiceMail. If the container is
        // visible, the field shows only when editable is true and voicemail is not set, so
        // editable=true with the box checked gives GONE. If the container is hidden, editable
        // alone decides.
        val isVisible = findViewById<LinearLayout>(CONTAINER_VOICEMAIL).visibility == View.VISIBLE
        val isSet = findViewById<AppCheckbox>(VOICEMAIL_CHECKBOX).isChecked
        if (isVisible) findViewById<AppEditText>(PHONE_NUMBER).visibility =
            if (editable && !isSet) View.VISIBLE else View.GONE
        else findViewById<AppEditText>(PHONE_NUMBER).visibility = if (editable) View.VISIBLE else View.GONE
    }

    override fun showRules(visible: Boolean, rules: MutableList<ServiceStateRule>?) {

        findViewById<LinearLayout>(RULES_LAYOUT).visibility = if (visible) View.VISIBLE else View.GONE
        // Elvis binds tighter than <, so a null list counts as 0 rules: with visible=true, null or
        // 6 rules show the add row, and 7 rules hide it.
        findViewById<LinearLayout>(ADD_RULE).visibility = if (visible && rules?.size ?: 0 < 7) View.VISIBLE else View.GONE

        // A null list leaves the rows and the empty-state text as they were; an empty list clears
        // the rows and shows the empty-state text.
        rules?.let {
            findViewById<LinearLayout>(RULES_LIST).removeAllViews()

            if (rules.isEmpty()) {
                findViewById<TextView>(NO_RULES_TEXT).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(NO_RULES_TEXT).visibility = View.GONE
                for (r in rules) {
                    // Each rule gets a fresh ForwardingRuleItem, whose tag setData fills with the
                    // rule; the click handler casts that tag back for editing.
                    findViewById<LinearLayout>(RULES_LIST).addView(ForwardingRuleItem(viewContext).apply {
                        setData(r)
                        setOnClickListener {
                            mPresenter.editRule(it.tag as ServiceStateRule, listener.fragment)
                        }
                    })
                }
            }
        }

        // The add handler is set even when the row is hidden; it opens the editor with the outer
        // listener's fragment.
        findViewById<LinearLayout>(ADD_RULE).setOnClickListener {
            mPresenter.attachFragment(listener.fragment)
        }
    }

    override fun setRadioSelected(isSelected: Boolean) {
        findViewById<AppSwitch>(RADIO).apply {
            isChecked = isSelected
        }
        findViewById<LinearLayout>(RADIO_CONTENT).visibility = if (isSelected) View.VISIBLE else View.GONE
        // The outer progress indicator is hidden on every selection change, whether on or off.
        listener.hideProgress()
    }

    /**
     * Reports the RADIO switch state.
     */
    override fun isPhoneNumberValid() = findViewById<AppSwitch>(RADIO).isChecked

    fun isValidSelection() = mPresenter.isValid()

    fun getVasService() = mPresenter.service

    fun setSubmitBtnStateChangeListener(listener: FormFactory.TextWatcherListener?) {
        submitBtnStateListener = listener
    }

    /**
     * The phone field itself is returned as the form value.
     */
    override fun getFieldsData(): CharacteristicValue2 {
        return findViewById<AppEditText>(PHONE_NUMBER)
    }

    override fun setPresenter(presenter: ServiceRuleContract.Presenter?) {
        // A null presenter throws here, through the non-null assertion.
        this.mPresenter = presenter!!
    }

    override fun bindToLifecycle(lifecycle: Observable<LifecycleStep>) {
        mPresenter.bindToLifecycle(lifecycle)
    }

    override fun getActivityResultObservable(): Observable<ActivityResult> =
        BaseActivity.fromContext(viewContext)!!.activityResultObservable

    /**
     * Method is use to set the phone number
     * @param phoneNumber refers to the phone number value
     */
    override fun setPhoneNumber(phoneNumber: String?) {
        findViewById<AppEditText>(PHONE_NUMBER).setText(phoneNumber)
    }

    /**
     * Method is use to set the phone visibility
     * and clear the phone number when it gets hidden
     * @param enabled shows the phone number field when true
     */
    override fun setPhoneEnabled(enabled: Boolean) {
        findViewById<AppEditText>(PHONE_NUMBER).apply {
            visibility = if (enabled) View.VISIBLE else View.GONE
            // Clearing on hide means a hidden field carries no old number.
            if (!enabled) clear()
        }
    }

    /**
     * Reports whether the phone number field is visible, not the checkbox state.
     */
    override fun isVoiceMailChecked() = findViewById<AppEditText>(PHONE_NUMBER).visibility == View.VISIBLE

    override fun isRadioSelected(): Boolean {
        // Reports the voicemail checkbox state.
        return findViewById<AppCheckbox>(VOICEMAIL_CHECKBOX).isChecked
    }

    override val formListener get() = submitBtnStateListener

    /**
     * Passes the caller's validity result to the presenter's validate.
     */
    fun checkPhoneNumber(valid: Boolean) = mPresenter.validate(valid)

    /**
     * The submit state comes from the presenter's isEditing.
     */
    val isSubmitEnabled get() = mPresenter.isEditing()

    fun setService(service: VasService) {
        mPresenter.selectService(service)
        // Hides the outer progress indicator once the presenter has been given the service.
        listener.hideProgress()
    }
}
