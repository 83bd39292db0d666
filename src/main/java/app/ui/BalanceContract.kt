/*
 * Declares how the balance screen's parts talk to each other. The view holds the product id, the
 * category and the shown items. The presenter exposes the id, the category and the settings flags
 * that the interactor reads before it calls showBalances or closeScreen.
 */
package app.ui

import com.meldalio.oneapp.core.data.entity.Price
import com.meldalio.oneapp.service.data.entities.service.details.BalanceDetail

import java.util.ArrayList

class BalanceContract {
    interface View2 : PresentableView<Presenter> {
        fun finish()
        fun showTopUpHistory()
        fun hasProductId(): Boolean
        fun clearBalanceItems()
        fun setProductId(id: String?)
        fun getProductId(): String
        fun showItems(items: ArrayList<CardItem<*>>)
        fun showTitle(title: CharSequence?)
        fun getCategory(): AssetCategory?
    }

    interface Interactor : NavigationRouter

    interface Presenter : PasscodeScreenView {
        fun openTopUpHistory()
        fun closeScreen()
        val category: AssetCategory
        val isShowPrepaidExpiryDate: Boolean
        val productId: String?
        fun showBalances(price: Price, balanceDetails: ArrayList<BalanceDetail>, serviceName: String)
        val isAccountBalanceEnabled: Boolean
    }

    interface Router : BaseInteractor<Presenter>

    companion object
}
