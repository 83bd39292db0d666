/*
 * Drives the prepaid balance transfer screen. On creation it builds a form whose amount validators
 * depend on credit or volume mode, then turns each valid form emission into a transfer request
 * through the interactor and clears the inputs. The interactor calls back into
 * requestBalanceUpdate for error handling and into showTransferResult, which shows a status
 * message and disables the form. Contact picker results fill the phone field, and a delayed hint
 * is scheduled. Subscriptions and the pending hint live in mCompositeDisposable, and onCreate must
 * run before any method that uses mForm.
 */
package app.ui

import app.ui.Logger2 as Logger
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.provider.ContactsContract
import androidx.fragment.app.FragmentActivity
import com.meldalio.oneapp.core.data.entity.Balance
import com.meldalio.oneapp.coreinterface.data.enums.OrderStatus
import com.meldalio.oneapp.service.api.request.UpdatePrepaidBalanceResponse
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings
import com.meldalio.oneapp.serviceinterface.data.entities.selfcare.BalanceType
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class PrepaidBalanceTransferPresenter(
    view: PrepaidBalanceTransferContract.View,
    interactor: PrepaidBalanceTransferContract.Interactor,
    router: PrepaidBalanceTransferContract.Router,
    private val cmsSettings: IServiceCmsSettings,
    private val environment: Environment,
    private val permissionHelper: PermissionRequester,
    private val stringProvider: Translator,
    private val phoneNumberTool: PhoneNumberHelper
) :
    BasePresenter3<PrepaidBalanceTransferContract.View,
            PrepaidBalanceTransferContract.Router,
            PrepaidBalanceTransferContract.Interactor>(view, router, interactor),
    PrepaidBalanceTransferContract.Presenter {

    /**
     * Each of these members is a getter, so every read builds a new Consumer or Predicate
     * instance.
     */
    companion object {
        private val TransferErrorLogger: Consumer<Throwable>
            get() = Consumer { error -> Logger.logMessage("PrepaidBalanceTransferPresenter : " + error.message) }

        private val ContactsPermissionFilter: Predicate<PermissionResult>
            get() = Predicate { permissionResult -> permissionResult.permission == Manifest.permission.READ_CONTACTS }

        private val PermissionErrorHandler: Consumer<Throwable>
            get() = Consumer { throwable ->
                Logger.logFormatted("Error while requesting Permission")
                Logger.logError(throwable)
            }
    }

    override fun onCreate() {
        super.onCreate()
        val form = FormFactory.getInstance().newForm()
        // The phone field runs two checks in order, non-empty and then phone format, each with its
        // own translated message.
        mView.phoneField.setValidator(
                ValidatorBuilder.of(Validators.nonEmptyValidator, stringProvider.getTranslationString(StringIds.ERROR_AMOUNT_EMPTY))
                        .andWithMessage(Validators.phoneValidator, stringProvider.getTranslationString(StringIds.ERROR_PHONE_INVALID))
        )
        val formWithPhone = form.addField(mView.phoneField)
        // isCreditMode is read once here, so the amount validators stay as built for the mode in
        // effect at onCreate.
        // Each limit is the bound of its kind: the least amount is the lower bound, the most the
        // upper one.
        mView.amountField.setValidator(
                if (mView.isCreditMode) {
                    // Credit mode requires a non-empty amount within the CMS credit limits, and
                    // its messages are formatted with the limit and currencyCode.
                    val creditSettings = cmsSettings.prepaidBalanceTransfer
                    ValidatorBuilder.of(Validators.nonEmptyValidator, stringProvider.getTranslationString(StringIds.CREDIT_AMOUNT_EMPTY))
                            .andWithMessage(Validators.createMinBounds(creditSettings.minCreditsTransferLimit, mView.decimalFormatter), stringProvider.getFormattedTranslation(StringIds.ERROR_MIN_CREDITS, creditSettings.minCreditsTransferLimit, currencyCode))
                            .andWithMessage(Validators.createMaxBounds(creditSettings.maxCreditsTransferLimit, mView.decimalFormatter), stringProvider.getFormattedTranslation(StringIds.ERROR_MAX_CREDITS, creditSettings.maxCreditsTransferLimit, currencyCode))

                } else {
                    val voluminaSettings = cmsSettings.prepaidBalanceTransfer
                    // After the non-empty check, volume mode joins three branches with or. Each
                    // branch starts with a predicate on the selected balance type, so only the
                    // matching branch can pass its bounds. For example, with Voice selected the
                    // Data and SMS predicates fail, and the amount must meet the voice minimum and
                    // maximum.
                    ValidatorBuilder.of(Validators.nonEmptyValidator, stringProvider.getTranslationString(StringIds.DATA_AMOUNT_EMPTY))
                            .andWithBuilder(ValidatorBuilder.of(DataLimitPredicate())
                                    .andWithMessage(Validators.createMinBounds(voluminaSettings.minDataTransferLimit, mView.decimalFormatter), stringProvider.getFormattedTranslation(StringIds.ERROR_MIN_LIMIT, voluminaSettings.minDataTransferLimit, stringProvider.getTranslationString(BalanceType.Data.stringResId)))
                                    .andWithMessage(Validators.createMaxBounds(voluminaSettings.maxDataTransferLimit, mView.decimalFormatter), stringProvider.getFormattedTranslation(StringIds.ERROR_MAX_LIMIT, voluminaSettings.maxDataTransferLimit, stringProvider.getTranslationString(BalanceType.Data.stringResId)))
                                    .orWithBuilder(ValidatorBuilder.of(VoiceLimitPredicate())
                                            .andWithMessage(Validators.createMinBounds(voluminaSettings.minVoiceTransferLimit, mView.decimalFormatter), stringProvider.getFormattedTranslation(StringIds.ERROR_MIN_LIMIT, voluminaSettings.minVoiceTransferLimit, stringProvider.getTranslationString(BalanceType.Voice.stringResId)))
                                            .andWithMessage(Validators.createMaxBounds(voluminaSettings.maxVoiceTransferLimit, mView.decimalFormatter), stringProvider.getFormattedTranslation(StringIds.ERROR_MAX_LIMIT, voluminaSettings.maxVoiceTransferLimit, stringProvider.getTranslationString(BalanceType.Voice.stringResId))))
                                    .orWithBuilder(ValidatorBuilder.of(SmsLimitPredicate())
                                            .andWithMessage(Validators.createMinBounds(voluminaSettings.minSmsTransferLimit, mView.decimalFormatter), stringProvider.getFormattedTranslation(StringIds.ERROR_MIN_LIMIT, voluminaSettings.minSmsTransferLimit, stringProvider.getTranslationString(BalanceType.SMS.stringResId)))
                                            .andWithMessage(Validators.createMaxBounds(voluminaSettings.maxSmsTransferLimit, mView.decimalFormatter), stringProvider.getFormattedTranslation(StringIds.ERROR_MAX_LIMIT, voluminaSettings.maxSmsTransferLimit, stringProvider.getTranslationString(BalanceType.SMS.stringResId)))))

                }
        )
        // The amount field forwards value changes to the view's phoneNumberField listener, and the
        // view's formFields button is attached to the form.
        mForm = formWithPhone
                .addField(mView.amountField.setValueChangeListener(mView.phoneNumberField))
                .withButton(mView.formFields)

        // The balance type selector joins the form only in volume mode, because credit transfers
        // use currencyCode as their unit.
        if (!mView.isCreditMode) {
            mForm.addField(mView.balanceTypeField)
        }

        // Only emissions that are true reach the request. doAfterNext runs after the subscriber, so
        // clearInput is called after TransferRequestConsumer reads the view.
        mCompositeDisposable.add(mForm.toObservable()!!
                .filter(BooleanPassPredicate())
                .doAfterNext(ClearInputConsumer())
                .subscribe(TransferRequestConsumer(), TransferErrorLogger))

        // Each activity result goes to ContactPickResultConsumer, and an error on this stream goes
        // to RxJava's handler for a missing onError.
        mCompositeDisposable.add(
                mView.activityResultObservable
                        .subscribe(ContactPickResultConsumer(),
                                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer<Disposable>()))

        // show the delayed hint after the configured delay
        val handler = Handler()
        // The delay comes from the HINT_DELAY integer resource and is passed to postDelayed as
        // milliseconds; the Handler posts to the looper of the thread running onCreate.
        handler.postDelayed({ mView.showDelayedHint() }, mView.viewContext.resources.getInteger(IntegerIds.HINT_DELAY).toLong())
        // Disposing the composite removes the pending callback, so a hint not yet shown is dropped
        // when the subscriptions are cleared.
        mCompositeDisposable.add(Disposables.fromAction { handler.removeCallbacksAndMessages(null) })
    }

    override fun resetForm() {
        mForm.reset()
    }

    @SuppressLint("CheckResult")
    override fun requestContactsPermission() {
        // READ_CONTACTS is put on the helper's permissions list before the request, and take(1)
        // ends the listener after the first READ_CONTACTS result.
        permissionHelper.permissions.add(Manifest.permission.READ_CONTACTS)
        // schedule listener for permission result
        mCompositeDisposable.add(
                permissionHelper.permissionSubject
                        .filter(ContactsPermissionFilter)
                        .take(1)
                        .subscribe(Consumer { permissionResult ->
                            Logger.logFormatted("Permission ${permissionResult.permission} granted ${permissionResult.granted}")
                            // Removal happens only if the entry is still on the list.
                            if (permissionHelper.permissions.contains(Manifest.permission.READ_CONTACTS)) {
                                permissionHelper.removePermission(Manifest.permission.READ_CONTACTS)
                            }
                            // On grant the router goes back; on denial the screen stays.
                            if (permissionResult.granted) {
                                mRouter.navigateBack()
                            }
                        }, PermissionErrorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer<Disposable>()))

        // request permission
        permissionHelper.requestPermissions(mView.viewContext as FragmentActivity)
    }

    @Suppress("UNCHECKED_CAST")
    override fun requestBalanceUpdate(): TypeTransformer<UpdatePrepaidBalanceResponse> {
        NetworkErrorComposerFactory.getInstance()
        // Builds a transformer that applies network error handling on the IO scheduler with the
        // ResetHost action behaviour.
        val composer = NetworkErrorComposerFactory.create<UpdatePrepaidBalanceResponse>(mView.viewContext, null, Schedulers.io(), ActionBehaviour("Action.ResetHost"))
        return composer
    }

    override fun showTransferResult(response: UpdatePrepaidBalanceResponse) {
        // The target number is shown in international format, and each message pairs the amount
        // with its unit label. For example, a transferAmountValue of 500 whose units equal
        // BalanceType.Data.unit gives "500" followed by the Data translation.
        val number = phoneNumberTool.formatInternational(response.targetId, null, null)
        // Any status other than these three yields an empty message, which is still passed to
        // showMessage.
        val message = when (response.status) {
            OrderStatus.IN_PROGRESS -> stringProvider.getFormattedTranslation(StringIds.TRANSFER_IN_PROGRESS,
                    "${response.transferAmountValue}" + " " + getUnitLabel(response.transferAmount.units), number)
            // A confirmed transfer uses the with-cost message only when transferCost is present,
            // adding its value and unit label as a third argument.
            OrderStatus.CONFIRMED -> if (response.transferCost != null)
                stringProvider.getFormattedTranslation(StringIds.TRANSFER_CONFIRMED_WITH_COST,
                        "${response.transferAmountValue} ${getUnitLabel(response.transferAmount.units)}", number,
                        "${response.transferCostValue} " + getUnitLabel(response.transferCost!!.units))
            else
                stringProvider.getFormattedTranslation(StringIds.TRANSFER_CONFIRMED,
                        "${response.transferAmountValue} ${getUnitLabel(response.transferAmount.units)}", number)
            OrderStatus.CANCELLED -> stringProvider.getFormattedTranslation(StringIds.TRANSFER_CANCELLED,
                    "${response.transferAmountValue} ${getUnitLabel(response.transferAmount.units)}", number)
            else -> ""
        }
        mView.showMessage(message)

        // The form is disabled after every response, whatever its status.
        mForm.disable()
    }

    private fun getUnitLabel(units: String): String {
        // Units are compared with the Data, SMS and Voice units in that order, and 0 marks no
        // match, so any other unit is labelled with the credit currency code.
        val stringResId = when (units) {
            BalanceType.Data.unit -> BalanceType.Data.stringResId
            BalanceType.SMS.unit -> BalanceType.SMS.stringResId
            BalanceType.Voice.unit -> BalanceType.Voice.stringResId
            else -> 0
        }

        return if (stringResId != 0) {
            stringProvider.getTranslationString(stringResId).toString()
        } else {
            // fallback to credits
            BalanceType.Credit.getCurrencyCode(environment.natcoCountryCode, cmsSettings.prepaidBalanceTransfer.currencyCode)
        }
    }

    private class BooleanPassPredicate : Predicate<Any> {
        override fun test(isValid: Any): Boolean {
            // The cast means a non-Boolean emission throws ClassCastException.
            return isValid as Boolean
        }
    }

    private inner class ClearInputConsumer : Consumer<Any> {
        override fun accept(isValid: Any) {
            mView.clearInput()
        }
    }

    private inner class TransferRequestConsumer : Consumer<Any> {
        override fun accept(isValid: Any) {
            // The view is read at emission time, before doAfterNext clears it. The phone value is
            // converted to E.164, and the amount is parsed with Double.parseDouble. Its unit is
            // currencyCode in credit mode and the balance type's unit otherwise; for example,
            // "2.5" in credit mode becomes Balance(2.5, currencyCode).
            mInteractor.updatePrepaidBalance(
                mView.balanceType.key,
                phoneNumberTool.formatE164(mView.phoneField.getValue()),
                Balance(
                    java.lang.Double.parseDouble(mView.amount),
                    if (mView.isCreditMode)
                        currencyCode
                    else
                        mView.balanceType.unit
                ), mView.contactName

            )
        }
    }

    private inner class ContactPickResultConsumer : Consumer<ActivityResult> {
        override fun accept(activityResult: ActivityResult) {
            // result of the contact picker
            if (activityResult.requestCode == 1 && activityResult.resultCode == Activity.RESULT_OK) {
                // Any exception here, such as a null uri or a failed query, is caught and logged,
                // and the phone field is left unchanged.
                try {
                    val uri = activityResult.data.data
                    val projection =
                        arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    // Only the phone NUMBER column is queried. The first row's value fills the
                    // phone field, and use closes the cursor afterwards.
                    val cursor = mView.viewContext.contentResolver.query(
                        uri!!,
                        projection, null, null, null
                    )
                    if (cursor != null) cursor.use {
                        cursor.moveToFirst()
                        val columnIndex = cursor.getColumnIndex(projection[0])
                        val number = cursor.getString(columnIndex)
                        mView.setPhoneNumber(number)
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                }

            }
        }
    }

    override val isFractionalEnabled: Boolean
        get() {
            val creditSettings = cmsSettings.prepaidBalanceTransfer
            // Volume transfers always report false; credit mode follows the CMS flag.
            return if (mView.isCreditMode)
                creditSettings.isEnabledFractionalCreditsTransfer
            else
                false
        }

    override val currencyCode: String
        get() = BalanceType.Credit.getCurrencyCode(environment.natcoCountryCode, cmsSettings.prepaidBalanceTransfer.currencyCode)

    /**
     * This predicate and the two below ignore the entered value and pass only when the view's
     * selected balance type matches, which selects the bound branch of the volume validator.
     */
    internal inner class SmsLimitPredicate : StringValidator() {
        override fun validate(value: String): Boolean {
            return BalanceType.SMS == mView.balanceType
        }
    }

    internal inner class VoiceLimitPredicate : StringValidator() {
        override fun validate(value: String): Boolean {
            return BalanceType.Voice == mView.balanceType
        }
    }

    internal inner class DataLimitPredicate : StringValidator() {
        override fun validate(value: String): Boolean {
            return BalanceType.Data == mView.balanceType
        }
    }
}
