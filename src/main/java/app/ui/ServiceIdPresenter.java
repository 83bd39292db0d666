/*
 * Runs the service-id entry screen. On creation it picks validation and a keyboard type from the
 * selected ConnectService and builds the form; on continue it sends the entered value to the
 * interactor. MOBILE input is checked as a phone number, gets a formatter watcher, and is
 * normalized before submission. Other services submit the raw value and go straight to the
 * add-service screen, which onRetry also reopens.
 */
package app.ui;

import com.meldalio.oneapp.authinterface.cms.IConnectServiceMethods;
import com.meldalio.oneapp.authinterface.cms.enums.ConnectService;
import com.meldalio.oneapp.coreinterface.data.enums.KeyboardType;

public final class ServiceIdPresenter
        extends BaseServiceIdPresenter<ServiceIdContract.View2, ServiceIdContract.Router, ServiceIdContract.Presenter>
        implements PinRequestView {

    protected final IConnectServiceMethods connectServiceMethods;

    public ServiceIdPresenter(
            ServiceIdContract.View2 view,
            ServiceIdContract.Presenter interactor,
            ServiceIdContract.Router router,
            Translator translator,
            PhoneNumberHelper phoneHelper,
            IConnectServiceMethods connectServiceMethods,
            Environment environment) {
        super(view, router, interactor, translator, phoneHelper, environment);
        this.connectServiceMethods = connectServiceMethods;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        final CharacteristicValue2 item = mView.getForm();

        // MOBILE requires a non-empty value that also passes the phone-number check, each with its
        // own message, and adds a TextWatcher from formatter. Every other service only requires a
        // non-empty value.
        if (mView.getService().equals(ConnectService.MOBILE)) {
            item.setValidator(ValidatorBuilder
                    .of(Validators.NOT_EMPTY, translator.getTranslationString(R.string.mobile_error))
                    .andWithMessage(Validators.PHONE_NUMBER, translator.getTranslationString(R.string.phone_error))
            );

            mView.addTextWatcher(formatter.createWatcher());
        } else {
            item.setValidator(ValidatorBuilder.of(Validators.NOT_EMPTY, translator.getTranslationString(R.string.empty_field_error)));
        }

        mForm = FormFactory.create().addItem(item).build(mView.getTextInput());

        // ALPHANUMERIC stays for services without a case here, such as IDENTIFIER; the others read
        // their own service-id keyboard type.
        KeyboardType type = KeyboardType.ALPHANUMERIC;
        switch (mView.getService()) {
            case MOBILE:
                type = connectServiceMethods.getMobileSettings().getServiceIdKeyboardType();
                break;
            case FIXED_VOICE:
                type = connectServiceMethods.getFixedVoiceSettings().getServiceIdKeyboardType();
                break;
            case FIXED_INTERNET:
                type = connectServiceMethods.getFixedInternetSettings().getServiceIdKeyboardType();
                break;
            case TELEVISION:
                type = connectServiceMethods.getTelevisionSettings().getServiceIdKeyboardType();
                break;
            case MOBILE_INTERNET:
                type = connectServiceMethods.getMobileInternetSettings().getServiceIdKeyboardType();
                break;
        }

        mView.setKeyboardType(type);
        refreshState();
    }

    @Override
    public void onContinueClicked() {
        // For MOBILE only the normalized number is submitted and no navigation happens here. Other
        // services submit, hide progress and then navigate, passing isFirstStep as expectResult.
        if (mView.getService().equals(ConnectService.MOBILE)) {
            mInteractor.submitPhoneNumber(formatter.normalize(mView.getForm().getValue()));
        } else {
            mInteractor.submitServiceId(mView.getService(), mView.getForm().getValue());
            mForm.hideProgress();
            mRouter.navigateToAddService(mView.getService(), mView.isFirstStep());
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        mRouter.navigateToAddService(mView.getService(), mView.isFirstStep());
    }
}
