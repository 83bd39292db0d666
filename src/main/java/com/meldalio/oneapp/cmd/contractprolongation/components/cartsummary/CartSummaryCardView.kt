/*
 * A LinearLayout of the offer kind, a summary line and a spinner, which serves as the
 * prolongation's price footer and as a presenter view of the step engine. It starts hidden and
 * appears only when showFooter(true) is called. The host assigns footer after construction, and
 * taps go to it. Loading of the primary button is forwarded to the engine's host view, and
 * tariffChangeView returns the engine's current card.
 */
package com.meldalio.oneapp.cmd.contractprolongation.components.cartsummary

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.ui.AutoSelectView
import app.ui.BuyContractContract
import app.ui.BuyContractPresenter
import app.ui.CmdComponent
import app.ui.ComponentProvider
import app.ui.ContractCmdContract
import app.ui.ContractOffer
import app.ui.ContractProlongationNavigator
import app.ui.HostView
import app.ui.ICmdHostView
import app.ui.LanguageService
import app.ui.R

/**
 * The cart summary under the prolongation's step cards (the price footer): the kind of offer in
 * the cart and the price breakdown of its period; a tap opens the cart summary's details.
 */
class CartSummaryCardView(context: Context, private val engine: BuyContractPresenter) : LinearLayout(context),
    ContractCmdContract.PresenterView {

    /**
     * Both are lateinit and are filled by the injection in init; using them before that throws.
     */
    lateinit var mLanguageService: LanguageService

    lateinit var mBuilder: ContractProlongationNavigator

    /** The footer's presenter, told of taps. */
    var footer: HostView? = null

    private var presenter: ContractCmdContract.Presenter? = null
    private val type = TextView(context)
    private val summary = TextView(context)
    private val progress = ProgressBar(context)

    init {
        (ComponentProvider.getComponent<Any>() as CmdComponent).injectCartSummaryCardView(this)
        orientation = VERTICAL
        addView(type)
        addView(summary)
        progress.visibility = View.GONE
        addView(progress)
        visibility = View.GONE
        // Because of the safe call, a tap before footer is assigned does nothing.
        setOnClickListener { footer?.onFooterClicked() }
    }

    override fun getPresenter(): BuyContractContract.CmdContractPresenter = engine

    override fun setPresenter(presenter: ContractCmdContract.Presenter?) {
        this.presenter = presenter
    }

    override fun getViewContext(): Context = context

    override fun setPrimaryButtonLoading(loading: Boolean) {
        (BuyContractPresenter.getView(engine) as ICmdHostView).setPrimaryButtonLoadingStatus(loading)
    }

    override fun hideContent() {
        visibility = View.GONE
    }

    /** The kind of offer in the cart. */
    override fun addCard(type: ContractOffer.Type) {
        // Only DEVICE_BUNDLE gets the device bundle text; every other type, including any added
        // later, is shown as SIM-only.
        this.type.text = mLanguageService.getTranslationString(
            if (type == ContractOffer.Type.DEVICE_BUNDLE) R.string.cp_cart_device_bundle else R.string.cp_cart_sim_only)
    }

    override fun showFooter(show: Boolean) {
        visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showSummary(summary: String?) {
        this.summary.text = summary
    }

    override fun showEmpty() {
        // Only the text is cleared; the footer's visibility stays as it was.
        summary.text = ""
    }

    override fun showLoading(loading: Boolean) {
        progress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Returns null while the engine has no current card.
     */
    override fun tariffChangeView(): AutoSelectView? = engine.cmdCard
}
