/*
 * Presenter for the device installment (EMI) payment screen. It reads the bill list and total from
 * the view and turns them into checkout, purchase and bill analytics parameters. It hands payment
 * submission to the interactor and amount display to the router. Card and notification switches
 * come from paymentSettings.deviceWithEMIPaymentMethods. Nothing is cached: every call reads
 * mView.items and mView.total afresh. Several methods force-unwrap the total, so it must be set
 * before purchase tracking or reporting runs.
 */
package app.ui

import com.meldalio.oneapp.core.data.cms.IGlobalSettings
import com.meldalio.oneapp.core.data.entity.BankCardDetails
import com.meldalio.oneapp.core.data.entity.KpiItem
import com.meldalio.oneapp.core.data.entity.PaymentMethodType
import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings
import org.joda.time.DateTime
import java.util.UUID

class DeviceEmiPayPresenter(view: ProductInstallmentsContracts.ProductInstallmentsSubView,
                            router: ProductInstallmentsContracts.ProductInstallmentsRouterActions,
                            interactor: ProductInstallmentsContracts.ProductInstallmentsRouterContract,
                            settings: IPaymentSettings, eventTracker: EventTracker, attribute: Attribute, appConfig: Environment,
                            dateFormatUtil: DateFormatUtil, crashLogger: CrashLogger, paymentConfig: PaymentConfig,
                            globalSettings: IGlobalSettings) :
        BasePaymentPresenter2<ProductInstallmentsContracts.ProductInstallmentsSubView,
                ProductInstallmentsContracts.ProductInstallmentsRouterActions,
                ProductInstallmentsContracts.ProductInstallmentsRouterContract>(
                view, router, interactor, settings, eventTracker, attribute, appConfig, dateFormatUtil,
                crashLogger, paymentConfig, globalSettings), PaymentPresenterContract {

    /**
     * Builds the step-1 checkout parameter from the view total and one item entry per bill.
     * itemCount is set to the bill count only when the view holds a list; otherwise it is not set
     * here.
     */
    override fun createCheckoutParameter(): CheckoutParameter {
            val parameter = CheckoutParameter.create(paymentInfo.category)
            mView.total.let {
                parameter.unit = it.unit
                parameter.value = it.value
            }
            parameter.setParameterItemList(toItemParameters(mView.items))
            parameter.step = 1
            if (mView.items != null) {
                parameter.itemCount = mView.items!!.size
            }
            return parameter
    }

    /**
     * Maps each bill to an ItemParameter priced by remainingAmountInTotal, keeping list order, so
     * two bills give two entries. A null list yields an empty list, which lets callers pass
     * mView.items unchecked.
     */
    private fun toItemParameters(items: List<BillItem>?): List<ItemParameter> {
        val itemParameters: ArrayList<ItemParameter> = java.util.ArrayList()
        if (items != null) {
            for (billItem in items) {
                val itemParameter = ItemParameter()
                itemParameter.unit = billItem.remainingAmountInTotal.unit
                itemParameter.value = billItem.remainingAmountInTotal.value
                itemParameter.id = billItem.id
                itemParameter.name = billItem.title
                itemParameters.add(itemParameter)
            }
        }
        return itemParameters
    }

    /**
     * Carries the same amount and items as createCheckoutParameter, but the caller chooses the
     * step and option and itemCount is not set. trackPurchaseSuccess calls it with step 4 and the
     * SUCCESS status name.
     */
    override fun createStartCheckoutParameter(step: Int, checkoutOption: String?): CheckoutParameter {
            val parameter = CheckoutParameter.create(paymentInfo.category)
                    .setParameterItemList(toItemParameters(mView.items))
            mView.total.let {
                parameter.unit = it.unit
                parameter.value = it.value
            }
            parameter.step = step
            parameter.checkoutOption = checkoutOption
            return parameter
    }

    /**
     * A null list and an empty list both count as having no items.
     */
    override fun hasItems(): Boolean {
            return mView.items?.isNotEmpty() ?: false
    }

    /**
     * Sends every view bill, converted with the flag set to true, to the interactor. The non-null
     * assertion on the wrapper throws on null before any processing starts. The KPI item carries
     * the fixed "Device EMI" label, the total as a price and the method request.
     */
    override fun submitPayment(paymentMethod: PaymentMethodRequestWrapper?) {
        val paymentInteractor = mInteractor as ProductInstallmentsContracts.ProductInstallmentsRouterContract
        val paymentItems = toPaymentItems(mView.items, true)
        mView.isRecurring
        paymentInteractor.processPayment(paymentItems, paymentMethod!!,
                        KpiItem("Device EMI", mView.total?.toPrice(), paymentMethod?.paymentMethodRequest))
    }

    /**
     * The interactor receives the negated recurring flag, so a recurring view passes false.
     */
    override fun submitPaymentWithRemember(paymentMethod: PaymentMethodRequestWrapper) {
        (mInteractor as ProductInstallmentsContracts.ProductInstallmentsRouterContract)
                .processDirectPayment(toPaymentItems(mView.items, true), paymentMethod,
                        !mView.isRecurring,
                        KpiItem("Device EMI",
                                mView.total?.toPrice(),
                                paymentMethod.paymentMethodRequest))
    }

    override fun navigateToOverview() {
        mRouter.updateAmounts(mView.items, mView.total)
    }

    override fun navigateToConfirmation() {
        mRouter.showAmounts(mView.items, mView.total)
    }

    override fun getFeedbackActivityName(): String {
        return "com.meldalio.oneapp.payment.components.paymentfeedbackerror.PaymentFeedbackErrorActivity.DeviceEMIPay"
    }

    /**
     * Bank transfer and scan code are recorded as offline selections; every other type, including
     * null, is recorded as online. A null type puts null into both the method and label
     * parameters.
     */
    override fun trackPaymentMethodSelected(paymentMethodType: PaymentMethodType?) {
        val parameters: AnalyticsEvent = AnalyticsEvent.create()
                .addParameter("category", CATEGORY_NAME)
                .addParameter("id", mView.analyticsId)
                .addParameter("method", paymentMethodType?.mapToAnalyticsPaymentMethod()?.name)
                .addParameter("label", paymentMethodType?.mapToAnalyticsPaymentMethod()?.name)
        addPaymentDetails(parameters, mView.items, mView.total)
        eventTracker.submitRecord(CATEGORY_NAME, when (paymentMethodType) {
            PaymentMethodType.BANK_ACCOUNT_TRANSFER, PaymentMethodType.SCAN_CODE -> "payment_method_selected_offline"
            else -> "payment_method_selected_online"
        }, parameters, 7)

    }

    override fun getPaymentTypeCode(): Int {
        return 1
    }

    override fun trackPaymentInstrumentSelected() {
        val paramMethod: String? = selectedPaymentMethodType()?.mapToAnalyticsPaymentMethod()?.name
        val parameters: AnalyticsEvent = AnalyticsEvent.create()
                .addParameter("category", CATEGORY_NAME)
                .addParameter("method", paramMethod)
                .addParameter("id", mView.analyticsId)
        addPaymentDetails(parameters, mView.items, mView.total)
        val paramInstrument: String? = selectedInstrumentId()
        // In the card branch the label is the method name, with "_" and the instrument id appended
        // when the id is non-empty. For example, instrument "abc" gives "<method>_abc".
        if (PaymentMethodType.BANK_CARD.mapToAnalyticsPaymentMethod().name == paramMethod) {
            parameters.addParameter("instrument", paramInstrument)
            parameters.addParameter("label",
                    "$paramMethod${if (paramInstrument.isNullOrEmpty()) "" else "_$paramInstrument"}")
            if (selectedPaymentMethodType() != PaymentMethodType.GOOGLE_PAY) {
                // The remembered flag is added only for new cards. Both the wrapper and isNewCard
                // are force-unwrapped, so a null for either throws here.
                if (selectedRequestWrapper()!!.isNewCard!!) {
                    parameters.addParameter("remembered", selectedRequestWrapper()!!.isStorePaymentMethod.toString())
                }
            }
        } else if (PaymentMethodType.PAY_BY_LINK.mapToAnalyticsPaymentMethod().name == paramMethod) {
            // Pay-by-link gets a lowercased method label; other methods get no label at all.
            parameters.addParameter("label", paramMethod!!.toLowerCase())
        }
        eventTracker.submitRecord(CATEGORY_NAME, "payment_instrument_selected", parameters, 7)
    }

    override fun trackEmailConfirmed(paymentMethodType: PaymentMethodType?) {
        // A null type is labelled as unknown rather than skipped.
        val paramLabel: String = (if (paymentMethodType == null) AnalyticsPaymentMethod.unknown else paymentMethodType.mapToAnalyticsPaymentMethod()).name
        eventTracker.submitRecord(CATEGORY_NAME, "payment_email_confirmed", AnalyticsEvent.create()
                .addParameter("count", "1")
                .addParameter("label", paramLabel),
                6)
    }

    /**
     * Runs only when the view holds a bill list. The selected method type is captured before
     * clearCheckoutState runs, and that captured value feeds the final purchase event.
     */
    override fun trackPurchaseSuccess() {
        if (mView.items != null) {
            val successMethodType: PaymentMethodType? = selectedPaymentMethodType()
            clearCheckoutState()
            // The total is force-unwrapped here, so a null total throws before the later null
            // check is reached.
            val checkoutParameter: PurchaseParameter = PurchaseParameter.createWithCategory().setCategory(CATEGORY_NAME).setValue(mView.total!!)
            eventTracker.handleResult(checkoutParameter, 2)
            if (mView.items != null && mView.total != null) {
                // Sends the step-4 success checkout, then signals that the payment finished.
                sendCheckout(createStartCheckoutParameter(4, CheckoutParameter.Status.SUCCESS.name), 1)
                notifyPaymentFinished()
            }
            // Each success event gets a fresh random UUID as its id, and its item count is the
            // number of bills.
            eventTracker.handleResult(PurchaseParameter.create()
                    .setPaymentCategory(paymentInfo.category)
                    .setId(UUID.randomUUID().toString())
                    .setItemCount(mView.items?.size ?: 0)
                    .setValue(mView.total!!)
                    .setItems(toItemParameters(mView.items))
                    .setPaymentMethod(if (successMethodType == null) AnalyticsPaymentMethod.unknown else successMethodType.mapToAnalyticsPaymentMethod()), 6)
        }
    }

    override fun getScreenName(): String {
        return "Device EMI"
    }

    override fun getCategoryName(): String {
        return "Device EMI"
    }

    override fun isEmailNotificationEnabled(): Boolean {
        return paymentSettings.deviceWithEMIPaymentMethods.isNotificationEmailCardEnabled
    }

    /**
     * The brand is compared case-insensitively against VISA, MASTERCARD and MAESTRO, and each
     * brand reads its own 3DS switch, so "visa" reads isVisa3DSNeeded. A null brand yields false
     * through the elvis operator.
     */
    override fun is3dsNeeded(paymentMethod: PaymentMethodRequestWrapper) = paymentMethod.brand?.let { brand ->
        when {
            brand.equals(BankCardDetails.Brand.VISA.toString(), true) -> {
                return@let paymentSettings.deviceWithEMIPaymentMethods.braintree.isVisa3DSNeeded

            }
            brand.equals(BankCardDetails.Brand.MASTERCARD.toString(), true) -> {
                return@let paymentSettings.deviceWithEMIPaymentMethods.braintree.isMastercard3DSNeeded

            }
            brand.equals(BankCardDetails.Brand.MAESTRO.toString(), true) -> {
                return@let paymentSettings.deviceWithEMIPaymentMethods.braintree.isMaestro3DSNeeded
            }
        }
        // Reached only for a non-null brand that matches none of the three, because each match
        // leaves the let block early with return@let.
        false
    } ?: false

    /**
     * FAILED adds the analytics id under "id", and ABANDONED adds it under the category name as
     * key. Other statuses leave the parameters unchanged.
     */
    override fun addStatusParameter(parameters: AnalyticsEvent, status: PaymentResultStatus) {
        when (status) {
            PaymentResultStatus.FAILED -> parameters.addParameter("id", mView.analyticsId)
            PaymentResultStatus.ABANDONED -> parameters.addParameter(CATEGORY_NAME, mView.analyticsId)
            else -> {}
        }
    }

    override fun isExemptionsEnabled3(): Boolean {
        return paymentSettings.deviceWithEMIPaymentMethods.braintree.isExemptionsEnabled
    }

    override fun isLastPaymentMethodEnabled(): Boolean {
        return paymentSettings.deviceWithEMIPaymentMethods.isEnableLastPaymentMethod
    }

    override fun isCvvRequired(): Boolean {
        return paymentSettings.deviceWithEMIPaymentMethods.braintree.isEnableCvvRequired
    }

    /**
     * The item count is fixed at 1 whatever the number of bills, unlike trackPurchaseSuccess,
     * which uses the list size. A null total throws.
     */
    override fun createPurchaseParameter(): PurchaseParameter {
        return PurchaseParameter.create()
                .setPaymentCategory(paymentInfo.category)
                .setItems(toItemParameters(mView.items))
                .setItemCount(1)
                .setId(UUID.randomUUID().toString())
                .setValue(mView.total!!)
    }

    /**
     * Dispatches one bill event per bill, carrying the bill date formatted with the "YYYY-MM"
     * pattern, calculatedAmount as the value and a count of 1.
     */
    override fun reportBillItems() {
        if (mView.items != null) {
            for (bill in mView.items!!) {
                eventTracker.dispatch(BillParameter.create(paymentInfo.category)
                        .setMonthYear(dateFormatUtil.format("YYYY-MM", DateTime(bill.billDate)).toString())
                        .setValue(bill.calculatedAmount)
                        .setCount(1), 1)
            }
        }
    }

    /**
     * A null total throws.
     */
    override fun reportPurchase() {
        eventTracker.dispatch(BillParameter.create()
                .setPaymentCategory(CATEGORY_NAME)
                .setValue(mView.total!!), 2)
    }

    /**
     * Works like reportBillItems but sends through send and also includes the bill id and due
     * date. An empty list sends nothing.
     */
    override fun reportBillsForPayment() {
        if (mView.items?.isNotEmpty() == true) {
            for (bill in mView.items!!) {
                eventTracker.send(BillParameter.create(paymentInfo.category)
                        .setId(bill.id)
                        .setMonthYear(dateFormatUtil.format("YYYY-MM", DateTime(bill.billDate)).toString())
                        .setPaymentDueDate(bill.billDueDate)
                        .setValue(bill.calculatedAmount)
                        .setCount(1))
            }
        }
    }

    override fun showError() {
        mView.showErrorScreen()
    }

    /**
     * The tracked screen is the card selector when paymentCardView has a selected card, and the
     * last-payment-method view otherwise. Count is the bill count as text, or "0" when there is no
     * list.
     */
    override fun openPaymentMethodView() {
        selectedRequestWrapper()
        val parameters = AnalyticsEvent()
                .addParameter("count",
                        mView.items?.size?.toString() ?: "0")
                .addParameter("label", AnalyticsPaymentMethod.braintree.name)
                .addParameter("price", this.mView.total?.value)
        eventTracker.track(mView.viewContext,
                if (paymentCardView?.selectedCard != null)
                    "com.meldalio.oneapp.payment.components.creditcardselector.CreditCardSelectorView.Bill"
                else "com.meldalio.oneapp.payment.components.lastpaymentmethodcard.LastPaymentMethodView.Bill", parameters)
    }

    /**
     * Uses the same count, label and price parameters as openPaymentMethodView, but always tracks
     * the Google Pay screen name.
     */
    override fun openGooglePay() {
        val parameters = AnalyticsEvent().addParameter("count", mView.items?.size?.toString() ?: "0")
                .addParameter("label", AnalyticsPaymentMethod.braintree.name)
                .addParameter("price", this.mView.total?.value)

        eventTracker.track(mView.viewContext, "com.meldalio.oneapp.payment.components.GooglePay", parameters)
    }

    override fun storeSelectedPaymentId(paymentId: String) {
        paymentStorage.storePaymentId(paymentId)
    }

    override fun getStoredPaymentId(): String? {
        return paymentStorage.storedPaymentId
    }

    companion object {
        /**
         * Same text as getScreenName and getCategoryName return.
         */
        private const val CATEGORY_NAME = "Device EMI"
    }
}
