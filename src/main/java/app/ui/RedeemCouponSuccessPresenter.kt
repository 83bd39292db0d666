/*
 * Fills the success screen's title, message and button text from translations when it is created.
 * Both the primary action and dismissal run one shared exit path.
 */
package app.ui

/**
 * Tells the customer the coupon was redeemed for the screen's product; the button (or dismissing)
 * goes home.
 */
class RedeemCouponSuccessPresenter(view: CouponSuccessContract.Presenter, router: SuccessContract.SuccessNavigator,
                                   private val translator: Translator) :
        ContentPresenter<CouponSuccessContract.Presenter, SuccessContract.SuccessNavigator, BaseInteractor<*>>(view, router),
        ServiceSelectionView {

    override fun onCreate() {
        super.onCreate()
        mView.setTitle(translator.getTranslationString(R.string.coupon_redeem_success_title))
        // The product name is read from the view only once, here, so the message does not follow
        // any later change to it.
        mView.setMessage(translator.getFormattedTranslation(R.string.coupon_redeem_success_message, mView.getProductName()))
        mView.setButtonText(translator.getTranslationString(R.string.coupon_redeem_ok_button_title))
    }

    override fun onPrimaryAction() {
        goHome()
    }

    override fun onDismiss() {
        goHome()
    }

    /**
     * Home navigation is requested while this screen still exists, and only then does the view
     * finish.
     */
    private fun goHome() {
        mRouter.navigateToHome()
        mView.finish()
    }
}
