/*
 * Drives the screen where a PIN is entered to connect a service. It picks an input validator and a
 * keyboard for each ConnectService, builds the form, and submits the entered value through the
 * interactor. It then reacts to acceptance, rejection and discovered services by updating the view
 * or routing onward. The stopped flag ties submission to progress: getPinValue sets it,
 * hideProgress clears it, and onResume refreshes the form only while it is clear. Both success
 * paths remove the central access token before choosing between marking the view completed and
 * navigating.
 */
package app.ui;

import com.meldalio.oneapp.auth.api.response.DiscoverServicesResponse;
import com.meldalio.oneapp.authinterface.cms.IAuthSettings;
import com.meldalio.oneapp.authinterface.cms.IConnectServiceMethods;
import com.meldalio.oneapp.authinterface.cms.enums.ConnectService;
import com.meldalio.oneapp.cmsinterface.ICmsDataManager;
import com.meldalio.oneapp.coreinterface.data.enums.KeyboardType;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

public final class RequestPinPresenter extends AdditionalCredentialsFragment<PinContract.PinView, PinContract.PinNavigator, PinContract.PinInteractor> implements PinContract.PinPresenter {

    /**
     * Per-service settings, read here for input patterns and PIN keyboard types.
     */
    protected final IConnectServiceMethods connectServiceMethods;

    /**
     * Looks up the header string for a phone number, and maps each ServiceItem to an
     * IManageableAsset.
     */
    protected final ProfileRepository manageableAssetMapper;

    protected final ICmsDataManager cmsDataManager;

    /**
     * True from getPinValue until hideProgress; while it is true, onResume skips the form refresh.
     */
    protected boolean stopped;

    public RequestPinPresenter(PinContract.PinView view, PinContract.PinInteractor interactor,
                               PinContract.PinNavigator navigator, Translator translator, IAuthSettings authSettings, EventTracker eventTracker,
                               IConnectServiceMethods connectServiceMethods, ProfileRepository manageableAssetMapper,
                               PhoneNumberHelper phoneHelper, ICmsDataManager cmsDataManager) {
        super(view, navigator, interactor, translator, authSettings, eventTracker, phoneHelper);
        this.connectServiceMethods = connectServiceMethods;
        this.manageableAssetMapper = manageableAssetMapper;
        this.cmsDataManager = cmsDataManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The view's OTP field becomes the form's only item, so its validator has to be set before
        // the form is built below.
        CharacteristicValue2 item = mView.observeOtp();

        // MOBILE with a mobilePattern uses that pattern, and IDENTIFIER with a configured input
        // pattern uses that one. Every other case, including MOBILE without a pattern, only
        // requires a non-empty value.
        if (mView.showPinPrompt().equals(ConnectService.MOBILE) && mobilePattern != null) {
            item.setValidator(ValidatorBuilder.of(
                    new PatternValidator(mobilePattern),
                    translator.getTranslationString(R.string.mobile_hint))
            );
        } else if (mView.showPinPrompt().equals(ConnectService.IDENTIFIER)
                && connectServiceMethods.getIdentifierSettings().getIdentifierInputPattern() != null) {
            item.setValidator(ValidatorBuilder.of(
                    new PatternValidator(connectServiceMethods.getIdentifierSettings().getIdentifierInputPattern()),
                    translator.getTranslationString(R.string.identifier_hint))
            );
        } else {
            item.setValidator(ValidatorBuilder.of(Validators.NOT_EMPTY, translator.getTranslationString(R.string.empty_field_error)));
        }

        // The form wraps the OTP item and the view's OTP control, and its listener toggles the
        // view's enabled state while the form is loading.
        mForm = FormFactory.create().addItem(item).build(mView.getOtp());
        mForm.setListener(new FormVisibilityListener(this));

        // ALPHANUMERIC stays in place for any service without a case below; each listed service
        // reads its own PIN keyboard type.
        KeyboardType type = KeyboardType.ALPHANUMERIC;
        switch (mView.showPinPrompt()){
            case MOBILE:
                type = connectServiceMethods.getMobileSettings().getPinKeyboardType();
                break;
            case FIXED_VOICE:
                type = connectServiceMethods.getFixedVoiceSettings().getPinKeyboardType();
                break;
            case FIXED_INTERNET:
                type = connectServiceMethods.getFixedInternetSettings().getPinKeyboardType();
                break;
            case TELEVISION:
                type = connectServiceMethods.getTelevisionSettings().getPinKeyboardType();
                break;
            case MOBILE_INTERNET:
                type = connectServiceMethods.getMobileInternetSettings().getPinKeyboardType();
                break;
            case IDENTIFIER:
                type = connectServiceMethods.getIdentifierSettings().getPinKeyboardType();
                break;
        }

        mView.setKeyboardType(type);
        setupScreen();
    }

    @Override
    public void onResume() {
        // Before any submission stopped is false, so every resume refreshes the form; after
        // getPinValue it stays true until hideProgress clears it.
        boolean formVisibilityRefreshNeeded = !stopped;
        if (formVisibilityRefreshNeeded) {
            mForm.refresh();
        }
    }

    @Override
    public void submitPin(String phoneNumber) {
        // Only updates the header, and only for MOBILE: it shows the formatted prompt, the raw
        // number and the mapper's string for it. Other services leave the view unchanged.
        if (mView.showPinPrompt().equals(ConnectService.MOBILE)) {
            mView.showHeader(
                    translator.getFormattedTranslation(R.string.mobile_pin_prompt, phoneNumber),
                    phoneNumber,
                    manageableAssetMapper.getStringById(phoneNumber)
            );
        }
    }

    @Override
    public void getPinValue() {
        // The current OTP value is submitted and success is shown at once. stopped is then set so
        // that resumes skip the refresh until hideProgress.
        mInteractor.submitPin(mView.observeOtp().getValue());
        mView.showSuccess();
        stopped = true;
    }

    @Override
    public void showPinAccepted() {
        // The central access token is removed on every acceptance, before either branch runs.
        cmsDataManager.removeCentralAccessToken();
        // A completed view is only marked completed. Otherwise the router gets the view's PIN
        // value as the message, and ConnectServiceRouter may replace that with a next step.
        if (mView.isCompleted()) {
            mView.setCompleted(true);
        } else {
            mRouter.navigateToMessage(mView.getPinValue());
        }
    }

    @Override
    public void showPinRejected() {
        mForm.clearErrors();
        mForm.reset();

        int messageId;
        // Each listed service has its own rejection text; IDENTIFIER and any other service fall
        // through to default_rejected.
        switch(mView.showPinPrompt()){
            case MOBILE:
                messageId = R.string.mobile_rejected;
                break;
            case FIXED_VOICE:
                messageId = R.string.fixed_voice_rejected;
                break;
            case FIXED_INTERNET:
                messageId = R.string.fixed_internet_rejected;
                break;
            case TELEVISION:
                messageId = R.string.television_rejected;
                break;
            case MOBILE_INTERNET:
                messageId = R.string.mobile_internet_rejected;
                break;
            default:
                messageId = R.string.default_rejected;
                break;
        }

        mView.showMessage(translator.getTranslationString(messageId));
    }

    @Override
    public StateStream<Boolean> getPinSubmitEvents() {
        // init runs on every call, before compose builds the stream from the view's context and
        // the io scheduler.
        NetworkErrorComposerFactory.init();
        return NetworkErrorComposerFactory.compose(mView.getViewContext(), null, Schedulers.io(), null, true);
    }

    @Override
    public void hideProgress() {
        stopped = false;
    }

    @Override
    public void showProgress() {
        // MOBILE returns through the base class's goBack; any other service finishes the view.
        if (mView.showPinPrompt().equals(ConnectService.MOBILE)) {
            goBack();
        } else {
            mView.finish();
        }
    }

    @Override
    public void showDiscoveredServices(DiscoverServicesResponse response) {
        // The label is the service enum name and the error is the response message. The count is
        // the number of added services as text, for example "3" for three, and "0" when the list
        // is null.
        AnalyticsEvent event = AnalyticsEvent.create();
        event.params.put("label", mView.showPinPrompt().name());
        event.params.put("count", Integer.toString(response.getAddedServices() != null ? response.getAddedServices().size() : 0));
        event.params.put("error", response.getMessage());
        eventTracker.trackPair("Connect Service via Identifier", "service_added_successfully", event);

        cmsDataManager.removeCentralAccessToken();
        // A completed view is marked completed only if at least one service was added. Otherwise
        // both lists go to the assets screen, with null lists becoming empty ones.
        if (mView.isCompleted()) {
            mView.setCompleted(response.getAddedServices() != null && !response.getAddedServices().isEmpty());
        } else {
            mRouter.navigateToAssets(
                    toManageableAssets(response.getAddedServices()),
                    toManageableAssets(response.getNonAddedServices())
            );
        }

    }

    /**
     * Maps each ServiceItem in order through findAssetByOffer. A null input gives an empty list,
     * so the router always receives two non-null lists.
     */
    private List<IManageableAsset> toManageableAssets(List<ServiceItem> services) {
        List<IManageableAsset> assets = new ArrayList<>();

        if (services != null) {
            for (ServiceItem service : services) {
                assets.add(manageableAssetMapper.findAssetByOffer(service));
            }
        }

        return assets;
    }

    @Override
    public StateStream<Boolean> getPinChanges() {
        // Creates a new handler on each call, bound to the view's context.
        return new ServiceFeedbackErrorHandler<>(mView.getViewContext());
    }
}
