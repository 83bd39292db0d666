/*
 * Groups the interfaces of the itemized bill screen. ItemizedBillView supplies the bill id, the
 * paging values and the stream transformers that the actions compose over their work. It also
 * receives results, PIN state and errors. ItemizedBillActions is the work the view asks for, from
 * loading a page to PIN checks and downloads. ItemizedBillRouter adds nothing to NavigationRouter,
 * and ItemizedBillScreen is the list side, which takes whole item lists or appends to them.
 */
package app.ui

import android.widget.PopupWindow
import com.meldalio.oneapp.billing.data.entity.bill.ItemizedBillDocumentResponse
import com.meldalio.oneapp.billing.data.entity.bill.ItemizedBillResponse
import com.meldalio.oneapp.core.data.entity.Pin

class ItemizedBillContract {
    interface ItemizedBillView : PasscodeScreenView {
        fun showBill(itemizedBill: ItemizedBillResponse?)

        fun getPageSize(): Int

        fun getPageIndex(): Int

        fun getBillId(): String?

        fun showDocument(response: ItemizedBillDocumentResponse)

        fun showPin(pin: Pin, show: Boolean)

        /**
         * The presenter sets this from the 403 branch of the download flow.
         */
        fun setPinRequired(required: Boolean)

        fun isPinRequired(): Boolean

        fun showPinError()

        fun showPinVerified(pin: Pin)

        fun getPinObservable(): TypeTransformer<Pin>

        fun getBillObservable(): TypeTransformer<ItemizedBillResponse>

        fun showError(throwable: Throwable?)

        fun showLoading()

        fun isOtpRequired(): Boolean

        fun showOtpError(throwable: Throwable?)

        fun getPopupWindow(): PopupWindow?
    }

    interface ItemizedBillRouter : NavigationRouter

    interface ItemizedBillActions : BaseInteractor<ItemizedBillView> {
        fun loadBill()

        fun downloadDocument(fileType: String)

        fun requestPin(pinId: Pin, show: Boolean)

        fun verifyPin(pin: Pin)

        fun downloadItemizedBill(billId: String, amount: String?, flow: String?)
    }

    interface ItemizedBillScreen : PresentableView<ItemizedBillView> {
        val title: String

        fun getSubtitle(): String

        fun showDetails()

        fun setItems(items: List<CardItem<*>>)

        fun addItems(items: List<CardItem<*>>)

        fun refresh()

        fun setLoading(showLoading: Boolean)
    }
}
