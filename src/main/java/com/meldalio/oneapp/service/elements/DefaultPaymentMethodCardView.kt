/*
 * Shows one card whose content follows the view model's loading state: a spinner while loading, an
 * error row with a retry action on failure, or, on success, a payment-method item from the
 * navigator plus a description text. bindViewModel clears and rebuilds the container on every
 * call, so the same card can be bound again as the state moves from LOADING to SUCCESS or ERROR.
 * The injected translator, formatter and navigator are lateinit fields, so they must be set before
 * the first bind.
 */
package com.meldalio.oneapp.service.elements

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.ui.AdditionalInfoItem
import app.ui.CardItem
import app.ui.ComponentProvider
import app.ui.DateFormatUtil
import app.ui.ErrorListItemContent
import javax.inject.Inject
import app.ui.ItemSelection
import app.ui.ListItemView2
import app.ui.PaymentNavigator
import app.ui.ServiceComponentVisitor
import app.ui.Translator
import app.ui.applyText
import com.meldalio.oneapp.core.data.entity.Price
import com.meldalio.oneapp.core.widgets.adapters.cardlist.ErrorListItemView
import com.meldalio.oneapp.service.R
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService
import kotlinx.android.synthetic.main.default_payment_method_card.view.*
import org.joda.time.DateTime

class DefaultPaymentMethodCardView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), ItemSelection<DefaultPaymentMethodCardView.ViewModel>, ListItemView2 {

    @Inject
    lateinit var mDateFormatUtil: DateFormatUtil
    @Inject
    lateinit var mLanguageService: Translator
    @Inject
    lateinit var mPaymentBuilder: PaymentNavigator

    init {
        View.inflate(context, R.layout.default_payment_method_card, this)

        (ComponentProvider.get() as ServiceComponentVisitor).show(this)
    }

    override fun bindViewModel(viewModel: ViewModel?) {
        // Clearing first keeps repeated binds from stacking rows. A null model or null status
        // returns right after this, leaving the container empty and both visibilities as they
        // were.
        containerLayout.removeAllViews()
        when (viewModel?.apiStatus ?: return) {
            ApiStatus.LOADING -> {
                progressBar.visibility = View.VISIBLE
                containerLayout.visibility = View.GONE
            }
            ApiStatus.ERROR -> {
                progressBar.visibility = View.GONE
                containerLayout.visibility = View.VISIBLE
                containerLayout.addView(ErrorListItemView(context).apply {
                    setData(ErrorListItemContent.Data(mLanguageService.getTranslationString(R.string.errorTitle),
                            mLanguageService.getTranslationString(R.string.errorButton),
                            viewModel.mRetryClickListener))
                })
            }
            ApiStatus.SUCCESS -> {
                progressBar.visibility = View.GONE
                containerLayout.visibility = View.VISIBLE
                // observeCards returns an object that is bound with the payment details and then
                // added as a child; the cast throws ClassCastException if it is not a View.
                mPaymentBuilder.observeCards(context).apply {
                    bindViewModel(viewModel.paymentMethodDetails)
                    containerLayout.addView(this as View)
                }
                // Active services show the price and the reactivation date
                default_payment_description.applyText(when (viewModel.status) {
                    // For example, with both price and date present, both placeholders are filled;
                    // a missing price, a missing date or a null formatted date each becomes an
                    // empty string. Every other status, null included, gets the default text.
                    IService.Status.ACTIVE -> {
                        mLanguageService.getFormattedTranslation(R.string.activeDescription,
                                viewModel.price?.format() ?: "",
                                viewModel.reactivationDate?.let { mDateFormatUtil.formatDate(mLanguageService
                                        .getTranslationString(R.string.reactivationDateFormat), it) ?: "" } ?: "")
                    }
                    else -> mLanguageService.getTranslationString(R.string.defaultDescription)
                })
            }
        }
    }

    override fun getContentType(): Int {
        return 0
    }

    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
    }

    override fun setListener(position: CardItem.CardPosition?) {
    }

    enum class ApiStatus {
        LOADING,
        SUCCESS,
        ERROR
    }

    /**
     * Because the retry listener is part of this data class's constructor, it counts in equals; it
     * is a var, so it can be replaced after the model is built.
     */
    data class ViewModel(val price: Price?,
                         val reactivationDate: DateTime?,
                         val status: IService.Status?,
                         val paymentMethodDetails: AdditionalInfoItem?,
                         val apiStatus: ApiStatus?,
                         var mRetryClickListener: View.OnClickListener?)
}
