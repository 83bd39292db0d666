/*
 * Drives the balance screen. On create it decrypts the product id held by the view and starts the
 * interactor, which later calls back with balances to render or asks for the screen to close.
 * Category, flags and product id are read from the view and the CMS settings on each access, and
 * top-up history opens as a bottom sheet.
 */
package app.ui

import app.ui.BalanceContract.Presenter
import app.ui.BalanceContract.Router
import app.ui.BalanceContract.View2

import com.meldalio.oneapp.core.data.entity.Price
import com.meldalio.oneapp.service.data.entities.service.details.BalanceDetail
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings

import java.util.ArrayList

class BalancePresenter(view: View2?, interactor: BalanceContract.Interactor?, router: Router?, private val languageService: Translator, private val cipherWrapper: CryptoHelper, private val cmsSettings: IServiceCmsSettings, private val serviceBuilder: ServiceBuilder) : BasePresenter3<View2, BalanceContract.Interactor, Router>(view, interactor, router), Presenter {

    override val category: AssetCategory
        get() = mView.getCategory()!!

    override val isAccountBalanceEnabled: Boolean
        get() = cmsSettings.isenableAccountBalanceDetails()

    override val isShowPrepaidExpiryDate: Boolean
        get() = cmsSettings.isShowMultiplePrepaidExpiryDate

    override fun onCreate() {
        super.onCreate()
        // Only a present product id is checked here. If decryption yields null or an empty string,
        // the screen finishes without starting the interactor. With no product id at all, the if
        // is skipped and init still runs.
        if (mView.hasProductId()) CryptoSafe.decryptSafe(cipherWrapper, mView.getProductId(), true)?.takeIf { it.isNotEmpty() }?.let {
            // The stored id is replaced by its decrypted form, which decrypts the value a second
            // time.
            mView.setProductId(CryptoSafe.decryptSafe(cipherWrapper, mView.getProductId(), true))
        } ?: run {
            mView.finish()
            return
        }

        mInteractor.init()
    }

    override val productId: String?
        get() = mView.getProductId()

    override fun showBalances(price: Price, balanceDetails: ArrayList<BalanceDetail>, serviceName: String) {
        mView.clearBalanceItems()
        if (cmsSettings.isEnableTopupHistoryForService) mView.showTopUpHistory()
        val items = ArrayList<CardItem<*>>()
        with(mView) { showTitle(languageService.getFormattedTranslation(StringIds.serviceBalanceTitle, serviceName)) }
        // Rows are each detail in order followed by the total price: two details give three items,
        // with the price last.
        items.addAll(balanceDetails.toBalanceItems())
        items.add(PriceItem(price))
        mView.showItems(items)
    }

    override fun closeScreen() {
        mView.finish()
    }

    override fun openTopUpHistory() {
        with(mView.viewContext) {
            // Nothing opens unless the view context implements BottomSheetNavigator.
            if (this is BottomSheetNavigator) openBottomSheetFragment(serviceBuilder.provideTopUpHistory(mView.getProductId()))
        }
    }

    private fun ArrayList<BalanceDetail>.toBalanceItems(): ArrayList<BalanceDetailItem> {
        return ArrayList<BalanceDetailItem>().apply { this@toBalanceItems.forEach { add(BalanceDetailItem(it)) } }
    }
}
