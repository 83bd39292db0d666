/*
 * Shows an itemized bill as a paged card list and handles downloading its documents behind a phone
 * confirmation step. onCreate starts the interactor, and showLoading marks a first load before
 * asking for the bill. showBill turns each page into title and summary cards grouped by day of
 * year, and records whether another page follows. Popup rows request a document, and showDocument
 * moves its URL onto the configured base URL, stores it and starts a download. The confirm dialog
 * requests a pin, showPin opens an OTP dialog whose input is verified, and showPinVerified repeats
 * the stored download with the OTP and nonce.
 */
package app.ui

import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast
import com.meldalio.oneapp.billing.data.entity.bill.ItemizedBillDocumentResponse
import com.meldalio.oneapp.billing.data.entity.bill.ItemizedBillResponse
import com.meldalio.oneapp.billinginterface.cms.IBillingSettings
import com.meldalio.oneapp.core.api.exception.RetrofitException
import com.meldalio.oneapp.core.data.entity.Pin
import com.meldalio.oneapp.core.widgets.AppEditText
import org.joda.time.DateTime
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.BillSummaryItem.ViewModel as BillSummaryViewModel
import app.ui.CardItem.CardPosition
import app.ui.ItemizedBillContract.ItemizedBillActions
import app.ui.ItemizedBillContract.ItemizedBillRouter
import app.ui.ItemizedBillContract.ItemizedBillScreen
import app.ui.ItemizedBillContract.ItemizedBillView
import app.ui.Resources.Styles

class ItemizedBillPresenter2(view: ItemizedBillScreen, router: ItemizedBillRouter, interactor: ItemizedBillActions, private val billingSettings : IBillingSettings,private val dateFormatUtil : DateFormatUtil,private  val languageService : Translator,private val endpointProvider : Environment) :
        BasePresenter3<ItemizedBillScreen, ItemizedBillRouter, ItemizedBillActions>(view, router, interactor), ItemizedBillView {

    /**
     * Written by showDocument and read by showPinVerified. It stays null until a document URL has
     * been built, so a verification before that only logs.
     */
    private var downloadUrl : String? = null

    /**
     * Holds the last popup built by getPopupWindow. Row click listeners dismiss whatever popup is
     * stored here at the moment of the click.
     */
    private var popupWindow: PopupWindow? = null
    private var confirmDialog : ServiceDialog? = null
    /**
     * Cleared by the dialog's dismiss listener, so later setLoading or findViewById calls through
     * it do nothing once the dialog is gone.
     */
    private var otpDialog : OtpDialog? = null

    /**
     * Kept across pages, so a page whose first entry falls on the same day of year as the previous
     * page's last entry gets no new header. Only the day of year is compared, so the same calendar
     * day in two different years counts as equal.
     */
    private var lastDayOfYear : Int? = null

    /**
     * True from showLoading until the next showBill. It makes that response replace the list
     * instead of being appended.
     */
    private var loading: Boolean = false
    private var lastPage :Boolean = false
    /**
     * Starts at 0, then holds the next page number from the latest response, or -1 once no next
     * page is given.
     */
    private var nextPage: Int = 0

    override fun onCreate() {
        super.onCreate()
        mView.setLoading(true)
        mInteractor.init()
    }

    /**
     * Returns the loading flag, which is true only while a load requested by showLoading has not
     * yet been answered by showBill.
     */
    override fun isPinRequired(): Boolean {
        return loading
    }

    /**
     * Returns lastPage, which is true once a response carried no next page.
     */
    override fun isOtpRequired(): Boolean {
        return lastPage
    }

    /**
     * The flag is set before loadBill so that the response is handled as a replacement.
     */
    override fun showLoading() {
        loading = true
        mInteractor.loadBill()
    }

    /**
     * The value comes from the billing settings list size, not from the nextPage counter.
     */
    override fun getPageIndex(): Int {
        return billingSettings.getItemizedBillsListSize()
    }

    override fun getBillId(): String {
        return mView.getSubtitle()
    }

    override fun getPageSize(): Int {
        return nextPage
    }

    /**
     * Bill and pin streams use the same composer settings: the view context, the main-thread
     * scheduler and an ActionBehaviour named Action.CloseHost.
     */
    override fun getBillObservable(): TypeTransformer<ItemizedBillResponse> {
        return NetworkErrorComposerFactory.compose(mView.viewContext, null, AndroidSchedulers.mainThread(), ActionBehaviour("Action.CloseHost"))
    }

    override fun getPinObservable(): TypeTransformer<Pin> {
        return NetworkErrorComposerFactory.compose(mView.viewContext, null, AndroidSchedulers.mainThread(), ActionBehaviour("Action.CloseHost"))
    }

    override fun showBill(response: ItemizedBillResponse?) {
        if(response?.getItemizedBills() != null && !response.getItemizedBills().isEmpty()) {
            // A null next page marks the end. nextPage then becomes -1 so getPageSize reports it.
            lastPage = response.getNextPage() == null
            if(lastPage) {
                nextPage = -1
            }else {
                nextPage = response.getNextPage().toInt()
            }
            val itemizedBillsList : MutableList<CardItem<*>> = mutableListOf()
            for (itemizedBill in response.getItemizedBills()) {
                // Entries missing an id, a name or a date are skipped entirely and produce neither
                // a header nor a card.
                if (!itemizedBill.getId().isNullOrEmpty() && !itemizedBill.getName().isNullOrEmpty() && !itemizedBill.getDate().isNullOrEmpty()) {
                    val dayOfYear = DateTime(itemizedBill.getDate()).dayOfYear().get()
                    // A date header is added whenever the day changes
                    if (lastDayOfYear == null || lastDayOfYear != dayOfYear) {
                        lastDayOfYear = DateTime(itemizedBill.getDate()).dayOfYear().get()
                        val headerDate = dateFormatUtil.format(languageService.getTranslationString(StringIds.DATE_HEADER), DateTime(itemizedBill.getDate()))
                        val titleViewModel = TitleItem(headerDate.toString())
                        // Before a new header, the previous summary card is marked LAST to close
                        // its group. For example, a list [Title, Summary] of size 2 gets its
                        // Summary marked. A list [Summary] of size 1, as when a page continues the
                        // previous day, is left unchanged.
                        if(itemizedBillsList.size > 1  && itemizedBillsList[itemizedBillsList.size - 1] is BillSummaryItem) {
                            itemizedBillsList[itemizedBillsList.size - 1].setPosition(CardPosition.LAST)
                        }
                        itemizedBillsList.add(titleViewModel)
                    }
                    val billDate = dateFormatUtil.format(languageService.getTranslationString(StringIds.BILL_DATE), DateTime(itemizedBill.getDate()))
                    // When the tax-included amount is missing, the amount passed to the card is
                    // null.
                    val amount : String? = if (itemizedBill.getTaxIncludedAmount() != null) AmountFormatter2.format(itemizedBill.getTaxIncludedAmount()).toString() else null
                    val viewModel = BillSummaryItem(BillSummaryViewModel(itemizedBill.getName(),amount, billDate.toString(), itemizedBill.getNumOfUnits(), itemizedBill.getDescription()))
                    itemizedBillsList.add(viewModel)
                }
            }
            // A first load replaces the view's items as built, without marking the first card. A
            // later page that produced no cards refreshes the view. Otherwise its first card,
            // which may be a summary card when the day continues, is marked FIRST and appended.
            if(loading) {
                mView.setItems(itemizedBillsList)
            } else {
                if (itemizedBillsList.isEmpty()){
                    mView.refresh()
                } else {
                    itemizedBillsList[0].setPosition(CardPosition.FIRST)
                    mView.addItems(itemizedBillsList)
                }
            }
        } else {
            // For a null or empty response on a first load, lastPage is recomputed (a null
            // response counts as the last page) and the details view is shown. Otherwise the view
            // is refreshed.
            if(loading) {
                lastPage = response?.getNextPage() == null
                mView.showDetails()
            } else {
                mView.refresh()
            }
        }
        // Reset on every path, so only the first response after showLoading is treated as a
        // replacement.
        loading = false
    }

    /**
     * Adds one row per allowed format to a placeholder container. It returns null, leaving
     * popupWindow unchanged, when no format is allowed.
     */
    override fun getPopupWindow(): PopupWindow? {
        var hasItems = false
        val placeHolderRow = PlaceholderRow(mView.viewContext)
        if(billingSettings.isItemizedBillsPDFAllowed()){
            val tuRow = DividerRow(mView.viewContext).apply {
                setData(languageService.getTranslationString(StringIds.PDF_LABEL) as String, true)
                // The click requests the document by its format string, then dismisses the stored
                // popup if it is showing.
                setOnClickListener {
                    mInteractor.downloadDocument("pdf")
                    popupWindow?.let{
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                }
            }
            placeHolderRow.findViewById<LinearLayout>(ViewIds.ITEM_CONTAINER).addView(tuRow)
            hasItems = true
        }
        if(billingSettings.isItemizedBillsCSVAllowed()){
            val tuRow = DividerRow(mView.viewContext).apply {
                setData(languageService.getTranslationString(StringIds.CSV_LABEL) as String, true)
                setOnClickListener {
                    mInteractor.downloadDocument("csv")
                    popupWindow?.let{
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                }
            }
            placeHolderRow.findViewById<LinearLayout>(ViewIds.ITEM_CONTAINER).addView(tuRow)
            hasItems = true
        }
        // The XLS row is gated by the same CSV setting as the row above, so CSV and XLS always
        // appear together.
        if(billingSettings.isItemizedBillsCSVAllowed()){
            val tuRow = DividerRow(mView.viewContext).apply {
                setData(languageService.getTranslationString(StringIds.XLS_LABEL) as String, false)
                setOnClickListener {
                    mInteractor.downloadDocument("xls")
                    popupWindow?.let{
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                }
            }
            placeHolderRow.findViewById<LinearLayout>(ViewIds.ITEM_CONTAINER).addView(tuRow)
            hasItems = true
        }
        if(!hasItems) {
            return null
        }
        // The popup is focusable and wraps its content. It is stored so the row listeners can
        // dismiss it.
        popupWindow= PopupWindow(placeHolderRow,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true)
        return popupWindow
    }

    override fun showDocument(response: ItemizedBillDocumentResponse) {
        // A missing or empty URL only shows the generic error toast.
        if(response.getUrl().isNullOrEmpty()) {
            Toast.makeText(mView.viewContext, languageService.getTranslationString(StringIds.GENERIC_ERROR) , Toast.LENGTH_SHORT).show()
        } else {
            try {
                val responseDocumentUrl = Uri.parse(response.getUrl())
                // The document path is re-based onto the configured base URL
                val urlBuilder =StringBuilder().apply {
                    // Trailing slashes are removed from the base URL and then exactly one is
                    // appended. For example, a base ending "api//" with the path "/files/b.pdf"
                    // gives "api/files/b.pdf".
                    append(endpointProvider.baseUrl.replace(("[" + "/" + "]*$").toRegex(), ""))
                    append('/')
                    val path = responseDocumentUrl.path
                    // This return inside apply leaves showDocument itself, so an empty path stores
                    // nothing, starts no download and shows no toast.
                    if (path == null || path.isEmpty()) {
                        return
                    }
                    // Leading non-word characters such as slashes or dots are stripped so the
                    // joined path has a single separator. The response URL's own scheme and host
                    // are dropped, while its query and fragment are kept below.
                    append(path.replace(("^[\\W]*").toRegex(), ""))
                    if (responseDocumentUrl.query != null) {
                        append('?')
                        append(responseDocumentUrl.query)
                    }
                    if (responseDocumentUrl.fragment != null) {
                        append('#')
                        append(responseDocumentUrl.fragment)
                    }
                }
                // Stored so showPinVerified can repeat this download with an OTP and nonce. The
                // first attempt passes null for both.
                downloadUrl = urlBuilder.toString()
                mInteractor.downloadItemizedBill(urlBuilder.toString(),null,null)
            } catch (e: Exception) {
                Toast.makeText(mView.viewContext, languageService.getTranslationString(StringIds.GENERIC_ERROR) , Toast.LENGTH_SHORT).show()
                Logger2.logError(e)
            }
        }
    }

    override fun showError(e: Throwable?) {
        Toast.makeText(mView.viewContext, languageService.getTranslationString(StringIds.GENERIC_ERROR) , Toast.LENGTH_SHORT).show()
        Logger2.logError(e)
    }

    /**
     * When showPinToast is true, as sent by the resend listener, only the existing dialog's
     * loading state is cleared. When it is false, as sent by the confirm dialog, a new OTP dialog
     * is built.
     */
    override fun showPin(pin: Pin, showPinToast: Boolean) {
        Logger2.log("Pin received")
        if(showPinToast) {
            otpDialog?.setLoading(false)
        } else {
            val otpBuilder = OtpDialog.Builder(mView.viewContext).apply {
                setPositiveText(languageService.getTranslationString(StringIds.VERIFY_DIALOG_SUBMIT))
                setPositiveListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        // Only turns on loading. Verification starts from the OTP listener, not
                        // from this click.
                        otpDialog?.setLoading(true)
                    }
                })
                setNegativeListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        otpDialog?.dismiss()
                    }
                })
                setNegativeText(languageService.getTranslationString(StringIds.CONFIRM_DIALOG_CANCEL))
                setResendListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        mInteractor.requestPin(Pin(Pin.Context.ITEMIZED_BILL_DOWNLOAD, Pin.ServiceType.PHONE_NUMBER, mView.title), true)
                    }

                })
                setOtpListener(object : ServiceDialog.OtpListener{
                    override fun onOtpEntered(otpChars: CharSequence?) {
                        val otp = otpChars.toString()
                        // Empty input and input that fails the configured download OTP pattern
                        // each set a field error and stop loading. Any other input is stored on
                        // the pin and sent for verification.
                        when {
                            otp.isEmpty() -> {
                                otpDialog?.findViewById<AppEditText>(Ids.OTP_INPUT)?.error = languageService.getTranslationString(Styles.EMPTY_OTP_ERROR)
                                otpDialog?.setLoading(false)
                            }
                            !PatternValidator(billingSettings.getBillDownloadOtpPattern()).validate(otp) -> {
                                otpDialog?.findViewById<AppEditText>(Ids.OTP_INPUT)?.error = languageService.getTranslationString(StringIds.INVALID_OTP)
                                otpDialog?.setLoading(false)
                            }
                            else -> {
                                pin.setOtp(otp)
                                mInteractor.verifyPin(pin)
                            }
                        }
                    }
                })
                setResendText(languageService.getTranslationString(StringIds.VERIFY_DIALOG_RESEND))
                setTitle(languageService.getTranslationString(StringIds.VERIFY_DIALOG_TITLE))
                setMessage(languageService.getFormattedTranslation(StringIds.VERIFY_DIALOG_MESSAGE, getObfuscatedPhoneNumber()))
                setOtpLabel(languageService.getTranslationString(StringIds.VERIFY_DIALOG_OTP_LABEL))
                setCancelable(false)
                setShowOtp(true)
                setShowResend(false)
                setShowClose(false)
            }

            otpDialog = OtpDialog(otpBuilder)
            otpDialog?.setOnDismissListener(object : DialogInterface.OnDismissListener{
                override fun onDismiss(dialog: DialogInterface?) {
                    otpDialog = null
                }
            })
            otpDialog?.show()
        }
    }

    /**
     * Dismisses only the confirm dialog. An open OTP dialog is left as it is.
     */
    override fun showPinError() {
        confirmDialog?.let {
            if(it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Masks all but the last four characters of the view title. For example, "1234567890" has 10
     * characters, so length is 6 and the result is "******7890". A title of four characters or
     * fewer is returned unchanged.
     */
    private fun getObfuscatedPhoneNumber(): String {
        val length = mView.title.length - 4
        return if (length <= 0) {
            mView.title
        } else StringBuilder()
                .append("*".repeat(length))
                .append(mView.title.substring(length))
                .toString()
    }

    override fun showPinVerified(pin : Pin) {
        otpDialog?.dismiss()
        // The isNullOrEmpty check runs before the non-null assertion on the next branch.
        if (downloadUrl.isNullOrEmpty()) {
            Logger2.log("Download url is null")
        } else {
            mInteractor.downloadItemizedBill(downloadUrl!!, pin.getOtp(), pin.getNonce())
        }
    }

    /**
     * Shows the exception's message as the OTP field error. A null throwable only clears the
     * loading state.
     */
    override fun showOtpError(e: Throwable?) {
        otpDialog?.setLoading(false)
        if(e != null) {
            otpDialog?.findViewById<AppEditText>(Ids.OTP_INPUT)?.error = e.message
        }
    }

    override fun setPinRequired(required: Boolean) {
        // Only false opens the confirm dialog. Its confirm button requests a pin with showPinToast
        // false, which leads showPin to build a new OTP dialog.
        if(!required) {
            val confirmBuilder = ServiceDialog.Builder(mView.viewContext).apply {
                setPositiveText(languageService.getTranslationString(StringIds.CONFIRM_DIALOG_CONFIRM))
                setPositiveListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        mInteractor.requestPin(Pin(Pin.Context.ITEMIZED_BILL_DOWNLOAD, Pin.ServiceType.PHONE_NUMBER, mView.title), false)
                    }

                })
                setNegativeText(languageService.getTranslationString(StringIds.CONFIRM_DIALOG_CANCEL))
                setTitle(languageService.getTranslationString(StringIds.CONFIRM_DIALOG_TITLE))
                setMessage(languageService.getFormattedTranslation(StringIds.CONFIRM_DIALOG_MESSAGE, getObfuscatedPhoneNumber()))
                setCancelable(false)
                setShowClose(false)
            }

            confirmDialog = confirmBuilder.build()
            confirmDialog!!.show()
        }
    }
    override fun getErrorMessage(throwable : Throwable?):
            String? {
        // A RetrofitException with an API error yields its message, or an empty string when that
        // message is null or empty. Every other case, including a RetrofitException without an API
        // error, yields null.
        if (throwable is RetrofitException) {
            val apiError = throwable.apiError
            if (apiError != null) {
                if (apiError.message.isNullOrEmpty()) {
                    return ""
                }
                return apiError.message
            }
        }
        return null
    }
}
