/*
 * Drives a price footer. On create it starts the interactor and shows the footer if footer price
 * detail is enabled. It then turns loaded tariff options and breakdown updates into a summary or
 * an empty state. The last tariff option is kept so that a footer click can open its details and
 * later breakdowns can be written into it.
 */
package app.ui

import app.ui.ContractCmdContract.PresenterView
import com.meldalio.oneapp.core.api.exception.RetrofitException

class FooterPricePresenter(view: PresenterView, router: BottomSheetView, interactor: HostViewHolder,
                           private val settings: ProlongationSettings)
    : BasePresenter3<PresenterView, BottomSheetView, HostViewHolder>(view, router, interactor), HostView {

    private var priceDetail: TariffOption? = null

    override val isLoading: Boolean get() = settings.showFooterCustomRecurringLabel

    override fun onCreate() {
        super.onCreate()
        mInteractor.init()
        mView.showFooter(settings.enableFooterPriceDetail)
    }

    /**
     * Stores the option for footer clicks; a null breakdown shows the empty state instead of a
     * summary.
     */
    override fun onDataLoaded(tariffOption: TariffOption) {
        priceDetail = tariffOption
        tariffOption.priceBreakDown?.let {
            mView.showSummary(it.summary)
        } ?: mView.showEmpty()
    }

    /**
     * Does nothing until the setting is on and an option has loaded; the current selection is
     * cleared before the details open.
     */
    override fun onFooterClicked() {
        if (settings.enableFooterPriceDetail) {
            priceDetail?.let {
                mView.tariffChangeView()?.clearSelection()
                mRouter.openDetails(it)
            }
        }
    }

    override fun showLoading(loading: Boolean) {
        mView.showLoading(loading)
    }

    override fun showError() = mView.tariffChangeView()?.refresh() ?: Unit

    /**
     * Returns null for non-Retrofit errors or when there is no custom cause, and an empty string
     * when the cause message is null or empty.
     */
    override fun getErrorMessage(throwable: Throwable): String? {
        return (throwable as? RetrofitException)?.customCause?.let {
            if (it.message.isNullOrEmpty()) "" else it.message
        }
    }

    /**
     * With a stored option, the breakdown is written into it and shown. Without one, only a
     * non-null breakdown is summarized.
     */
    override fun onPriceBreakdownChanged(priceBreakdown: PriceBreakdown?) {
        priceDetail?.let {
            it.priceBreakDown = priceBreakdown
            onDataLoaded(it)
        } ?: priceBreakdown?.let { mView.showSummary(it.summary) }
    }

    override fun showEmpty() = mView.showEmpty()
}
