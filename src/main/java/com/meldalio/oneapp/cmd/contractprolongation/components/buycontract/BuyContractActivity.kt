package com.meldalio.oneapp.cmd.contractprolongation.components.buycontract

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.ui.BuyContractContract
import app.ui.BuyContractPresenter
import app.ui.CmdComponent
import app.ui.ComponentProvider
import app.ui.ContractProlongationNavigator
import app.ui.LifecycleStep
import app.ui.OrderRequest
import app.ui.R
import app.ui.Resources2
import com.meldalio.oneapp.cmd.contractprolongation.components.devicebundlelist.DeviceBundleView
import com.meldalio.oneapp.core.base.BaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The contract prolongation screen of a service ("extra.sid"): the device bundle card lists the
 * prolongation offers of the contract; once one is chosen, continuing submits the order and opens
 * the success screen.
 */
class BuyContractActivity : BaseActivity<BuyContractPresenter>(), BuyContractContract.TariffChangeView {

    lateinit var mBuilder: ContractProlongationNavigator

    private lateinit var continueButton: Button
    private lateinit var bundleCard: DeviceBundleView
    private val disposables = CompositeDisposable()

    private val contractId: String
        get() = intent.getStringExtra("extra.sid") ?: ""

    override fun setView() {
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        val title = TextView(this)
        title.text = intent.getStringExtra("extra.planName")
        content.addView(title)
        bundleCard = ContractProlongationNavigator.deviceBundleView(this, contractId, "", "", "", "", false, "",
            null, null, true, intent.getBooleanExtra("is_deep_link_flag", false))
        content.addView(bundleCard)
        continueButton = Button(this)
        continueButton.setText(R.string.confirm_label)
        continueButton.isEnabled = false
        continueButton.setOnClickListener { submitOrder() }
        content.addView(continueButton)
        val scroll = ScrollView(this)
        scroll.addView(content)
        // Shown in the shared base layout, as the layout screens are, for its toolbar and alerts.
        val baseActivity = View.inflate(this, Resources2.Layouts.BASE_ACTIVITY, null)
        baseActivity.findViewById<ViewGroup>(Resources2.Ids.CONTENT_CONTAINER).addView(scroll)
        setContentView(baseActivity)
    }

    override fun initPresenter() {
        (ComponentProvider.getComponent<Any>() as CmdComponent).injectBuyContractActivity(this)
        setPresenter(BuyContractPresenter(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bundleCard.setOnContinueBtnEnabledStateChangeListener { setEnabled(it) }
        @Suppress("UNCHECKED_CAST")
        bundleCard.bindToLifecycle(getLifecycleObservable() as Observable<LifecycleStep>)
    }

    override fun setEnabled(enabled: Boolean) {
        continueButton.isEnabled = enabled
    }

    /**
     * Orders the offer chosen on the bundle card; the success screen then shows the order.
     */
    private fun submitOrder() {
        val offer = mBuilder.cartRepositoryLazy.get().selectedOffer ?: return
        continueButton.isEnabled = false
        disposables.add(mBuilder.cartRepositoryLazy.get().api.submitOrder(OrderRequest(contractId, offer.productId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ step ->
                startActivity(ContractProlongationNavigator.planSuccessIntent(this, contractId, step.description ?: offer.name ?: "",
                    step.isAlreadyProlonged, step.orderTrackingNumber ?: "", step.orderId ?: ""))
                finish()
            }, {
                continueButton.isEnabled = true
            }))
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
