/*
 * Shows a product's plan details as a vertical layout of rows. These cover the heading,
 * description, contract or expiry text, plan type, actual spending, monthly fee, tariff-change
 * buttons and documents, all filled from one DetailedProduct. The full constructor stores its
 * collaborators and then calls initView, which inflates, injects, attaches the service builder,
 * subscribes to download-state messages, sets the heading and schedules analytics registration. It
 * then fills the rows and starts a shimmer. The shimmer stays until the presenter calls
 * showAttachments, which reveals the documents row and then the content. Clicking an attachment
 * forwards the download to the presenter and creates the alert presenter. Download and alert
 * messages are displayed only after that.
 */
package com.meldalio.oneapp.service.components.manageservice.components.planinformation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.ui.AlertContainerPresenter
import app.ui.AlertHelper
import app.ui.AmountFormatter2
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.AssetCategory
import app.ui.AttachmentClickListener
import app.ui.AttachmentsBottomSheet
import app.ui.AttachmentsContract
import app.ui.AttachmentsContract.AttachmentsView
import app.ui.BehaviorRelay
import androidx.fragment.app.FragmentManager
import app.ui.ComponentProvider
import io.reactivex.disposables.CompositeDisposable
import app.ui.ContentHost
import app.ui.DateFormatUtil
import app.ui.EmailEntryView
import app.ui.EventTracker
import javax.inject.Inject
import app.ui.LifecycleStep
import app.ui.Logger2
import io.reactivex.Observable
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.schedulers.Schedulers
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.StringUtils2
import app.ui.Translator
import app.ui.ResourceIds10.LayoutIds
import app.ui.ResourceIds10.StringIds
import app.ui.ResourceIds10.Drawable2
import com.meldalio.oneapp.core.utils.DownloadStateManager
import com.meldalio.oneapp.core.utils.alert.AlertContainerView
import com.meldalio.oneapp.service.data.entities.downloadattachments.Attachment
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IMagentaUpgrade
import com.meldalio.oneapp.serviceinterface.data.entities.service.BusinessProcess
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService
import kotlinx.android.synthetic.main.plan_info_view.view.*
import java.io.Serializable
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * View displaying plan infos
 */
class PlanInfoView : LinearLayout, AttachmentsView, ContentHost, AttachmentClickListener, EmailEntryView {

    /**
     * Filled by the component's process(this) call in initView, like the other injected fields;
     * none of them may be read before that call.
     */
    @Inject
    lateinit var mLanguageService: Translator
    @Inject
    lateinit var mServiceBuilder: ServiceBuilder
    @Inject
    lateinit var mDownloadStateManager: DownloadStateManager
    @Inject
    lateinit var mDateFormatUtil: DateFormatUtil
    @Inject
    lateinit var mAnalyticsUtil: EventTracker

    /**
     * Holds the download-state subscription; onDetachedFromWindow clears and disposes it, and any
     * later add() on a disposed CompositeDisposable disposes the added item at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Stays null until the first attachment click, so showAlert and showAlertMessage do nothing
     * before then.
     */
    private var alertPresenter: AlertContainerPresenter? = null
    /**
     * Set only by the full constructor; with the XML constructors it stays null and alerts are
     * skipped even once a presenter exists.
     */
    private var alertHelper: AlertHelper? = null

    /**
     * Assigned only by the full constructor; openAttachments reads it, so on a view built from XML
     * that call would throw for an uninitialized lateinit.
     */
    private lateinit var mFragmentManager: FragmentManager
    /**
     * Replaced by a new sheet on every openAttachments call; close checks isInitialized because no
     * sheet may ever have been opened.
     */
    private lateinit var attachmentsBottomSheet: AttachmentsBottomSheet
    /**
     * Only the full constructor assigns this, and it does so before initView, which is why
     * initView can test isInitialized to decide whether to attach.
     */
    private lateinit var mRxPermissions: RxPermissions

    /**
     * Must be set through setPresenter before onAttachmentClicked or bindToLifecycle run, or the
     * lateinit access throws.
     */
    private lateinit var mPresenter: AttachmentsContract.AttachmentsPresenterContract
    /**
     * Null for views built from XML, which makes the heading and the see-offers label fall back to
     * their default strings.
     */
    private var detailedProduct: DetailedProduct? = null

    companion object {
        /**
         * Does nothing unless both the view's alertPresenter and the message are non-null; a null
         * alertHelper also silently skips the display.
         */
        fun showAlertMessage(planInfoView: PlanInfoView, message: String?) {
            planInfoView.alertPresenter?.run {
                if (message != null) planInfoView.alertHelper?.show(message, this)
            }
        }

        /**
         * Catches an IllegalArgumentException from register and logs it, so the delayed timer
         * callback in initView does not fail.
         */
        fun registerAnalytics(planInfoView: PlanInfoView) {
            try {
                planInfoView.mAnalyticsUtil.register(planInfoView)
            } catch (exception: IllegalArgumentException) {
                Logger2.log(exception)
            }
        }

        /**
         * Passes the attachment list to a new sheet through its arguments bundle, makes this view
         * the sheet's click listener and shows it on the stored fragment manager.
         */
        fun openAttachments(planInfoView: PlanInfoView, attachments: Serializable) {
            planInfoView.attachmentsBottomSheet = AttachmentsBottomSheet()
            Bundle().run {
                putSerializable(AttachmentsBottomSheet.attachmentsKey, attachments)
                planInfoView.attachmentsBottomSheet.arguments = this
                planInfoView.attachmentsBottomSheet.attachmentClickListener = planInfoView
                planInfoView.attachmentsBottomSheet.show(planInfoView.mFragmentManager, planInfoView.attachmentsBottomSheet.tag)
            }
        }
    }

    /**
     * Returns the product given to the full constructor, or null when the view was created from
     * XML.
     */
    override fun getProduct(): DetailedProduct? {
        return detailedProduct
    }

    /**
     * Layout-inflation constructor: no product, permissions, fragment manager or alert helper is
     * set, so initView skips attach and uses the default heading.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, attributeSetId: Int) : super(context, attrs, attributeSetId) {
        initView()
    }


    /**
     * Initialize view: inflates the layout, injects dependencies and sets up the subscriptions
     */
    @SuppressLint("CheckResult")
    private fun initView() {
        // Inflation must come first, because every synthetic view reference below, such as
        // heading_plan_name, resolves into this inflated layout.
        inflate(context, LayoutIds.PLAN_INFO_VIEW, this)
        (ComponentProvider.getComponent() as ServiceComponentVisitor).process(this)
        // Runs only for the full constructor, because that is the only path that assigns
        // mRxPermissions before calling initView.
        if (this::mRxPermissions.isInitialized) mServiceBuilder.attach(this, mRxPermissions)

        //Show download state messages as alerts
        mDownloadStateManager.stateRelay = null
        // A new relay replaces whatever the manager held, so subscribers of an earlier relay get
        // no states pushed into this one.
        mDownloadStateManager.stateRelay = BehaviorRelay.create()
        // Messages are observed on the main thread and are passed to showAlertMessage, which drops
        // them until an alert presenter exists.
        disposables.add(mDownloadStateManager.stateRelay
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { message -> showAlertMessage(this, message) })

        // Reads detailedProduct, so the full constructor must assign it before initView. Prepaid
        // and postpaid products get their own label, and anything else, including null, gets the
        // generic heading.
        heading_plan_name.text = when (detailedProduct?.category) {
            AssetCategory.MOBILE_PREPAID -> mLanguageService.getTranslationString(StringIds.PREPAID_PLAN_NAME_LABEL)
            AssetCategory.MOBILE_POSTPAID -> mLanguageService.getTranslationString(StringIds.POSTPAID_PLAN_NAME_LABEL)
            else -> mLanguageService.getTranslationString(StringIds.PLAN_NAME_HEADING)
        }

        //Register analytics after one second, on the main thread
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { registerAnalytics(this) }
    }

    /**
     * Full constructor: the assignments must precede initView, because initView reads
     * mRxPermissions and detailedProduct; the rows are filled only after inflation.
     */
    constructor(
            context: Context,
            processedDetailedProduct: DetailedProduct?,
            shouldShowActualSpendingDescription: Boolean,
            shouldShowMonthlyFeeDescription: Boolean,
            permissionChecker: RxPermissions,
            callback: FragmentManager,
            seeOffersListener: OnClickListener,
            extendContractListener: OnClickListener,
            alertHelper: AlertHelper) : super(context) {

        this.mRxPermissions = permissionChecker
        mFragmentManager = callback
        this.alertHelper = alertHelper
        detailedProduct = processedDetailedProduct
        // After this call the layout exists, so the row views below can be filled.
        initView()

        //Populate plan details here
        processedDetailedProduct?.run {
            // showDescription is the only place that makes heading_plan_name visible.
            showDescription(this)

            // A product for which hasCategory reports MOBILE_PREPAID gets no contract row at all.
            if (!hasCategory(AssetCategory.MOBILE_PREPAID)) {
                // For subscription services with an expiry date, the local val shadows the
                // expirationDate property and holds the formatted text. Otherwise an invalid
                // expiry shows the no-contract text, a non-null contractExpires shows the
                // formatted expiry, and a null one leaves the row hidden.
                if (category == AssetCategory.SUBSCRIPTION_SERVICE && expirationDate != null) {
                    val expirationDate = mLanguageService.getFormattedTranslation(StringIds.SUBSCRIPTION_EXPIRATION_TEXT, mDateFormatUtil.format(mLanguageService.getTranslationString(StringIds.DATE_FORMAT), expirationDate))
                    showContractDetails(expirationDate)
                } else if (isInvalidContractExpiry()) {
                    showContractDetails(mLanguageService.getTranslationString(StringIds.NO_CONTRACT_PRESENT))
                } else contractExpires?.run {
                    val description = mLanguageService.getFormattedTranslation(StringIds.CONTRACT_EXPIRES_TEXT, mDateFormatUtil.format(mLanguageService.getTranslationString(StringIds.CONTRACT_DATE_FORMAT), this))
                    showContractDetails(description)
                }
            }

            // Any category outside the listed ones still shows the row, with an empty right
            // heading; a null category leaves the row hidden.
            category?.run {
                type.visibility = View.VISIBLE
                type.setLeftHeading(mLanguageService.getTranslationString(StringIds.PLAN_TYPE_LABEL))
                type.setRightHeading(when (this) {
                    AssetCategory.MOBILE_POSTPAID -> mLanguageService.getTranslationString(StringIds.CATEGORY_POSTPAID)
                    AssetCategory.MOBILE_PREPAID -> mLanguageService.getTranslationString(StringIds.CATEGORY_PREPAID)
                    AssetCategory.MOBILE_INTERNET -> mLanguageService.getTranslationString(StringIds.CATEGORY_MOBILE_INTERNET)
                    AssetCategory.FIXED_VOICE -> mLanguageService.getTranslationString(StringIds.CATEGORY_FIXED_VOICE)
                    AssetCategory.FIXED_INTERNET -> mLanguageService.getTranslationString(StringIds.CATEGORY_FIXED_INTERNET)
                    AssetCategory.TV -> mLanguageService.getTranslationString(StringIds.CATEGORY_TV)
                    AssetCategory.ICT_CLOUD -> mLanguageService.getTranslationString(StringIds.CATEGORY_ICT_CLOUD)
                    AssetCategory.SUBSCRIPTION_SERVICE -> mLanguageService.getTranslationString(StringIds.CATEGORY_SUBSCRIPTION)
                    else -> ""
                })
            }

            // With no currency code, whole amounts print without decimals: 25.0 passes the ceil
            // check and becomes "25", while 25.5 fails it and becomes "25.50". String.format uses
            // the default locale, so the decimal separator follows the device.
            actualSpending?.total?.run {
                actual_spending.visibility = View.VISIBLE
                actual_spending.setLeftHeading(mLanguageService.getTranslationString(StringIds.ACTUAL_SPENDING_LABEL))

                if (currencyCode.isNullOrEmpty()) {
                    val formattedCurrency = if (ceil(amount.toDouble()) == amount.toDouble()) {
                        "%.0f"
                    } else {
                        "%.2f"
                    }
                    actual_spending.setRightHeading(String.format(formattedCurrency, amount))
                } else {
                    // When a currency code is present, the amount is formatted through
                    // AmountFormatter2 together with that code.
                    actual_spending.setRightHeading(AmountFormatter2.format(this.amount, this.currencyCode).toString())
                }

                // The explanatory line under the amount appears only when the caller asks for it.
                if (shouldShowActualSpendingDescription) actual_spending.setBottomDescription(mLanguageService.getTranslationString(StringIds.ACTUAL_SPENDING_DESCRIPTION))
            }

            // The monthly fee always goes through AmountFormatter2, even when its currency code is
            // empty.
            monthlyFee?.run {
                monthly_fee.visibility = View.VISIBLE
                monthly_fee.setLeftHeading(mLanguageService.getTranslationString(StringIds.MONTHLY_FEE_LABEL))
                monthly_fee.setRightHeading(AmountFormatter2.format(this.amount, this.currencyCode))
                if (shouldShowMonthlyFeeDescription) monthly_fee.setBottomDescription(mLanguageService.getTranslationString(StringIds.MONTHLY_FEE_DESCRIPTION))
            }

            // Shows the see-offers and extend-contract buttons according to the product's
            // eligibility.
            bindTariffChangeActions(this, seeOffersListener, extendContractListener)

            // The shimmer starts only when a product was given, and it runs until showContent
            // hides it.
            shimmer.visibility = View.VISIBLE
            shimmer.startShimmer()
        }
    }

    /**
     * A pending tariff-change status with a null tariffChange passes the outer check but shows
     * nothing, because the inner block needs a non-null tariffChange. Each button depends on its
     * own flag, so both, either or neither may appear.
     */
    private fun bindTariffChangeActions(product: DetailedProduct, seeOffersListener: OnClickListener, extendContractListener: OnClickListener) {
        if (product.tariffChange != null || product.tariffChangeStatus == IService.TariffChangeStatus.PENDING_TARIFF_CHANGE) {
            product.tariffChange?.run {
                // Elvis binds tighter than ||, so a process qualifies through a QUALIFIED detail
                // entry or through a listing in businessProcesses. For example, detail null and
                // businessProcesses [CONTRACT_PROLONGATION] gives false || true, which is true.
                val isAbleToProlongContract = detail?.any { it.businessProcess == BusinessProcess.CONTRACT_PROLONGATION && it.status == IMagentaUpgrade.ServiceEligibility.QUALIFIED } ?: false
                        || this.businessProcesses?.contains(BusinessProcess.CONTRACT_PROLONGATION) ?: false
                val isAbleToChangeTariff = detail?.any { it.businessProcess == BusinessProcess.TARIFF_CHANGE && it.status == IMagentaUpgrade.ServiceEligibility.QUALIFIED } ?: false
                        || this.businessProcesses?.contains(BusinessProcess.TARIFF_CHANGE) ?: false

                if (isAbleToChangeTariff) {
                    btn_see_offers.visibility = View.VISIBLE
                    btn_see_offers.setOnClickListener(seeOffersListener)
                    // The label is chosen from the view's stored product, which the constructor
                    // sets to the same product passed here.
                    btn_see_offers.text = when (detailedProduct?.category) {
                        AssetCategory.MOBILE_PREPAID -> mLanguageService.getTranslationString(StringIds.PREPAID_SEE_ALL_OFFERS_LABEL)
                        AssetCategory.MOBILE_POSTPAID -> mLanguageService.getTranslationString(StringIds.POSTPAID_SEE_ALL_OFFERS_LABEL)
                        else -> mLanguageService.getTranslationString(StringIds.SEE_OFFERS_DEFAULT)
                    }
                }

                if (isAbleToProlongContract) {
                    btn_extend_contract.visibility = View.VISIBLE
                    btn_extend_contract.setOnClickListener(extendContractListener)
                }
            }

        }
    }

    /**
     * Show descripton if any exists
     *
     * @param detailedProduct Product with data
     */
    private fun showDescription(detailedProduct: DetailedProduct) {
        // A null or blank description leaves both the description row and heading_plan_name at
        // their layout defaults.
        if (!detailedProduct.description.isNullOrBlank()) {
            description.run {
                if (StringUtils2.isBlankOrNull(detailedProduct.description)) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = detailedProduct.description
                }
            }

            heading_plan_name.visibility = View.VISIBLE
        }
    }

    /**
     * Show the contract details text
     *
     * @param contractDetails Details of the contract
     */
    private fun showContractDetails(contractDetails: CharSequence) {
        // Used for exactly one of the subscription expiry, no-contract or contract-expiry texts
        // chosen in the constructor.
        contract_details.visibility = View.VISIBLE
        contract_details.text = contractDetails

    }

    /**
     * Show the documents item if there are attachments; clicking it opens the attachments bottom sheet.
     * The content is shown afterwards in any case.
     *
     * @param attachments List of attachments
     */
    override fun showAttachments(attachments: List<Attachment>?) {
        // A null or empty list leaves the documents row untouched, but the content is revealed
        // either way.
        attachments?.takeIf { it.isNotEmpty() }?.run {
            documents.setLeftHeading(mLanguageService.getTranslationString(StringIds.DOCUMENTS_LABEL))
            documents.setRightIcon(Drawable2.ICON_DOCUMENT)
            documents.visibility = View.VISIBLE
            // The list is cast to Serializable at click time, so it must be a serializable list
            // implementation or the click throws ClassCastException.
            documents.setOnClickListener { openAttachments(this@PlanInfoView, this as Serializable) }
        }

        showContent()
    }

    /**
     * Show the content and hide the shimmer
     */
    override fun showContent() {
        // Ends the loading placeholder that the constructor started; it is called from
        // showAttachments and may also be called directly.
        shimmer.visibility = View.GONE
        shimmer.stopShimmer()
        content.visibility = View.VISIBLE
    }

    /**
     * Set listener for back button
     * @param clickListener On click listener
     */
    override fun setBackButtonClickListener(clickListener: OnClickListener) {
        // Routes the toolbar's navigation icon to the caller's listener.
        toolbar.setNavigationOnClickListener(clickListener)
    }

    /**
     * The view is its own content, so the host can add this view directly.
     */
    override fun getContentView(): View {
        return this
    }

    /**
     * Closes the attachments sheet if it was opened.
     */
    override fun close() {
        // Dismisses only the most recently created sheet; earlier sheets are not tracked.
        if (this::attachmentsBottomSheet.isInitialized) {
            attachmentsBottomSheet.dismiss()
        }
    }

    /**
     * Get context for this view
     * @return Context of this view
     */
    override fun getViewContext(): Context {
        return context
    }

    /**
     * Set presenter
     * @param presenter Presenter for this view
     */
    override fun setPresenter(presenter: AttachmentsContract.AttachmentsPresenterContract) {
        // Must run before any click or lifecycle binding, since both use mPresenter without a null
        // check.
        this.mPresenter = presenter
    }

    /**
     * Show alert with messages
     *
     * @param header Header of the message
     * @param body   Body of the message
     * @param onOkCallback Callback to be called when user clicks on acknowledge button
     */
    override fun showAlert(header: CharSequence?, body: CharSequence?, onOkCallback: Runnable?) {
        // A null header, or no alert presenter yet, means the alert is dropped without notice.
        if (header != null) alertPresenter?.run {
            alertHelper?.show(header, body, onOkCallback, this)
        }
    }

    /**
     * On attachment clicked
     *
     * @param attachment Attachment clicked
     * @param alertView Alert view for this attachment
     */
    override fun onAttachmentClicked(attachment: Attachment, alertView: AlertContainerView) {
        // The download goes to the presenter first; the alert presenter is built from the first
        // alert view clicked, and later clicks keep that one even if their alertView differs.
        mPresenter.onDownloadClicked(attachment)
        if (alertPresenter == null) {
            alertPresenter = AlertContainerPresenter(alertView)
        }
    }

    /**
     * Ends the download-state subscription when the view leaves the window; disposing after clear
     * makes the container refuse further subscriptions.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
        disposables.dispose()
    }


    /**
     * Passes lifecycle steps through to the presenter, so setPresenter must have been called
     * first.
     */
    override fun bindToLifecycle(observable: Observable<LifecycleStep>) {
        mPresenter.bindToLifecycle(observable)
    }
}
