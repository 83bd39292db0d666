package app.ui

import com.meldalio.oneapp.core.data.cms.IGlobalSettings
import com.meldalio.oneapp.core.data.entity.PaymentMethodType
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyPointsWrapper
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings
import java.util.UUID

/**
 * The upfront payment of a contract prolongation's order (the step engine's last card): the lead of
 * the order is made first ([CmdUpfrontPaymentContracts.CmdUpfrontPaymentRouterContract.requestProlongationLead]),
 * then the lead is paid with the customer's stored card; paid, the router opens the payment's
 * processing with the lead. A failed payment stays on the step, which shows the error.
 */
class CmdUpfrontPayPresenter(view: CmdUpfrontPaymentContracts.CmdUpfrontPaymentSubView,
                             router: CmdUpfrontPaymentContracts.CmdUpfrontPaymentRouterActions,
                             interactor: CmdUpfrontPaymentContracts.CmdUpfrontPaymentRouterContract,
                             settings: IPaymentSettings, eventTracker: EventTracker, attribute: Attribute, appConfig: Environment,
                             dateFormatUtil: DateFormatUtil, crashLogger: CrashLogger, paymentConfig: PaymentConfig,
                             globalSettings: IGlobalSettings) :
        BasePaymentPresenter2<CmdUpfrontPaymentContracts.CmdUpfrontPaymentSubView,
                CmdUpfrontPaymentContracts.CmdUpfrontPaymentRouterActions,
                CmdUpfrontPaymentContracts.CmdUpfrontPaymentRouterContract>(
                view, router, interactor, settings, eventTracker, attribute, appConfig, dateFormatUtil,
                crashLogger, paymentConfig, globalSettings), CmdUpfrontPaymentContracts.CmdUpfrontPaymentView {

    /** The lead of the order, once made: the item paid. */
    private var lead: ProlongationLead? = null

    /** The step opens: the lead of the order is asked for. */
    override fun onCreate() {
        super.onCreate()
        showLoading()
        mInteractor.requestProlongationLead(mView.prolongationLead)
    }

    override val purpose: String
        get() = paymentInfo.purpose

    override val resultStream: StateStream<ProlongationLead>
        get() = BasePaymentPresenter2.PassThrough()

    /** The lead is made: it is the item the payment pays. */
    override fun showResult(stepResult: ProlongationLead) {
        lead = stepResult
        hideProgress()
        (mView as? UpfrontOrder)?.setLead(stepResult)
        updateView()
    }

    override fun showLoading() {
        mView.showLoading()
    }

    /** The order's cart, as the consents update named it. */
    override val cartId: String
        get() = (mView as? UpfrontOrder)?.cartId ?: ""

    /** A payment without its lead is not made. */
    override fun isFormValid(): Boolean = lead != null && super.isFormValid()

    /** The step shows the error and stays; the payment can be tried again. */
    override fun showError() {
        mView.showErrorScreen()
    }

    /** Paid: the payment's processing opens with the lead of the order. */
    override fun showPaymentSuccess(transactionId: String?, message: String?, loyaltyPoints: LoyaltyPointsWrapper?) {
        val type = selectedPaymentMethodType() ?: PaymentMethodType.TOKENIZED_CARD
        hideProgress()
        trackPurchaseSuccess()
        val order = mView.prolongationLead
        val amount = mView.selectedAmount
        mRouter.openPaymentProcessing(type, amount?.value?.toString() ?: "", (mView as? UpfrontOrder)?.msisdn ?: "", amount?.unit ?: mView.getCurrency() ?: "",
                transactionId ?: "", paymentInfo.purpose, loyaltyPoints, lead?.id ?: "", (mView as? UpfrontOrder)?.deliveryAddress ?: "",
                order.contractId ?: "", "")
    }

    override fun getFeedbackActivityName(): String = "com.meldalio.oneapp.payment.components.paymentfeedbackerror.PaymentFeedbackErrorActivity.CmdUpfront"

    override fun isLastPaymentMethodEnabled(): Boolean = paymentSettings.cmdUpfrontPaymentMethods?.isEnableLastPaymentMethod ?: false

    override fun isCvvRequired(): Boolean = paymentSettings.cmdUpfrontPaymentMethods?.braintree?.isEnableCvvRequired ?: false

    override fun createPurchaseParameter(): PurchaseParameter {
        val parameter = PurchaseParameter.create()
                .setPaymentCategory(paymentInfo.category)
                .setItemCount(1)
                .setId(UUID.randomUUID().toString())
        mView.selectedAmount?.let { parameter.setValue(it) }
        return parameter
    }

    /** The view of the order paid: its cart, its delivery address, its number and the lead paid (its payment item). */
    interface UpfrontOrder {
        val cartId: String?
        val deliveryAddress: String?
        val msisdn: String?
        fun setLead(lead: ProlongationLead)
    }
}
