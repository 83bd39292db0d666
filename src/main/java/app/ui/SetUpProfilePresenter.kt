/*
 * onCreate builds a three-field form on the submit button and listens to its submit stream. A
 * submit that passes goes through a password comparison before send posts the e-mail validation
 * for the view's profile id. The submit button shows progress during the request and is reset on
 * either outcome.
 */
package app.ui

import com.meldalio.oneapp.service.api.request.ValidateProfileRequest
import com.meldalio.oneapp.service.api.response.ValidateProfileResponse
import com.meldalio.oneapp.serviceinterface.cms.ProfileValidationMethod
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The profile is confirmed by e-mail: the address and the password (typed twice, alike) are
 * required; once sent, the fields give way to the request to confirm the address.
 */
class SetUpProfilePresenter(view: SetUpProfileContract.ProfileView, private val api: CallListUseCase,
                            private val translator: Translator) :
        BasePresenter3<SetUpProfileContract.ProfileView, NavigationRouter, BaseInteractor<*>>(view),
        SetUpProfileContract.ProfilePresenter {

    override fun onCreate() {
        super.onCreate()
        mView.setNavigationClickListener { mView.finish() }
        mView.showValidationMethod(ProfileValidationMethod.EMAIL)
        val required = translator.getTranslationString(CoreResourceIds.StringIds.field_required)
        // If any of the three inputs is missing, onCreate ends here: no form is built and submit
        // is never wired.
        val email = mView.getEmailInput() ?: return
        val password = mView.getPasswordInput() ?: return
        val repeat = mView.getRepeatPasswordInput() ?: return
        val passwordRules = ValidatorBuilder.of(Validators.nonEmptyValidator, required)
        // Only the password's rule results are shown under its field; the e-mail and repeat fields
        // are checked without a result view.
        mView.getPasswordRuleResult()?.let { passwordRules.setListener(it) }
        mForm = FormFactory.builder()
                .addField(email.withRules(ValidatorBuilder.of(Validators.nonEmptyValidator, required)))
                .addField(password.withRules(passwordRules))
                .addField(repeat.withRules(ValidatorBuilder.of(Validators.nonEmptyValidator, required)))
                .build(mView.getSubmitButton())
        // Only true submit emissions pass the filter, and the !! throws if the form gives no
        // submit stream.
        mCompositeDisposable.add(mForm.observeSubmit()!!.filter(BooleanPredicate).subscribe {
            // The two passwords are compared here at submit rather than as a field rule, so a
            // mismatch shows as an alert and nothing is sent.
            if (password.value != repeat.value) {
                mView.showAlert(translator.getTranslationString(AppResources.StringIds.PASSWORD_MISMATCH))
            } else {
                send(email.value, password.value)
            }
        })
    }

    private fun send(email: String?, password: String?) {
        // Without a profile id nothing is sent and no progress is shown.
        val profileId = mView.getProfileId() ?: return
        mView.getSubmitButton().setProgress(1)
        mCompositeDisposable.add(api.validateProfileEmail(ValidateProfileRequest(email, password), profileId)
                .compose(NetworkErrorComposerFactory.create<ValidateProfileResponse>(mView.viewContext, null, Schedulers.io(), null, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mView.getSubmitButton().setProgress(0)
                    mView.hideInputs()
                    mView.setDescription(translator.getTranslationString(R.string.set_up_profile_email_sent))
                }, {
                    mView.getSubmitButton().setProgress(0)
                    // The error's own message is shown when it has one; otherwise the generic
                    // error text is shown.
                    mView.showAlert(it.message ?: translator.getTranslationString(StringIds.GENERIC_ERROR))
                }))
    }
}
