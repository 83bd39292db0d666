package app.ui

import app.ui.BalanceContract.Presenter
import app.ui.BalanceContract.Router

import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct

import io.reactivex.Observable

class BalanceInteractor(private val productSource: CallListUseCase) : BasePresenter2<Presenter>(), Router {
    /**
     * take(1) keeps only the first successful product, whether cached or loaded.
     */
    override fun init() {
        super.init()

        mPresenter.productId
        // The cached product is used while it matches, otherwise the product details are loaded.
        // A failed load arrives as an error state without data and closes the screen.
        mCompositeDisposable.add(Observable.merge(productSource.getProductRelay().filter { it.status == StreamData.Status.SUCCESS }.takeWhile { (it.data as DetailedProduct).id == mPresenter.productId },
                productSource.getProductDetails(mPresenter.productId, mPresenter.category).filter { it.status != StreamData.Status.LOADING }).take(1)
                .subscribe({
                    Logger2.log("here")
                    Logger2.log(it.status.name)
                    // Balances show only when the flag is on and both total and balance details
                    // exist. Every other case closes the screen.
                    if (mPresenter.isAccountBalanceEnabled) {
                        val total = it.data?.creditBalance?.total
                        if (total != null) {
                            val balanceDetails = it.data?.creditBalance?.balanceDetails
                            if (balanceDetails != null) {
                                // A null label becomes an empty service name.
                                mPresenter.showBalances(total, it.data!!.creditBalance!!.balanceDetails, it.data!!.label.orEmpty())
                                return@subscribe
                            }
                        }
                    }
                    mPresenter.closeScreen()
                }, { t ->
                    Logger2.log("error here!!")
                    // Errors are logged and the screen is closed.
                    Logger2.logError(t)
                    mPresenter.closeScreen()
                }, {}, {}))
    }

}
