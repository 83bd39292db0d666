package app.ui

import com.meldalio.oneapp.service.data.entities.Coupon
import io.reactivex.schedulers.Schedulers

/**
 * The coupon code screen: a non-empty code can be sent; the backend's coupon opens the choice of
 * service, its refusals show on the screen.
 */
class RedeemCouponPresenter(view: CouponContract.CouponInteractor, router: CouponContract.CouponRouter,
                            interactor: CouponContract.CouponPresenter, private val translator: Translator) :
        BasePresenter3<CouponContract.CouponInteractor, CouponContract.CouponRouter, CouponContract.CouponPresenter>(view, router, interactor),
        CouponContract.CouponView {

    override fun onCreate() {
        super.onCreate()
        val code = mView.getResultObservable()
        mForm = FormFactory.builder().addField(code.withRules(ValidatorBuilder.of(Validators.nonEmptyValidator,
                translator.getTranslationString(CoreResourceIds.StringIds.field_required))))
                .build(mView.getCodeInput())
        // Each valid submit sends the code as it is typed then.
        mCompositeDisposable.add(mForm.observeSubmit()!!.filter(BooleanPredicate).subscribe {
            mView.getCodeInput().setProgress(1)
            mInteractor.redeemCoupon(code.value)
        })
    }

    override fun showSuccess() {
        hideLoading()
        mRouter.openCouponList()
    }

    override fun showCoupon(coupon: Coupon) {
        hideLoading()
        mRouter.openCoupon(coupon)
    }

    override fun showRedeemError(message: String?) {
        hideLoading()
        mView.showCouponError(message)
    }

    override fun showGenericError() {
        mView.showInvalidCode(translator.getTranslationString(StringIds.GENERIC_ERROR))
    }

    /** The message comes with an OK button, which ends the waiting. */
    override fun showInfoMessage(message: String?) {
        mView.showInvalidCode(message ?: translator.getTranslationString(StringIds.GENERIC_ERROR))
    }

    override fun createCouponErrorComposer(): TypeTransformer<Coupon> =
            NetworkErrorComposerFactory.create(mView.viewContext, null, Schedulers.io(), null)

    /** The form is no longer busy: its button takes another code. */
    override fun hideLoading() {
        mForm.hideProgress()
    }
}
