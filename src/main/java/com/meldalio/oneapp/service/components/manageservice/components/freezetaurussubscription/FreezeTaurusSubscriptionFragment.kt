/*
 * Shows the result screen for freezing a Taurus subscription. It also acts as the product details
 * view that the service builder attaches in initPresenter. The message and the confirmation dialog
 * both embed the product's expiration date, formatted with a translated pattern. The dialog's
 * continue button calls mPresenter.showProgress and the primary button calls
 * mPresenter.hideProgress. setBusy keeps at most one progress dialog open, tracked in
 * loadingDialog.
 */
package com.meldalio.oneapp.service.components.manageservice.components.freezetaurussubscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragment2
import app.ui.ComponentProvider
import app.ui.DateFormatUtil
import javax.inject.Inject
import app.ui.ProductOrderContract
import app.ui.R
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.ServiceDialog
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct
import kotlinx.android.synthetic.main.fragment_taurus_freeze.*
import org.joda.time.DateTime

class FreezeTaurusSubscriptionFragment : BaseFragment2<ProductOrderContract.ProductOrderView>(),
    ProductOrderContract.ProductDetailsView {
    @Inject
    lateinit var mDateFormatUtil: DateFormatUtil
    @Inject
    lateinit var mServiceBuilder: ServiceBuilder
    /**
     * Non-null from a setBusy(true) that created a dialog until the next setBusy(false).
     */
    private var loadingDialog: ServiceDialog? = null
    /**
     * Records the last value passed to setBusy.
     */
    private var loading: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_taurus_freeze, container, false)
    }


    override fun initPresenter() {
        val component = ComponentProvider.getComponent() as ServiceComponentVisitor
        component.process(this)
        mServiceBuilder.attachDetailsView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        primaryButton.setOnClickListener {
            mPresenter.hideProgress()
        }
        // detailedProduct throws here if arguments are missing or lack the product, because its
        // cast targets a non-null type.
        messageTextView.text = formatExpirationDate(detailedProduct.expirationDate)
    }

    override fun logScreenName() {
        // The lazy wrapper resolves the analytics util only on the first get().
        mLazyLoadAnalyticsUtil.get()
                .registerWithKey(this, mPresenter.getScreenName())
    }


    private fun formatExpirationDate(date: DateTime?): CharSequence {
        // A null date puts an empty string into the translated message. Otherwise the date is
        // formatted with the translated date_format_1 pattern.
        return mLanguageService.getFormattedTranslation(R.string.details_subscription_frozen_success_message,
                if (date != null)
                    mDateFormatUtil.format(mLanguageService.getTranslationString(R.string.date_format_1), date)
                else "")
    }

    override fun showConfirmDialog() {
        // No negative listener is set, so cancel just closes the dialog without calling the
        // presenter.
        ServiceDialog.Builder(viewContext).apply {
            positiveText = mLanguageService.getTranslationString(R.string.details_continue)
            positiveListener = View.OnClickListener { mPresenter.showProgress() }
            negativeText = mLanguageService.getTranslationString(R.string.cancel_alert)
            title = mLanguageService.getTranslationString(R.string.details_freeze_taurus_terms_and_conditions_title)
            message = formatExpirationDate(detailedProduct.expirationDate)
        }.build().show()
    }

    override fun onResume() {
        super.onResume()
        // When the base class flags a host reset, the flag is cleared and any progress dialog is
        // dismissed through setBusy(false).
        if (isResetHost) {
            resetHost(false)
            setBusy(false)
        }
    }

    override fun setBusy(isBusy: Boolean) {
        loading = isBusy
        if (isBusy) {
            // The condition is true both when no dialog exists and when the previous one stopped
            // showing. A dialog that is still showing is kept, so repeated setBusy(true) calls
            // never stack dialogs.
            if (loadingDialog?.isShowing != true) {
                loadingDialog = ServiceDialog(ServiceDialog.Builder(viewContext).apply {
                    progressTitle = mLanguageService.getTranslationString(R.string.processing_request)
                    // The user may cancel this dialog; a cancelled one is replaced on the next
                    // setBusy(true).
                    cancelable = true
                })
                loadingDialog!!.show()
            }
        } else {
            // also runs only for an existing dialog, so a second setBusy(false) does nothing.
            loadingDialog?.also {
                it.dismiss()
                loadingDialog = null
            }
        }
    }

    override val detailedProduct: DetailedProduct get() {
        // Throws when the argument is absent, since null cannot be cast to the non-null
        // DetailedProduct.
        return arguments?.getSerializable("FreezeTaurusSubscriptionActivity.productDetail") as DetailedProduct
    }

    override fun setNavigationListener(listener: View.OnClickListener) {
        toolbar.setNavigationOnClickListener(listener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
