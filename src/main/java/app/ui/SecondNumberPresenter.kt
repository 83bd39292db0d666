/*
 * Drives the second-number screen. onCreate turns loading on, starts the interactor and resolves
 * the business and private labels. The loaded SecondNumberDetailResponse then reaches showDetails,
 * which keeps it as shared state and draws the two number options plus contact rows and an
 * optional button row. A selection passes through showNumber and showNumberSaved, which builds an
 * exception request from the stored response and submits it, and showError restores the other
 * title and offers a retry. Because the response and labels are lateinit, onCreate and showDetails
 * must run before the other callbacks.
 */
package app.ui

import android.view.View

import com.meldalio.oneapp.core.widgets.ContactDisplayView
import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberDetailResponse
import com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberExceptionRequest
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService
import io.reactivex.android.schedulers.AndroidSchedulers

class SecondNumberPresenter(
    detailsView: SecondNumberContract.SecondNumberContainerView,
    router: SecondNumberContract.SecondNumberRouter,
    interactor: SecondNumberContract.SecondNumberPresenter,
    private val mLanguageService: LanguageService,
    private val mPhoneNumberTool: PhoneNumberHelper
) : BasePresenter3<SecondNumberContract.SecondNumberContainerView, SecondNumberContract.SecondNumberRouter, SecondNumberContract.SecondNumberPresenter>(
    detailsView,
    router,
    interactor
), SecondNumberContract.SecondNumberView {
    /**
     * Set only in showDetails; every other callback reads it, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSecondNumberDetailResponse: SecondNumberDetailResponse
    /**
     * Both labels are resolved in onCreate and reused for the number options and for each contact
     * row's label text.
     */
    private lateinit var businessLabel: String
    private lateinit var privateLabel: String
    /**
     * Reads the selection from the view on every access instead of caching it.
     */
    override val number: String
        get() = mView.selectedNumber

    public override fun onCreate() {
        super.onCreate()
        // Loading stays on until showDetails turns it off.
        mView.setLoading(true)
        mInteractor.init()
        businessLabel = mLanguageService.getFormattedTranslation(R.string.business_label).toString()
        privateLabel = mLanguageService.getFormattedTranslation(R.string.private_label).toString()
    }

    override fun showNumberWithState(s: String?, b: Boolean?) {
        mRouter.openDetailsSheet(
            s,
            b,
            mSecondNumberDetailResponse,
            mView.fragment!!
        )
    }

    override fun showDetails(response: SecondNumberDetailResponse) {
        mSecondNumberDetailResponse = response
        mView.setLoading(false)
        mView.resetView()
        // Only the exact string "business" counts as business; any other value, null included,
        // checks the private option. For example, activeNumber "private" gives isBusiness false,
        // so the private row is checked.
        val isBusiness = mSecondNumberDetailResponse.activeNumber == "business"
        mView.showNumberDetails(
            businessLabel,
            mPhoneNumberTool.formatInternational(
                mSecondNumberDetailResponse.businessMSISDN,
                null,
                null
            ),
            isBusiness,
            "business",
            true
        )
        mView.showNumberDetails(
            privateLabel,
            mPhoneNumberTool.formatInternational(
                mSecondNumberDetailResponse.privateMSISDN,
                null,
                null
            ),
            !isBusiness,
            "private",
            false
        )
        // When buildItems returns null, an empty list is still passed to showItems.
        val items = ArrayList<CardItem<*>>()
        val items_: List<CardItem<*>>? = buildItems()
        if (items_ != null) {
            items.addAll(items_)
        }
        mView.showItems(items)
    }

    /**
     * Builds rows for alwaysBusiness and then alwaysPrivate, each in list order, followed by one
     * TextItem button when the mode is not NONE. It hides contentView and returns null only when
     * the mode is NONE and both lists are null or empty.
     */
    private fun buildItems(): ArrayList<CardItem<*>>? {
        // nothing to show when no exceptions are allowed and none are stored
        if (ContactModeMapper.fromFlags(
                    mSecondNumberDetailResponse.businessExceptionMaxLimit,
                    mSecondNumberDetailResponse.privateExceptionMaxLimit
                ) == ContactVisibility.NONE
                && mSecondNumberDetailResponse.alwaysBusiness.isNullOrEmpty()
                && mSecondNumberDetailResponse.alwaysPrivate.isNullOrEmpty()) {
            mView.contentView?.setVisibility(View.GONE)
            return null
        } else {
            val items = ArrayList<CardItem<*>>()
            // Writing the mode back as categoryType means the stored response carries it onward,
            // for example into the details sheet opened by showNumberWithState.
            val mode =
                ContactModeMapper.fromFlags(
                    mSecondNumberDetailResponse.businessExceptionMaxLimit,
                    mSecondNumberDetailResponse.privateExceptionMaxLimit
                )
            mSecondNumberDetailResponse.categoryType = mode
            // A null list is skipped and an empty list adds nothing; each number becomes its own
            // row.
            if (mSecondNumberDetailResponse.alwaysBusiness != null) {
                for (nr in mSecondNumberDetailResponse.alwaysBusiness!!) {
                    // getFormattedName formats with the tool passed in and throws if that tool is
                    // null, while getLabel formats with the presenter's own tool.
                    val model: ContactDisplayView.ContactModel = object :
                        ContactDisplayView.PhoneNumberContact(nr) {
                        override fun getIconResId(): Int? {
                            return R.drawable.ic_contact
                        }

                        override fun getFormattedName(phoneNumberTool: PhoneNumberHelper?): String {
                            return phoneNumberTool!!.formatInternational(phoneNumber, null, null)
                        }

                        override fun getLabel(): String? {
                            return mPhoneNumberTool.formatInternational(phoneNumber, null, null)
                        }
                    }
                    // The business flag is true here, and label visibility follows the mode's
                    // contactLabelVisible.
                    val item = ContactItem(
                        SecondNumberContactItemView.LabeledContactModel(
                            model, businessLabel, true, mode.contactLabelVisible
                        )
                    )
                    items.add(item)
                }
            }
            if (mSecondNumberDetailResponse.alwaysPrivate != null) {
                for (number in mSecondNumberDetailResponse.alwaysPrivate!!) {
                    val model: ContactDisplayView.ContactModel = object :
                        ContactDisplayView.PhoneNumberContact(number) {
                        override fun getIconResId(): Int? {
                            return R.drawable.ic_contact
                        }

                        override fun getFormattedName(phoneNumberTool: PhoneNumberHelper?): String {
                            return phoneNumberTool!!.formatInternational(phoneNumber, null, null)
                        }

                        override fun getLabel(): String? {
                            return mPhoneNumberTool.formatInternational(phoneNumber, null, null)
                        }
                    }
                    // Same as the business loop, but uses privateLabel and a business flag of
                    // false.
                    val item = ContactItem(
                        SecondNumberContactItemView.LabeledContactModel(
                            model, privateLabel, false, mode.contactLabelVisible
                        )
                    )
                    items.add(item)
                }
            }

            // Recomputes the same mode from the same limits. For any mode other than NONE, a null
            // btnTextId throws NullPointerException.
            val textButton = ContactModeMapper.fromFlags(
                mSecondNumberDetailResponse.businessExceptionMaxLimit,
                mSecondNumberDetailResponse.privateExceptionMaxLimit
            )
            if (textButton != ContactVisibility.NONE) {
                val item = TextItem(
                    mLanguageService.getFormattedTranslation(
                        textButton.btnTextId!!
                    )
                )
                items.add(item)
            }
            return items
        }
    }

    /**
     * Every read resets the factory's errors and builds a new transformer on the main thread with
     * a close-host action, so callers should not expect a shared instance.
     */
    override val detailStream: TypeTransformer<StreamData<SecondNumberDetailResponse>> get() {
        NetworkErrorComposerFactory.resetErrors()
        val filtered = NetworkErrorComposerFactory.createAction<StreamData<SecondNumberDetailResponse>>(
            mView.getViewContext(),
            null,
            AndroidSchedulers.mainThread(),
            ActionBehaviour("Action.CloseHost")
        )
        return filtered
    }

    override fun showNumber(number: String?) {
        // The choice is stored in the response before the title changes, so a later details sheet
        // or save request sees it.
        mSecondNumberDetailResponse.activeNumber = number
        mView.showTitle(number!!)
    }

    override fun showError(label: String?, e: Throwable) {
        val mistake: String
        // the change failed, so show the other number again
        mView.showTitle(if (label == "business") "private" else "business")
        // Uses the default error text unless getErrorMessage returns a non-empty message.
        var message =
            mLanguageService.getFormattedTranslation(R.string.default_error_message).toString()
        val error = getErrorMessage(e)
        if (!error.isNullOrEmpty()) {
            message = error.toString()
        }
        mistake = message


        val buttonText = mLanguageService.getFormattedTranslation(R.string.common_error__button_retry)
        // The retry runs showNumberSaved with the same label, so label must be non-null by then.
        mView.showDialog(mistake, buttonText, Runnable { showNumberSaved(label!!) })
    }

    override fun showActiveNumber(number: String?) {
        mInteractor.loadDetails(number)
    }

    /**
     * noServiceMessage stays true for a null service, for a list whose entries are all null or
     * empty, or for an empty list with an empty message, and the default text is then shown. For
     * example, messageList ["", null] still shows the default. A non-empty list is checked on its
     * own, and message is ignored.
     */
    override fun showService(service: ValueAddedService?) {
        var noServiceMessage = true
        if (service != null) {
            mView.isNumberValid(service.message, ArrayList(service.messageList))
            if (!service.messageList.isEmpty()) {
                for (s in service.messageList) {
                    if (s != null && !s.isEmpty()) {
                        noServiceMessage = false
                        break
                    }
                }
            } else {
                if (!service.message.isNullOrEmpty()) {
                    noServiceMessage = false
                }
            }
        }
        if (noServiceMessage) {
            val message = mLanguageService.getFormattedTranslation(R.string.default_service_message).toString()
            mView.showNumberText(message)
        }
    }

    /**
     * Copies type, both MSISDNs and both exception lists from the stored response, puts the given
     * value in the number slot, and submits the request under the response id.
     */
    override fun showNumberSaved(number: String) {
        val request = SecondNumberExceptionRequest(
            mSecondNumberDetailResponse.type,
            mSecondNumberDetailResponse.businessMSISDN,
            mSecondNumberDetailResponse.privateMSISDN,
            number,
            mSecondNumberDetailResponse.alwaysBusiness,
            mSecondNumberDetailResponse.alwaysPrivate)
        mInteractor.submitExceptionRequest(mSecondNumberDetailResponse.id, request)
    }

    override fun showLoading() {
        // Calls the same init that onCreate uses, to start loading again.
        mInteractor.init()
    }
}
