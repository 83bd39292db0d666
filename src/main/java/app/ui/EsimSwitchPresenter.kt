package app.ui

import com.meldalio.oneapp.core.utils.exceptions.ExplicitException
import com.meldalio.oneapp.service.data.entities.service.ESimRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Switches the service's SIM to the eSIM whose ICCID the customer enters. The ICCID must be 19 or
 * 20 digits starting with 89; a valid submit orders the eSIM, and the screen closes once the order
 * is taken. An error the backend explains is shown as it is.
 */
class EsimSwitchPresenter(
    view: EsimSwitchContract.View2,
    private val serviceDataManager: CallListUseCase,
    private val languageService: Translator
) : BasePresenter3<EsimSwitchContract.View2, NavigationRouter, Any>(view), EsimSwitchContract.Presenter {

    override fun onCreate() {
        super.onCreate()
        val rules = ValidatorBuilder.of(
            Validators.nonEmptyValidator,
            languageService.getTranslationString(ResourceIds.StringIds.ERROR_CAN_NOT_BE_EMPTY)
        ).andWithMessage(Validators.patternValidator(ICCID_PATTERN), languageService.getTranslationString(R.string.esim_invalid_iccid))
        mForm = FormFactory.create().createForm(mView.getIccidInput().withRules(rules)).build(mView.getSubmitButton())
        mCompositeDisposable.add(mForm.valueChanges().filter { it }.subscribe { submit() })
    }

    private fun submit() {
        val product = mView.getDetailedProduct() ?: return
        mCompositeDisposable.add(serviceDataManager.orderEsim(ESimRequest(product.id, mView.getIccidInput().value))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mView.finish() }, { error ->
                mForm.enable()
                mView.showAlert(if (error is ExplicitException && error.message != null) error.message!!
                    else languageService.getTranslationString(ResourceIds.StringIds.GENERIC_ERROR))
            }))
    }

    companion object {
        const val ICCID_PATTERN = "89\\d{17,18}"
    }
}
