/*
 * Runs the bill separator screen. showService turns a service's settings into list rows. Tapping a
 * row in the DONE state opens a confirm dialog, and confirming it marks the row LOADING with the
 * opposite type and sends a request for that type. showServiceForItem or showError then finishes
 * the round trip by setting the row back to DONE. A row named masterBill reloads the whole list
 * instead. The view's title is both the separator id and the key that every service load uses.
 */
package app.ui

import android.content.Context
import android.view.View
import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.service.api.request.VasBillSeparatorRequest
import com.meldalio.oneapp.service.components.billseperatordetail.elements.BillSeparatorListItemView
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings
import com.meldalio.oneapp.serviceinterface.data.entities.service.BillSeparatorSetting
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BillSeparatorPresenter(
        view: VasBillSeparatorView,
        navigator: VasBillSeparatorMarker,
        private val router: VasBillSeparatorPresenter,
        private val cmsSettings: IServiceCmsSettings,
        private val languageService: Translator
) : BasePresenter3<VasBillSeparatorView, VasBillSeparatorMarker, VasBillSeparatorPresenter>(
        view, navigator, router), VasBillSeparatorScreen {

    /**
     * Assigned only when showService receives non-null settings; reading it earlier throws, as for
     * any lateinit property.
     */
    protected lateinit var billSeparatorSettings: List<BillSeparatorSetting>
    /**
     * Assigned in onItemSelected and replaced by each new dialog. Its only reader in this class is
     * dismissDialog, which the negative button of that same dialog calls.
     */
    private lateinit var mDialog: ServiceDialog

    /**
     * The interactor starts after the base onCreate and, in onDestroy, stops after the base
     * teardown.
     */
    override fun onCreate() {
        super.onCreate()
        mInteractor.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        mInteractor.destroy()
    }

    /**
     * Loads only when the given title equals the view's title; a null or different title does
     * nothing.
     */
    override fun showTitle(title: String?) {
        if (title == mView.title) {
            mInteractor.loadServices(mView.title)
        }
    }

    override fun getSeparatorId(): String {
        return mView.title
    }

    override fun getServicesStream():
            TypeTransformer<StreamData<ValueAddedService>> {

        NetworkErrorComposerFactory.init()
        val context = mView.viewContext

        // init() runs before each create. The Runnable handed to the composer reloads services for
        // the view's current title and is read at run time.
        return NetworkErrorComposerFactory.create(context,
                Runnable {
                    getInteractor(this).loadServices(mView.title)
                }, AndroidSchedulers.mainThread(), ActionBehaviour("Action.CloseHost"),
                true)
    }

    private companion object {
        /**
         * Casts mInteractor; if it is not a VasBillSeparatorPresenter, the cast throws
         * ClassCastException.
         */
        private fun getInteractor(presenter: BillSeparatorPresenter) = presenter.mInteractor as
                VasBillSeparatorPresenter

        private fun toggleBillSeparatorType(
                presenter: BillSeparatorPresenter,
                item: BillSeparatorListItemView.BillSeparatorItem) {

            // masterBill is matched exactly and case-sensitively, and only that row shows the
            // screen-wide loading state.
            if (item.setting.name.equals("masterBill")) {
                presenter.mView.setLoading(true)
            }
            item.state =
                    BillSeparatorListItemView.BillSeparatorItem.LoadState.LOADING
            // The flip reads setting.type, which holds the last confirmed type. For example,
            // BUSINESS gives item.type PRIVATE, and PRIVATE's mValue is what the request carries.
            // setting.type itself changes only on success.
            if (item.setting.type == BillSeparatorSetting.Type.BUSINESS) {
                item.type = BillSeparatorSetting.Type.PRIVATE
            } else {
                item.type = BillSeparatorSetting.Type.BUSINESS
            }
            // The row is redrawn before the request, so it already shows LOADING while the call is
            // in flight.
            presenter.mView.showItem(item.position, item)
            presenter.mInteractor.loadBillSeparator(VasBillSeparatorRequest(
                    listOf(VasBillSeparatorRequest.BillSetting(
                            item.setting.name, item.type.mValue))), item)
        }

        private fun dismissDialog(presenter: BillSeparatorPresenter) {
            if (presenter.mDialog != null) {
                presenter.mDialog.dismiss()
            }
        }
    }

    override fun showProgress(showProgress: Boolean) {
        mView.setLoading(showProgress)
    }

    /**
     * Loading is cleared first, even when the service or its settings are null; in that case the
     * list is left as it was.
     */
    override fun showService(valueAddedService: ValueAddedService?) {
        mView.setLoading(false)
        if (valueAddedService != null) {
            val settings = valueAddedService.billSeparatorSettings
            if (settings != null) {
                billSeparatorSettings = settings
                var position = 0
                val listItems = ArrayList<CardItem<*>?>()

                // Positions run from 0. For example, three settings give positions 0, 1 and 2, and
                // only position 0 gets isFirst true.
                settings.forEach {
                    listItems.add(BillSeparatorListItemPresenter(
                            BillSeparatorListItemView.BillSeparatorItem(
                                    position = position, setting = it,
                                    isFirst = if (position == 0) true else false)))
                    position++
                }
                mView.buildItems(listItems)
            }
        }
    }

    override fun onItemSelected(item: BillSeparatorListItemView.BillSeparatorItem) {
        // Rows in LOADING ignore taps, so a row has no second request while one is pending.
        if (item.state == BillSeparatorListItemView.BillSeparatorItem.LoadState.DONE) {

            val context: Context = mView.viewContext
            val dialogBuilder = ServiceDialog.Builder(context)
            dialogBuilder.positiveText = languageService.getTranslationString(
                    ResourceIds.StringIds.POSITIVE_BUTTON_LABEL)
            // Confirming sends the toggle request.
            dialogBuilder.positiveListener = View.OnClickListener {
                toggleBillSeparatorType(this, item)
            }

            dialogBuilder.negativeText = languageService.getTranslationString(
                    ResourceIds.StringIds.NEGATIVE_BUTTON_LABEL)
            dialogBuilder.negativeListener = View.OnClickListener {
                dismissDialog(this)
            }
            // The title and message follow the current confirmed type. A BUSINESS row gets the
            // business-bill title and a message formatted with the setting's label; any other type
            // gets the private versions.
            dialogBuilder.title = if (item.setting.type == BillSeparatorSetting.Type.BUSINESS)
                languageService.getTranslationString(
                        ResourceIds.StringIds.DIALOG_TITLE_BUSINESS_BILL)
            else languageService.getTranslationString(
                    ResourceIds.StringIds.DIALOG_TITLE_PRIVATE_BILL)

            dialogBuilder.message = if (item.setting.type == BillSeparatorSetting.Type.BUSINESS)
                languageService.getFormattedTranslation(ResourceIds.StringIds.BUSINESS_BILL_MESSAGE,
                        item.setting.label)
            else languageService.getFormattedTranslation(
                    ResourceIds.StringIds.PRIVATE_BILL_MESSAGE, item.setting.label)

            mDialog = dialogBuilder.build()
            mDialog.show()
        }
    }

    override fun showServiceForItem(
            valueAddedService: ValueAddedService,
            item: BillSeparatorListItemView.BillSeparatorItem) {

        // The view gets the service's message and a copy of its message list before the row is
        // updated.
        mView.isValidSelection(valueAddedService.message, ArrayList(valueAddedService.messageList))

        if (item.setting.name.equals("masterBill")) {
            mInteractor.loadServices(mView.title)
        } else {
            // Commits the same flip that toggleBillSeparatorType put into item.type, so
            // setting.type now matches the type that was sent.
            item.setting.type = if (item.setting.type == BillSeparatorSetting.Type.BUSINESS) {
                BillSeparatorSetting.Type.PRIVATE
            } else {
                BillSeparatorSetting.Type.BUSINESS
            }
            item.state = BillSeparatorListItemView.BillSeparatorItem.LoadState.DONE
            mView.showItem(item.position, item)
        }
    }

    override fun showError(
            item: BillSeparatorListItemView.BillSeparatorItem,
            vasBillSeparatorRequest: VasBillSeparatorRequest, throwable: Throwable) {
        mView.setLoading(false)
        // The row returns to DONE with setting.type unchanged, so it can be tapped again.
        item.state = BillSeparatorListItemView.BillSeparatorItem.LoadState.DONE
        mView.showItem(item.position, item)

        val genericError = languageService.getTranslationString(
                ResourceIds.StringIds.GENERIC_ERROR).toString()
        val errorMessage = getErrorMessage(throwable)
        // The error text from getErrorMessage is used when it is non-empty; otherwise the
        // translated generic error is shown.
        val message = if (!errorMessage.isNullOrEmpty()) errorMessage.toString() else genericError
        val retryAction = languageService.getTranslationString(ResourceIds.StringIds.BUTTON_RETRY)

        // Retry sends the same request for the same row again.
        mView.showDialog(message, retryAction, Runnable {
            getInteractor(this).loadBillSeparator(vasBillSeparatorRequest, item)
        })
    }

    /**
     * A network error reloads the whole list for the view's title.
     */
    override fun showNetworkError() {
        mInteractor.loadServices(mView.title)
    }
}
