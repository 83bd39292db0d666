/*
 * Presents the tariff confirmation screen. onCreate binds a new form to the view's fields, and the
 * router closes the screen once the form's validity stream emits. onResponse fills the view's list
 * from a confirmation response.
 */
package app.ui

import com.meldalio.oneapp.service.api.response.TariffConfirmResponse
import com.meldalio.oneapp.service.elements.TariffConfirmSuccessCompletedListItemView
import io.reactivex.functions.Consumer

class TariffConfirmPresenter2(view: TariffConfirmContract.View,
                              router: TariffConfirmContract.Router,
                              interactor: TariffConfirmContract.Interactor,
                              private val assetRepository: CallListUseCase,
                              private val locale: PhoneNumberHelper) : BasePresenter3<TariffConfirmContract.View, TariffConfirmContract.Router, TariffConfirmContract.Interactor>(view, router, interactor), TariffConfirmContract.Presenter {

    override fun onCreate() {
        super.onCreate()
        mForm = FormFactory.create()
        mForm.bindFields(mView.getFormFields())
        mForm.validity()!!.subscribe(ConfirmCallback())
    }

    override fun onResponse(response: TariffConfirmResponse?) {
        mView.addItem(TariffConfirmResponseItem(response, R.layout.item_tariff_confirm_response))
        // The response item is added even for a null response. Each order then adds one completed
        // item, named from the asset with its productId, or with a null name when no asset is
        // found.
        response?.orders?.let {
            for (order in it) {
                val oldProduct = assetRepository.getAsset(order!!.productId)
                mView.addItem(TariffConfirmSuccessCompletedItem(TariffConfirmSuccessCompletedListItemView.OrderWithProductName(order, oldProduct?.getFormattedName(locale))))
            }
        }
    }

    override fun onClose() {
        mRouter.close()
    }

    inner class ConfirmCallback : Consumer<Any> {

        /**
         * accept ignores the emitted value, so any emission closes the screen.
         */
        @Throws(Exception::class)
        override fun accept(o: Any) {
            mRouter.close()
        }

    }

}
