package app.ui;

import app.ui.msp;
import app.ui.mtd;
import app.ui.mtp;
import app.ui.mtq;
import app.ui.mtv;
import app.ui.mtx;
import app.ui.mub;
import app.ui.myf;
import app.ui.ncg;
import app.ui.ncq;

/**
 * Binds the validation field and button, and requests a validation link each time the form emits a
 * valid state.
 */
public final class ProfileValidatePresenterImpl extends BasePresenter3<ProfileValidateContracts.ViewStateContract, ProfileValidateContracts.RouterContract, ProfileValidateContracts.PresenterContract> implements ProfileValidateContracts.ViewContract {
    protected final Translator resourceProvider;
    protected final EventTracker analytics;
    protected String validationToken;
    protected mtd validationSubscription;

    public ProfileValidatePresenterImpl(ProfileValidateContracts.ViewStateContract viewStateContract, ProfileValidateContracts.PresenterContract presenterContract, ProfileValidateContracts.RouterContract routerContract, Translator translator, EventTracker eventTracker) {
        super(viewStateContract, routerContract, presenterContract);
        resourceProvider = translator;
        analytics = eventTracker;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        mForm = FormFactory.create();
        // The result field has two validators: a presence check with a translated message, then a
        // non-empty check.
        mView.getValidationResult().withValidator(ValidatorBuilder.of(Validators.presentValidator, resourceProvider.getTranslationString(ServiceResources.StringIds.VALIDATION_MESSAGE
        ))).withValidator(ValidatorBuilder.of(Validators.nonEmptyValidator));
        mForm.bindField(mView.getValidationResult()).bindButton(mView.getValidationForm());
        // This guard stops a repeated onCreate from opening a second subscription. onDismiss
        // clears the field, so the next onCreate subscribes again.
        if (validationSubscription == null) {
            // The profile id is read once per subscription, not on each request.
            validationToken = mView.getProfileId();

            // Only valid form states trigger a validation request
            msp booleanObservable = mForm.observeValidity();
            mtv booleanPredicate = BooleanTruePredicate3.INSTANCE;
            mub.ˋ(booleanPredicate, "predicate is null");
            msp voidObservable = new myf<>(booleanObservable, booleanPredicate);

            mtp function = ncg.ˊॱ;
            if (function != null) {
                voidObservable = (msp) ncg.ˎ(function, voidObservable);
            }

            mtq voidConsumer = new ValidationRequestConsumer(this);

            // Errors go to ErrorLogConsumer3, which only logs them and leaves the view untouched.
            validationSubscription = voidObservable.ˎ(voidConsumer, ErrorLogConsumer3.INSTANCE, mtx.ˊ, mtx.ˊ());
        }
    }

    final void requestValidationLink() {
        // The event is logged before the request is made, so it is recorded whatever the request's
        // outcome.
        analytics.logMessage("request_validation_link");
        mInteractor.validateProfile(validationToken, mView.getValidationResult()
                .getValue());
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        // Disposal follows super.onDismiss. Nulling the field lets a later onCreate subscribe
        // again.
        mtd disposable = validationSubscription;
        if (disposable != null) {
            disposable.ˊ();
            validationSubscription = null;
        }
    }

    @Override
    public final void showError(String uri) {
        mRouter.navigateToLink(uri);
    }

    @Override
    public final TypeTransformer<String> createInputField() {
        NetworkErrorComposerFactory.getInstance();
        return NetworkErrorComposerFactory.create(mView.getViewContext(), null, ncq.ˋ(), null, true);
    }
}
