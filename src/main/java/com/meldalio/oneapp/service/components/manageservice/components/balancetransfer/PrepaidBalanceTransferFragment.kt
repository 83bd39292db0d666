/*
 * Shows a form for sending prepaid balance or credit to a phone number and serves as the View side
 * of PrepaidBalanceTransferContract for the injected presenter. The fragment reads its balance
 * types from the arguments. Credit mode applies when Credit is among them: a fixed currency unit
 * is shown and the spinner is hidden. Otherwise the spinner lists the passed types. The presenter
 * reads and writes the form through the overridden getters, which look the widgets up again on
 * each call with view!!. That makes them usable only while the view exists. Alerts reach the
 * screen only between onResume and onPause, while an alert presenter is subscribed to the message
 * queue.
 */
package com.meldalio.oneapp.service.components.manageservice.components.balancetransfer

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.ActionButton
import app.ui.ActivityResult
import com.meldalio.oneapp.core.base.BaseActivity
import io.reactivex.Observable
import app.ui.AlertContainerPresenter
import app.ui.AlertHandler
import app.ui.BaseFragment2
import app.ui.ComponentProvider
import app.ui.FormElement
import javax.inject.Inject
import app.ui.CharacteristicValue2
import app.ui.LocalizedNumberFormat
import app.ui.MessageQueue
import app.ui.PhoneNumberHelper
import app.ui.PrepaidBalanceTransferContract
import app.ui.ResourceIds
import app.ui.Resources
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.ValueChangeListener
import app.ui.ViewUtils
import app.ui.setTextOrHide
import com.meldalio.oneapp.core.utils.Pair
import com.meldalio.oneapp.core.utils.alert.AlertContainerView
import com.meldalio.oneapp.core.utils.layouts.SingleLineTextView
import com.meldalio.oneapp.core.widgets.AppEditText
import com.meldalio.oneapp.core.widgets.AppSpinner
import com.meldalio.oneapp.core.widgets.SubmitButton
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar
import com.meldalio.oneapp.serviceinterface.data.entities.selfcare.BalanceType

/**
 * Also implements ValueChangeListener so that it can hand itself out as phoneNumberField and
 * receive validation messages through onValueChanged.
 */
class PrepaidBalanceTransferFragment : BaseFragment2<PrepaidBalanceTransferContract.Presenter>(), PrepaidBalanceTransferContract.View, ValueChangeListener<String?> {

    @Inject
    lateinit var builder: ServiceBuilder
    @Inject
    lateinit var localeBasedDecimalSeparator: LocalizedNumberFormat
    @Inject
    lateinit var mAlertManager: MessageQueue
    @Inject
    lateinit var mPhoneNumberTool: PhoneNumberHelper
    /**
     * Non-null only from onResume to onPause, and the same instance is later handed to
     * unsubscribe.
     */
    private var alertPresenter: AlertHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(ResourceIds.layout.prepaidBalanceTransfer, container, false)

    override fun setNavigationListener(listener: View.OnClickListener?) {
        super.setNavigationListener(listener)
        // Throws if called before the view is created or after it is destroyed, because of view!!.
        view!!.findViewById<AppFullBottomSheetToolbar>(ResourceIds.id.toolbar).setNavigationOnClickListener(navigationListener)
    }

    override fun initPresenter() {
        // Attaching the component comes first because builder is a lateinit injected field, and
        // reading it before it is set throws.
        ComponentProvider.getComponent<ServiceComponentVisitor>().attach(this)
        builder.register(this)
    }

    override fun onResume() {
        super.onResume()

        view?.findViewById<AppFullBottomSheetToolbar>(ResourceIds.id.toolbar)?.let {
            // Credit anywhere in the list wins: for example, [Balance, Credit] still gets the
            // credit title.
            if (balanceTypes.contains(BalanceType.Credit)) {
                with(it) {
                    val title = mLanguageService.getFormattedTranslation(ResourceIds.string.titleCredit)

                    findViewById<SingleLineTextView>(Resources.id.toolbarTitle).setTextOrHide(title)
                    requestLayout()
                }

            } else {
                with(it) {
                    val title = mLanguageService.getFormattedTranslation(ResourceIds.string.titleBalance)

                    findViewById<SingleLineTextView>(Resources.id.toolbarTitle).setTextOrHide(title)
                    requestLayout()
                }
            }
        }

        // A new alert presenter is made and subscribed on every resume, and onPause undoes it, so
        // subscriptions do not pile up across pause and resume.
        alertPresenter = AlertContainerPresenter(view?.findViewById<AlertContainerView>(ResourceIds.id.alertContainer))
        mAlertManager.subscribe(alertPresenter)
    }

    override fun onPause() {
        super.onPause()
        mAlertManager.unsubscribe(alertPresenter)
        alertPresenter = null
    }

    // Closes the screen when no balance types were passed in the arguments
    private val balanceTypes: ArrayList<BalanceType>
        get() {
            // arguments!! throws when no bundle was given. If the key is missing, the return
            // inside run leaves the getter with an empty list, so the unchecked cast is skipped.
            // The bundle is read again on each access, so every read with a missing key calls
            // finish() again.
            return (arguments!!.getSerializable("EXTRA_BALANCE_TYPE")
                ?: run {
                    finish()
                    return ArrayList<BalanceType>()
                }) as ArrayList<BalanceType>
        }

    // The contact picker's result comes back to the activity.
    override val activityResultObservable: Observable<ActivityResult>
        get() = BaseActivity.fromContext(viewContext)!!.activityResultObservable

    /**
     * Yields an empty string when the key is absent, but still throws when there is no arguments
     * bundle.
     */
    override val contactName: String
        get() = arguments!!.getString("EXTRA_PRODUCT_ID", "")

    override val isCreditMode: Boolean
        get() = balanceTypes.contains(BalanceType.Credit)

    /**
     * The spinner group and the unit label are mutually exclusive: true shows spinner, divider and
     * container and hides the unit, and false does the reverse.
     */
    private fun setSpinnerVisible(visible: Boolean) {
        view!!.findViewById<AppSpinner<*>>(ResourceIds.id.spinner).visibility = if (visible) View.VISIBLE else View.GONE
        view!!.findViewById<View>(ResourceIds.id.spinnerDivider).visibility = if (visible) View.VISIBLE else View.GONE
        view!!.findViewById<LinearLayout>(ResourceIds.id.spinnerContainer).visibility = if (visible) View.VISIBLE else View.GONE
        view!!.findViewById<TextView>(ResourceIds.id.unit).visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * The amount field's error is always cleared first. The label changes only when showError is
     * set or s is null or empty. ("Invalid", true) shows "Invalid", and (null, false) hides and
     * empties the label. ("abc", false) leaves the label as it was.
     */
    override fun onValueChanged(s: String?, showError: Boolean) {
        view!!.findViewById<AppEditText>(ResourceIds.id.amount).hideError()
        if (showError || s.isNullOrEmpty()) {
            view!!.findViewById<AppCompatTextView>(ResourceIds.id.errorLabel).visibility = if (showError) View.VISIBLE else View.GONE
            view!!.findViewById<AppCompatTextView>(ResourceIds.id.errorLabel).text = s
        }
    }

    /**
     * Returning this routes the presenter's phone-field messages into onValueChanged above.
     */
    override val phoneNumberField: ValueChangeListener<String?>
        get() = this

    override val decimalFormatter get() = localeBasedDecimalSeparator

    override val phoneField: CharacteristicValue2
        get() = view!!.findViewById<AppEditText>(ResourceIds.id.phoneNumber)

    /**
     * In credit mode this is always Credit. Otherwise it is whatever the spinner currently holds,
     * which depends on showDelayedHint having filled it.
     */
    override val balanceType: BalanceType get() {
        return if (balanceTypes.contains(BalanceType.Credit)) {
            BalanceType.Credit
        } else {
            balanceTypeField.value
        }
    }

    override val balanceTypeField: FormElement<BalanceType> get() {
        // Unchecked cast, because the generic type is erased at runtime. It only holds because
        // showDelayedHint fills the spinner with BalanceType items.
        return view!!.findViewById<AppSpinner<*>>(ResourceIds.id.spinner) as AppSpinner<BalanceType>
    }

    override val amountField: CharacteristicValue2
        get() = view!!.findViewById<AppEditText>(ResourceIds.id.amount)

    override val amount: String
        get() {
            val text = view!!.findViewById<AppEditText>(ResourceIds.id.amount).value
            // Every occurrence of the locale separator becomes a dot: with ',' as separator,
            // "12,5" becomes "12.5". Without a separator the raw text is returned.
            return if (localeBasedDecimalSeparator.separator != null) {
                text.replace(localeBasedDecimalSeparator.separator.toString(), ".")
            } else {
                text
            }
        }

    override val formFields: ActionButton get() {
        return view!!.findViewById<SubmitButton>(ResourceIds.id.submit)
    }

    /**
     * Only resets the submit button's text to the generic submit string. The phone and amount
     * fields are left untouched.
     */
    override fun clearInput() {
        view!!.findViewById<SubmitButton>(ResourceIds.id.submit).text = mLanguageService.getFormattedTranslation(ResourceIds.string.submit)
    }

    override fun setPhoneNumber(phoneNumber: String) {
        view!!.findViewById<AppEditText>(ResourceIds.id.phoneNumber).setText("")
        view!!.findViewById<AppEditText>(ResourceIds.id.phoneNumber).setText(phoneNumber)
        // Moves the cursor to the end of the inserted number so that further typing appends.
        view!!.findViewById<AppEditText>(ResourceIds.id.phoneNumber).setSelection(view!!.findViewById<AppEditText>(ResourceIds.id.phoneNumber).getInputText().length)
    }

    override fun showMessage(text: CharSequence?) {
        // Null or empty messages are dropped rather than shown as blank alerts.
        if (text.isNullOrEmpty()) {
            return
        }
        mAlertManager.show(text, false)
    }

    /**
     * Configures the whole form for the current mode, including headers, submit label, amount
     * input type, unit or spinner, and the phone field's watcher and contact action.
     */
    override fun showDelayedHint() {
        if (balanceTypes.contains(BalanceType.Credit)) {
            view!!.findViewById<TextView>(ResourceIds.id.header).text = mLanguageService.getFormattedTranslation(ResourceIds.string.headerCredit)
            view!!.findViewById<TextView>(ResourceIds.id.subHeader).text = mLanguageService.getFormattedTranslation(ResourceIds.string.subHeaderCredit)
            view!!.findViewById<SubmitButton>(ResourceIds.id.submit).label = mLanguageService.getFormattedTranslation(ResourceIds.string.submitCredit)
            // Without fractional amounts only digits are accepted. With them, the decimal flag and
            // the locale key listener allow the local separator, which the amount getter later
            // turns into a dot.
            if (!mPresenter.isFractionalEnabled) {
                view!!.findViewById<AppEditText>(ResourceIds.id.amount).inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                view!!.findViewById<AppEditText>(ResourceIds.id.amount).inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                view!!.findViewById<AppEditText>(ResourceIds.id.amount).keyListener = localeBasedDecimalSeparator.createDecimalKeyListener()
            }

            // The unit label carries the currency code because the spinner, which would show the
            // type, is hidden in this mode.
            view!!.findViewById<TextView>(ResourceIds.id.unit).text = mPresenter.currencyCode
            setSpinnerVisible(false)

        } else {
            view!!.findViewById<TextView>(ResourceIds.id.header).text = mLanguageService.getFormattedTranslation(ResourceIds.string.headerBalance)
            view!!.findViewById<TextView>(ResourceIds.id.subHeader).text = mLanguageService.getFormattedTranslation(ResourceIds.string.subHeaderBalance)
            view!!.findViewById<SubmitButton>(ResourceIds.id.submit).label = mLanguageService.getFormattedTranslation(ResourceIds.string.submitBalance)
            view!!.findViewById<AppEditText>(ResourceIds.id.amount).inputType = InputType.TYPE_CLASS_NUMBER
            // The spinner's adapter and state are cleared before it is refilled, so each call
            // starts from the current balance types.
            view!!.findViewById<AppSpinner<*>>(ResourceIds.id.spinner).detachAdapter()
            view!!.findViewById<AppSpinner<*>>(ResourceIds.id.spinner).reset()

            (view!!.findViewById<AppSpinner<*>>(ResourceIds.id.spinner) as AppSpinner<BalanceType>).setItems(balanceTypes.map {
                // Each spinner entry pairs the enum value with its translated label, and the value
                // is what balanceTypeField returns.
                Pair(
                    it, mLanguageService.getFormattedTranslation(it.stringResId).toString())
            })

            (view!!.findViewById<AppSpinner<*>>(ResourceIds.id.spinner) as AppSpinner<BalanceType>).setValueChangeListener(object : AdapterView.OnItemSelectedListener {
                // Switching type clears validation and the error label, and the presenter resets
                // the form only when an amount has already been typed.
                override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                    view!!.findViewById<AppEditText>(ResourceIds.id.amount).clearValidation()
                    onValueChanged(null, false)
                    if (!view!!.findViewById<AppEditText>(ResourceIds.id.amount).isEmpty()) {
                        mPresenter.resetForm()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            })
            setSpinnerVisible(true)

        }

        view!!.findViewById<AppEditText>(ResourceIds.id.phoneNumber).addTextWatcher(mPhoneNumberTool.createPhoneTextWatcher())

        view!!.findViewById<AppEditText>(ResourceIds.id.phoneNumber).apply {
            // The contact icon only asks the presenter for permission. The picked contact comes
            // back through activityResultObservable.
            setActionButton(ResourceIds.drawable.contactPicker, object: View.OnClickListener {
                override fun onClick(v: View?) {
                    mPresenter.requestContactsPermission()
                }
            })
        }

        // post runs the focus request later on the UI thread's queue, after this setup has
        // finished, and then calls toggleKeyboard with false.
        view!!.findViewById<AppEditText>(ResourceIds.id.phoneNumber).post(object : Runnable {
            override fun run() {
                view!!.findViewById<AppEditText>(ResourceIds.id.phoneNumber).requestFocus()
                context?.run {
                    ViewUtils.toggleKeyboard(this, false)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
