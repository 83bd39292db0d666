/*
 * Drives the gift-coupon screen. It builds a validated form from the view's message and phone
 * fields, sends the coupon through the interactor once a submit passes, and fills in the phone
 * number from a picked contact. Picking a contact first requests READ_CONTACTS, and then the
 * router starts the picker with requestCode. The result comes back on the view's activity-result
 * stream, which onCreate subscribes to. onSuccess forwards to the router, onError only logs, and
 * createErrorComposer gives the interactor its network error transformer.
 */
package app.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.provider.ContactsContract
import app.ui.GiftContract.GiftInteractor
import app.ui.GiftContract.GiftPresenter
import app.ui.GiftContract.GiftRouter
import app.ui.GiftContract.GiftView
import com.meldalio.oneapp.service.api.response.ProductOrderResponse
import io.reactivex.schedulers.Schedulers
import com.tbruyelle.rxpermissions2.RxPermissions

internal class GiftPresenterImpl(view: GiftView, router: GiftRouter, interactor: GiftInteractor, private val resources: Translator, private val permissions: RxPermissions) : BasePresenter3<GiftView, GiftRouter, GiftInteractor>(view, router, interactor), GiftPresenter {

    /**
     * Links the picker launch in pickContact to the result filter in onCreate, so both must use
     * this same value.
     */
    private val requestCode = 1

    override fun onCreate() {
        super.onCreate()

        // The phone must first be non-empty and then a valid phone number, and each rule has its
        // own translated message.
        val phoneValidator = ValidatorBuilder.of(Validators.nonEmptyValidator, resources.getTranslationString(CoreResourceIds.StringIds.field_required)).andWithMessage(Validators.phoneValidator, resources.getTranslationString(CoreResourceIds.StringIds.invalid_phone_number))

        // The message is capped at 100 characters, and the phone field uses the chained validator
        // built above.
        mForm = FormFactory.builder().addField(mView.messageField.withRules(ValidatorBuilder.of(MaxLengthValidator(100))))
                .addField(mView.phoneNumberField.withRules(phoneValidator))
                .build(mView.formContainer)

        // Only submits that emit true reach sendCoupon, and the field values are read at submit
        // time, not when the form was built.
        mForm.observeSubmit()!!.filter(BooleanPredicate).subscribe { mInteractor.sendCoupon(mView.productId, mView.phoneNumberField.value, mView.messageField.value) }

        mView.activityResultObservable.subscribe { activityResult ->
            // Result of the contact picker
            if (activityResult.requestCode == requestCode && activityResult.resultCode == Activity.RESULT_OK) {
                try {
                    val uri = activityResult.data.data
                    val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    // uri!! throws on a result without data, and that throw is caught below and
                    // only logged.
                    val cursor = mView.viewContext.contentResolver.query(uri!!,
                            projection, null, null, null)
                    try {
                        // Only the first row is read. An empty cursor makes getString fail, which
                        // is caught and logged, and finally still closes the cursor.
                        cursor!!.moveToFirst()
                        val columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        val phoneNumber = cursor.getString(columnIndex)
                        // The picked number is passed to showMessage so the view can show it.
                        mView.showMessage(phoneNumber)
                    } finally {
                        cursor?.close()
                    }
                } catch (ex: Exception) {
                    Logger2.logException(ex)
                }

            }
        }
    }

    @SuppressLint("CheckResult")
    override fun pickContact() {
        // The router opens the picker only for permission results that pass IsTruePredicate, and
        // it uses the same requestCode that onCreate filters on.
        permissions.request(Manifest.permission.READ_CONTACTS).filter(IsTruePredicate).subscribe { mRouter.startContactPicker(requestCode) }
    }

    override fun onError(message: String) {
        Logger2.logError("Error sending gift: %s", message)
    }

    override fun onSuccess(screenName: String) {
        // The parameter is the screen name the router opens, and SendCouponInteractor passes the
        // destination number here.
        mRouter.openScreen(screenName)
    }

    override fun createErrorComposer(): TypeTransformer<ProductOrderResponse> {
        NetworkErrorComposerFactory.getInstance()
        // Error handling is tied to the view context and runs on the io scheduler.
        return NetworkErrorComposerFactory.create<ProductOrderResponse>(mView.viewContext, null, Schedulers.io(), null, true)
    }

}
