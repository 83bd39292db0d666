/*
 * Declares the benefit screen's contract: the view supplies the benefit item, id and title, and
 * the presenter shows a benefit or a message.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.IBenefitItem

class BenefitContract {
    interface BenefitView : PresentableView<BenefitPresenter> {
        fun getBenefitItem(): IBenefitItem?
        fun getBenefitId(): String?
        fun getBenefitTitle(): String?
    }

    interface BenefitInteractor : NavigationRouter

    interface BenefitPresenter : PasscodeScreenView {
        fun showBenefit(benefitItem: IBenefitItem?)
        fun showMessage(message: String)
    }
}
