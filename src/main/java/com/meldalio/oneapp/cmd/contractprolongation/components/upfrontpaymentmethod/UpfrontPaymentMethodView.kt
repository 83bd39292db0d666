/*
 * Hosts the payment flow for a prolongation order inside a card. startPayment stores the order
 * data, injects the lateinit services, lets PaymentAttacher attach a presenter and then starts it.
 * The presenter later calls setLead, which turns the lead into the single bill item and the amount
 * that the payment getters read. The presenter reports its state through showInProgress,
 * setSubmitEnabled and showErrorScreen, which switch the card's continue button, progress and
 * message. pay() forwards the continue action to it, and the cards the payment supplies are added
 * to and removed from cardContainer.
 */
package com.meldalio.oneapp.cmd.contractprolongation.components.upfrontpaymentmethod

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.transition.Transition
import app.ui.Bill2
import app.ui.BillItem
import app.ui.BillType
import app.ui.BillingAddressForm
import app.ui.ChangeRequest
import app.ui.CmdComponent
import app.ui.CmdInfoCardView
import app.ui.CmdUpfrontPayPresenter
import app.ui.CmdUpfrontPaymentContracts
import app.ui.ComponentProvider
import app.ui.CrashLogger
import app.ui.Environment
import app.ui.EventTracker
import app.ui.LoyaltyDataService
import app.ui.OrderRequest
import app.ui.PaymentAttacher
import app.ui.PaymentContract
import app.ui.ProlongationLead
import app.ui.ProlongationService
import app.ui.R
import com.meldalio.oneapp.billing.data.entity.bill.Bill
import com.meldalio.oneapp.core.data.entity.Money

/**
 * The upfront payment card of an offer (the step engine's last card): the order ([prolongationLead])
 * is paid before it is placed, with the customer's stored card, on [CmdUpfrontPayPresenter]; the
 * payment's card stands in this card. Continuing pays; a failed payment shows its error here.
 */
class UpfrontPaymentMethodView(context: Context, val offerName: String, acceptTAndC: Boolean) : CmdInfoCardView(context),
    CmdUpfrontPaymentContracts.CmdUpfrontPaymentSubView, CmdUpfrontPayPresenter.UpfrontOrder {

    /**
     * Set by injectUpfrontPaymentMethodView in startPayment and read only after that call.
     */
    lateinit var mPaymentAttacher: PaymentAttacher
    lateinit var mEventTracker: EventTracker
    lateinit var mEnvironment: Environment
    lateinit var mLoyaltyDataService: LoyaltyDataService
    lateinit var mCrashLogger: CrashLogger

    private val cardContainer = LinearLayout(context)
    private val message = TextView(context)
    /**
     * Set through setPresenter. startPayment casts it to CmdUpfrontPayPresenter without a null
     * check, so the attach call must have set it first; pay() skips the call when it is not one.
     */
    private var presenter: PaymentContract.PaymentView? = null
    /**
     * Empty until setLead replaces it with one BillItem; the item count, payment id and item
     * getters all read it.
     */
    private var items: MutableList<Bill2> = ArrayList()
    private var recurring = false

    /** The order paid, as the engine places it. */
    override var prolongationLead: OrderRequest = OrderRequest()
    override var cartId: String? = null
    override var deliveryAddress: String? = null
    override var msisdn: String? = null
    override val paymentInfo: ChangeRequest = ChangeRequest()
    override var selectedAmount: Money? = null

    init {
        addLine(offerName)
        cardContainer.orientation = VERTICAL
        addView(cardContainer)
        message.visibility = View.GONE
        addView(message)
        finishLines(true)
        // Continue starts enabled only when the terms were accepted; the payment state changes it
        // afterwards.
        setContinueEnabled(acceptTAndC)
    }

    /** The payment of the order for the number starts: its lead is asked for and the stored card shown. */
    fun startPayment(order: OrderRequest, cartId: String?, deliveryAddress: String?, msisdn: String?, prolongationService: ProlongationService) {
        prolongationLead = order
        this.cartId = cartId
        this.deliveryAddress = deliveryAddress
        this.msisdn = msisdn
        (ComponentProvider.getComponent<Any>() as CmdComponent).injectUpfrontPaymentMethodView(this)
        // Needs the services injected on the line above.
        mPaymentAttacher.attach(this, prolongationService, mEventTracker, mEnvironment, mLoyaltyDataService, mCrashLogger)
        (presenter as CmdUpfrontPayPresenter).onCreate()
    }

    /** The continue action: the order is paid. */
    fun pay() {
        // Hides an earlier decline message before a new attempt.
        message.visibility = View.GONE
        (presenter as? CmdUpfrontPayPresenter)?.onPayClicked()
    }

    override fun setLead(lead: ProlongationLead) {
        val bill = Bill(lead.id, offerName, BillType.BILL)
        items = mutableListOf(BillItem(bill))
        // A lead without an amount leaves selectedAmount null, so getMaxAmount returns 0 and
        // getCurrency returns null.
        selectedAmount = lead.amount?.let { Money(it, lead.currency) }
    }

    override fun getViewContext(): Context = context

    override fun setPresenter(presenter: PaymentContract.PaymentView) {
        this.presenter = presenter
    }

    // --- PaymentActivityView ----------------------------------------------------------------

    override fun showSummary() {}

    override fun showInProgress() {
        setContinueEnabled(false)
        // Disables continue while the payment runs, so it cannot be started a second time.
        checkEnabledState(false)
        setProgressVisible(true)
    }

    /** The payment failed: the card says so and stays. */
    override fun showErrorScreen() {
        // Progress stops, but continue stays disabled as showInProgress left it until
        // setSubmitEnabled enables it again.
        setProgressVisible(false)
        message.visibility = View.VISIBLE
        message.setText(R.string.payment_error_declined)
    }

    override fun showEmailScreen() {}

    override fun getMinAmount(): Int = 0

    /**
     * Rounds up to whole units: an amount of 12.30 gives 13, and no amount gives 0.
     */
    override fun getMaxAmount(): Int = selectedAmount?.value?.let { Math.ceil(it).toInt() } ?: 0

    override fun getStepIndex(): Int = 0

    /** The continue button follows the payment: enabled once the lead and a card are there. */
    override fun setSubmitEnabled(isEnabled: Boolean) {
        // Only enabling hides the progress; disabling leaves the progress as it is.
        if (isEnabled) setProgressVisible(false)
        setContinueEnabled(isEnabled)
        checkEnabledState(isEnabled)
    }

    override fun getPaymentItems(): MutableList<Bill2>? = items

    override fun finish() {}

    override fun showStep(index: Int) {}

    /**
     * The id of the one BillItem, or null before setLead; the cast holds because setLead only ever
     * adds a BillItem.
     */
    override fun getPaymentId(): String? = items.firstOrNull()?.let { (it as BillItem).id }

    override fun showScanCodeScreen() {}

    override fun showCreditCardScreen() {
        cardContainer.visibility = View.VISIBLE
    }

    override fun getProviderInfo(type: String?): BillingAddressForm? = null

    override fun getPaymentItemCount(): Int = items.size

    override fun getReturnUrl(): String? = null

    override fun getCurrency(): String? = selectedAmount?.unit

    override fun getIsRecurring(): Boolean = recurring

    /**
     * Kept only for getIsRecurring; nothing here acts on it.
     */
    override fun setIsRecurring(recurring: Boolean) {
        this.recurring = recurring
    }

    override fun getIsVatInvoice(): Boolean = false

    override fun getLoyaltyMemberId(): String? = null

    override fun isPostpaid(): Boolean = true

    // --- CardsView: the payment's card stands in the card container --------------------------

    override fun getCards(): Sequence<View>? = (0 until cardContainer.childCount).map { cardContainer.getChildAt(it) }.asSequence()

    override fun showHost() {
        cardContainer.visibility = View.VISIBLE
    }

    override fun showCards() {
        cardContainer.visibility = View.VISIBLE
    }

    override fun hideCards() {
        cardContainer.visibility = View.GONE
    }

    override fun addCard(card: View?) {
        card?.let { cardContainer.addView(it) }
    }

    override fun removeCard(card: View?) {
        card?.let { cardContainer.removeView(it) }
    }

    /**
     * Expanding just shows the card and collapsing hides it, with no animation.
     */
    override fun setCardExpanded(card: View?, expanded: Boolean) = setCardVisible(expanded, card)

    override fun collapseCards() {}

    override fun scrollToCard(position: Int) {}

    override fun setCardsEnabled(enabled: Boolean) {
        for (i in 0 until cardContainer.childCount) {
            cardContainer.getChildAt(i).isEnabled = enabled
        }
    }

    override fun setCardVisible(visible: Boolean, card: View?) {
        card?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Cards are added straight to the container; no transition is run.
     */
    override fun transitionCards(cards: ArrayList<View>, listener: Transition.TransitionListener, animate: Boolean) {
        cards.forEach { addCard(it) }
    }

    override fun animateCard(card: View?, show: Boolean) = setCardVisible(show, card)

    override fun resetCards() {
        // Removes every card the payment added.
        cardContainer.removeAllViews()
    }

    override fun runAfterDelay(delay: Int, runnable: Runnable) {
        // Posted on the container's message queue; the delay is in milliseconds.
        cardContainer.postDelayed(runnable, delay.toLong())
    }
}
