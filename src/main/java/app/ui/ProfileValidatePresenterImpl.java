/*
 * View-side presenter for profile validation. onCreate sets up a form with validators on the
 * result field, binds it to the validation button, and subscribes once to the form's validity.
 * Each true value triggers requestValidationLink, which sends the stored profile id and the field
 * value to the interactor. The link that comes back arrives in showError and is opened through the
 * router. onDismiss disposes the subscription, so the next onCreate subscribes again.
 */
package app.ui;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

public final class ProfileValidatePresenterImpl extends BasePresenter3<ProfileValidateContracts.ViewStateContract, ProfileValidateContracts.RouterContract, ProfileValidateContracts.PresenterContract> implements ProfileValidateContracts.ViewContract {
    protected final Translator resourceProvider;
    protected final EventTracker analytics;
    /**
     * The profile id, read once when the subscription is created and reused for every request.
     */
    protected String validationToken;
    /**
     * Non-null while the validity stream is subscribed; this guards against a second subscription.
     */
    protected Disposable validationSubscription;

    public ProfileValidatePresenterImpl(ProfileValidateContracts.ViewStateContract viewStateContract, ProfileValidateContracts.PresenterContract presenterContract, ProfileValidateContracts.RouterContract routerContract, Translator translator, EventTracker eventTracker) {
        super(viewStateContract, routerContract, presenterContract);
        resourceProvider = translator;
        analytics = eventTracker;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // A fresh form on each onCreate, which is why the bindings below are made again each time.
        mForm = FormFactory.create();
        // The field first gets the present check with the translated validation message, and then
        // the non-empty check.
        mView.getValidationResult().withValidator(ValidatorBuilder.of(Validators.presentValidator, resourceProvider.getTranslationString(ServiceResources.StringIds.VALIDATION_MESSAGE
        ))).withValidator(ValidatorBuilder.of(Validators.nonEmptyValidator));
        mForm.bindField(mView.getValidationResult()).bindButton(mView.getValidationForm());
        // Skipped when a subscription still exists, so repeated onCreate calls without onDismiss
        // do not send duplicate requests.
        if (validationSubscription == null) {
            validationToken = mView.getProfileId();

            // Only valid form states trigger a validation request
            Observable booleanObservable = mForm.observeValidity();
            Predicate booleanPredicate = BooleanTruePredicate3.INSTANCE;
            ObjectHelper.requireNonNull(booleanPredicate, "predicate is null");
            // Keeps only true validity values, so a form turning invalid never starts a request.
            Observable voidObservable = new ObservableFilter<>(booleanObservable, booleanPredicate);

            // onAssembly is only called when an assembly hook is installed; without one it would
            // return the same observable anyway.
            Function function = RxJavaPlugins.getOnObservableAssembly();
            if (function != null) {
                voidObservable = RxJavaPlugins.onAssembly(voidObservable);
            }

            Consumer voidConsumer = new ValidationRequestConsumer(this);

            // Errors go to the logger; completion and subscription events are ignored.
            validationSubscription = voidObservable.subscribe(voidConsumer, ErrorLogConsumer3.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }

    /**
     * Logs the analytics event before the request, so the event is recorded even if the request
     * later fails.
     */
    final void requestValidationLink() {
        analytics.logMessage("request_validation_link");
        mInteractor.validateProfile(validationToken, mView.getValidationResult()
                .getValue());
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        // Sets the field to null after disposal so that onCreate will subscribe again.
        Disposable disposable = validationSubscription;
        if (disposable != null) {
            disposable.dispose();
            validationSubscription = null;
        }
    }

    @Override
    public final void showError(String uri) {
        // Receives the string that the validation request emits and opens it as a link.
        mRouter.navigateToLink(uri);
    }

    @Override
    public final TypeTransformer<String> createInputField() {
        // The value returned by getInstance is discarded; the transformer is built with the view's
        // context and the io scheduler.
        NetworkErrorComposerFactory.getInstance();
        return NetworkErrorComposerFactory.create(mView.getViewContext(), null, Schedulers.io(), null, true);
    }
}
