package app.ui

import com.meldalio.oneapp.service.api.request.TariffConfirmRequest
import com.meldalio.oneapp.service.api.response.TariffConfirmResponse
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct
import com.meldalio.oneapp.service.data.entities.tariffupgrade.TariffPendingDetail
import io.reactivex.SingleTransformer

/**
 * Contract of the pending tariff change screen: the customer sees the change waiting for approval
 * and confirms it.
 */
class TariffUpgradeContract {

    interface View : PresentableView<Presenter> {

        fun setLoading(shouldShow: Boolean)

        val submitButton: ActionButton

        fun isDeepLink(): Boolean

        val product: DetailedProduct?

        /** The id of the pending change; null when the screen was opened without one. */
        var productId: String?

        fun addCard(cardItem: CardItem<*>)

        fun showSubmitButton()

        fun toolbarContentHeight(): Int

        fun finish()
    }

    interface Presenter : PasscodeScreenView {

        fun onConfirmClicked()

        /** Given to the plan rows; choosing the plan confirms the change. */
        fun getPlanSelectionListener(): android.view.View.OnClickListener

        fun getServiceDetailsManager(): CallListUseCase

        /** The id the details are loaded by; null or empty lets the service choose it. */
        fun pendingId(): String?

        fun detailsTransformer(): SingleTransformer<TariffPendingDetail, TariffPendingDetail>

        fun showDetails(details: TariffPendingDetail)

        fun showError(throwable: Throwable)

        fun confirmTransformer(): SingleTransformer<TariffConfirmResponse, TariffConfirmResponse>

        fun showConfirmation(response: TariffConfirmResponse)
    }

    /** The loads of the screen (implemented by TariffConfirmPresenter). */
    interface View2 : BaseInteractor<Presenter> {

        fun confirmTariff(tariffConfirmRequest: TariffConfirmRequest)
    }
}
