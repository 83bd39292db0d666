package app.ui

import android.annotation.SuppressLint
import app.ui.CmdUpfrontPaymentContracts.CmdUpfrontPaymentRouterContract
import app.ui.CmdUpfrontPaymentContracts.CmdUpfrontPaymentView
import com.meldalio.oneapp.loyaltyinterface.cms.ILoyaltyCmsSettingsProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CmdUpfrontPaymentPresenter(profileRepository: ProfileRepository, paymentInteractor: LoyaltyDataService, paymentSummary: PaymentSummary, paymentSource: PaymentSource, paymentSettingsProvider: ILoyaltyCmsSettingsProvider, private val prolongationService: ProlongationService) : BasePaymentPresenter(profileRepository, paymentInteractor, paymentSummary, paymentSource, paymentSettingsProvider), CmdUpfrontPaymentRouterContract {
    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is discarded.
     */
    @SuppressLint("CheckResult")
    override fun requestProlongationLead(orderRequest: OrderRequest) {
        // Errors are mapped before doOnError, so the view's showError receives the mapped
        // exception, before the result stream and once more where it ends in an error. The request runs on io, and the callbacks run
        // on the main thread.
        this.prolongationService.generateProlongationLead(orderRequest).onErrorResumeNext(CreditCheckErrorMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {this.mPresenter.showError(it)}
                .compose((this.mPresenter as CmdUpfrontPaymentView).resultStream)
                .subscribe({(this@CmdUpfrontPaymentPresenter.mPresenter as CmdUpfrontPaymentView).showResult(it)} , {Logger2.log(it); (this@CmdUpfrontPaymentPresenter.mPresenter as CmdUpfrontPaymentView).showError(it)});

    }

    /**
     * The purpose string matches paymentType and the router's purpose. mPresenter must implement
     * CmdUpfrontPaymentView.
     */
    public override fun requestPaymentUpdate(paymentMethodToken: String?) {
        this.paymentInteractor.updatePayment("orderUpfrontPayment", (this.mPresenter as CmdUpfrontPaymentView).cartId, "shoppingCart")
    }

    override val paymentType: String
        get() = "orderUpfrontPayment"
}
