/*
 * Builds the contract prolongation screen in code and hosts the step engine's cards in it.
 * initPresenter injects the navigators and creates the BuyContractPresenter from the cart
 * repository, the profile, the contract id, the plan name and the deeplink entry. It then wires
 * the cart summary footer and its price presenter to that engine in both directions. The engine
 * drives the screen back through the view callbacks: it adds, hides and removes cards and switches
 * the button and spinner with its loading state.
 */
package com.meldalio.oneapp.cmd.contractprolongation.components.buycontract

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import app.ui.BottomSheetRouter
import app.ui.BottomSheetView
import app.ui.BuyContractContract
import app.ui.FooterPricePresenter
import app.ui.PriceBreakdownPresenter
import app.ui.TariffOption
import com.meldalio.oneapp.cmd.contractprolongation.components.cartsummary.CartSummaryCardView
import app.ui.BuyContractPresenter
import app.ui.CmdComponent
import app.ui.CmdViewFactory
import app.ui.ComponentProvider
import app.ui.ContractProlongationNavigator
import app.ui.DeeplinkEntry
import app.ui.ICmdHostView
import app.ui.LifecycleStep
import app.ui.PaymentNavigator
import app.ui.R
import app.ui.Resources2
import app.ui.ServiceNavigator
import com.meldalio.oneapp.core.base.BaseActivity
import io.reactivex.Observable

/**
 * The contract prolongation screen of a service ("extra.sid"): the step engine
 * ([BuyContractPresenter]) stacks its step cards here, from the device bundle card (the offers of
 * the contract) to the consents; the primary button continues the current card, and the order ends
 * on the success screen.
 */
class BuyContractActivity : BaseActivity<BuyContractPresenter>(), BuyContractContract.TariffChangeView, ICmdHostView,
    BottomSheetView {

    /**
     * Filled by the component injection in initPresenter; reading any of these lateinit fields
     * before that throws.
     */
    lateinit var mBuilder: ContractProlongationNavigator

    lateinit var mServiceNavigator: ServiceNavigator

    lateinit var mPaymentNavigator: PaymentNavigator

    private lateinit var cards: LinearLayout
    private lateinit var scroll: ScrollView
    private lateinit var progress: ProgressBar
    private lateinit var continueButton: Button
    private lateinit var engine: BuyContractPresenter
    private lateinit var footer: CartSummaryCardView

    /**
     * Read from the intent on every access; a missing extra gives an empty string, which is also
     * the fallback asset name on the success screen.
     */
    private val contractId: String
        get() = intent.getStringExtra("extra.sid") ?: ""

    override fun setView() {
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        val title = TextView(this)
        title.text = intent.getStringExtra("extra.planName")
        content.addView(title)
        cards = LinearLayout(this)
        cards.orientation = LinearLayout.VERTICAL
        content.addView(cards)
        progress = ProgressBar(this)
        progress.visibility = View.GONE
        content.addView(progress)
        continueButton = Button(this)
        continueButton.setText(R.string.confirm_label)
        // Stays disabled until the engine calls setEnabled or the primary loading state ends on a
        // changeable card.
        continueButton.isEnabled = false
        // engine is lateinit, so a tap only works once initPresenter has created it.
        continueButton.setOnClickListener { engine.onContinueClicked() }
        content.addView(continueButton)
        // footer is lateinit and is created in initPresenter, so setView must run after
        // initPresenter or this line throws.
        content.addView(footer)
        scroll = ScrollView(this)
        scroll.addView(content)
        // Shown in the shared base layout, as the layout screens are, for its toolbar and alerts.
        val baseActivity = View.inflate(this, Resources2.Layouts.BASE_ACTIVITY, null)
        baseActivity.findViewById<ViewGroup>(Resources2.Ids.CONTENT_CONTAINER).addView(scroll)
        setContentView(baseActivity)
    }

    override fun initPresenter() {
        (ComponentProvider.getComponent<Any>() as CmdComponent).injectBuyContractActivity(this)
        val router = CmdViewFactory(this, mBuilder, mServiceNavigator, mPaymentNavigator, mPaymentNavigator)
        // On success, the callback opens the success screen. The asset name falls back to the
        // contract id, and the description falls back to the offer name and then to an empty
        // string. It then finishes this screen, so the completed order is no longer on the back
        // stack.
        engine = BuyContractPresenter(this, router, mBuilder.cartRepositoryLazy.get(),
            mBuilder.servicePreferencesLazy.get().profileFromPrefs, contractId, intent.getStringExtra("extra.planName"),
            intent.getSerializableExtra("extra.deeplinkFlow") as DeeplinkEntry?) { step, offer ->
            startActivity(ContractProlongationNavigator.planSuccessIntent(this, engine.asset()?.name ?: contractId, step.description ?: offer.name ?: "",
                step.isAlreadyProlonged, step.orderTrackingNumber ?: "", step.orderId ?: ""))
            finish()
        }
        setPresenter(engine)
        // The footer needs the engine, so it can only be built after the engine exists.
        footer = CartSummaryCardView(this, engine)
        val footerPresenter = FooterPricePresenter(footer, this, PriceBreakdownPresenter(engine.priceBreakdown),
            mBuilder.featureToggles.cmdCmsSettings)
        // The footer presenter is handed to both the view and the engine, so price updates from
        // the engine and taps on the footer reach the same presenter.
        footer.footer = footerPresenter
        engine.priceFooter = footerPresenter
        engine.cartSummary = footer
        @Suppress("UNCHECKED_CAST")
        footerPresenter.bindToLifecycle(getLifecycleObservable() as Observable<LifecycleStep>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        engine.start(getLifecycleObservable() as Observable<LifecycleStep>)
    }

    override fun setEnabled(enabled: Boolean) {
        continueButton.isEnabled = enabled
    }

    override fun setLoading(loading: Boolean) {
        progress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showPrimaryLoading() {
        setPrimaryButtonLoadingStatus(true)
    }

    override fun setPrimaryButtonLoadingStatus(loading: Boolean) {
        // This shares the spinner with setLoading, so whichever of the two is called last decides
        // whether the spinner shows.
        progress.visibility = if (loading) View.VISIBLE else View.GONE
        // Loaded, the button follows the current card again
        continueButton.isEnabled = !loading && engine.cmdCard?.isChangeable == true
    }

    override fun addCard(card: View, scroll: Boolean) {
        (card.parent as? ViewGroup)?.removeView(card)
        cards.addView(card)
        card.visibility = View.VISIBLE
        if (scroll) {
            // The scroll is posted so that it runs after the newly added card has been laid out
            // and has a position to scroll to.
            this.scroll.post { this.scroll.requestChildFocus(cards, card) }
        }
    }

    override fun removeCard(card: View?) {
        card?.let { cards.removeView(it) }
    }

    override fun hideCard(card: View?, visible: Boolean) {
        card?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showEditMode() {
        title = getString(R.string.contract_prolongation_title)
    }

    /** The current step's card is shown again. */
    override fun refresh() {
        engine.cmdCard?.onCardCompleted()
    }

    /** The cart summary of the option, as a sheet (the footer's tap). */
    override fun openDetails(tariffOption: TariffOption) {
        BottomSheetRouter(this, mBuilder).openBottomSheet(tariffOption)
    }

    override fun showError() {
        // Ending the loading state re-enables the button only when the current card is changeable.
        setPrimaryButtonLoadingStatus(false)
        Toast.makeText(this, R.string.cp_order_failed, Toast.LENGTH_LONG).show()
    }
}
