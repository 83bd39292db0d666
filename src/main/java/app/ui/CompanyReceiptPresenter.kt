/*
 * Presents the company receipt form. On create it gives each field validation rules and builds a
 * form whose submit state is forwarded to the view's listener. The receipt data lives in
 * PaymentConfig: setReceiptInfo saves it, and showCompanyReceipt fills the views from it when some
 * is stored. validate and the submit state both rely on mForm, which is set only in onCreate.
 */
package app.ui

import android.view.View
import app.ui.CompanyReceiptContracts.CompanyReceiptPresenterActions
import app.ui.CompanyReceiptContracts.CompanyReceiptView
import app.ui.PaymentResourceIds.Strings
import app.ui.Validators.nonEmptyValidator
import app.ui.Validators.patternValidator
import com.meldalio.oneapp.payment.api.request.CompanyReceiptInfo

class CompanyReceiptPresenter(view: CompanyReceiptView,
                              private val translator: Translator,
                              private val paymentConfig: PaymentConfig)
    : BasePresenter3<CompanyReceiptView, Any, Any>(view), CompanyReceiptPresenterActions {

    override fun onCreate() {
        super.onCreate();

        val fieldRequiredRule = ValidatorBuilder.of(nonEmptyValidator, translator
                .getTranslationString(Resources2.Styles.requiredFieldMessage));

        // Requires a non-empty value and then a pattern match, each with its own message; only the
        // city field uses this rule.
        val patternRule = ValidatorBuilder.of(nonEmptyValidator, translator
                .getTranslationString(Resources2.Styles.requiredFieldMessage))
                .andWith(patternValidator, translator
                        .getTranslationString(Strings.defaultString))

        // Each field is cast to FormElement before it is added, and the cast throws if withRules
        // returns another type.
        mForm = FormFactory.create()
                .add(mView.vatIdField.withRules(fieldRequiredRule)as FormElement<*>)
                .add(mView.companyNameField.withRules(fieldRequiredRule)as FormElement<*>)
                .add(mView.emailField.withRules(fieldRequiredRule)as FormElement<*>)
                .add(mView.phoneField.withRules(fieldRequiredRule)as FormElement<*>)
                .add(mView.streetField.withRules(fieldRequiredRule)as FormElement<*>)
                .add(mView.zipField.withRules(fieldRequiredRule)as FormElement<*>)
                .add(mView.countryField.withRules(fieldRequiredRule)as FormElement<*>)
                .add(mView.cityField.withRules(patternRule) as FormElement<*>)
        // Click listener and progress are ignored. The button only carries the form's enabled
        // state on to the view through setEnabled.
        mForm.bindSubmitButton(object : ActionButton {
            override fun setOnClickListener(listener: View.OnClickListener?) {
            }

            override fun setProgress(progress: Int) {
            }

            override fun setEnabled(enabled: Boolean) {
                mView.submitAction?.onEnabledChanged(enabled)
            }
        })
    }

    override fun validate(): Boolean = mForm.validate()

    override fun setReceiptInfo(info: CompanyReceiptInfo) {
        paymentConfig.saveCompanyVatInvoiceDetails(info)
    }

    override fun refreshReceipt() {
        // Detaches from the lifecycle, then calls onDestroy directly; nothing is reloaded here.
        detachFromLifecycle()
        onDestroy()
    }

    override fun showCompanyReceipt() {
        // Does nothing when no details are saved.
        paymentConfig.companyVatInvoiceDetails?.let {
            mView.setDataOnViews(paymentConfig.companyVatInvoiceDetails)
        }
    }

}
