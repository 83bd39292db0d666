/*
 * Drives the amount-due screen. onCreate builds a one-field form whose validators depend on the
 * identification type and subscribes to the view's activity results. onContinueClicked either
 * navigates straight on or asks the interactor to fetch the bill first. The fetch reports back
 * through onBillLoading and onBillLoaded, which set the view's loading state and navigate with the
 * bill's amount due; the interactor applies getBillDetailsStream's composer to that stream.
 * onPickContactClicked asks for the contacts permission, and onActivityResult copies a picked
 * contact's phone number into the field. onCreate must run before onContinueClicked, which reads
 * mForm.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import app.ui.AmountDueContract.AmountDueInteractorContract;
import app.ui.AmountDueContract.AmountDuePresenterContract;
import app.ui.AmountDueContract.AmountDueRouter;
import app.ui.AmountDueContract.AmountDueView;

import com.meldalio.oneapp.billing.data.entity.bill.DetailedBill;
import com.meldalio.oneapp.billinginterface.cms.IBillIdentificationMethodSettings;
import com.meldalio.oneapp.billinginterface.cms.IBillingSettings;
import com.meldalio.oneapp.core.api.exception.RetrofitException;
import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public final class AmountDuePresenter extends BasePresenter3<AmountDueView, AmountDueRouter, AmountDueInteractorContract> implements AmountDuePresenterContract {

    protected IBillIdentificationMethodSettings identificationMethodSettings;

    protected Translator languageService;

    protected PhoneNumberHelper phoneNumberFormatter;
    protected IBillingSettings billingSettings;
    protected final int stepIndex = 1;

    public AmountDuePresenter(AmountDueView amountDueView, AmountDueRouter amountDueRouter, AmountDueInteractorContract amountDueInteractorContract, Translator translator, PhoneNumberHelper phoneNumberHelper, IBillIdentificationMethodSettings billIdentificationMethodSettings, IBillingSettings iBillingSettings) {
        super(amountDueView, amountDueRouter, amountDueInteractorContract);
        this.languageService = translator;
        this.phoneNumberFormatter = phoneNumberHelper;
        this.identificationMethodSettings = billIdentificationMethodSettings;
        this.billingSettings = iBillingSettings;
    }

    @Override
    public final void onCreate() {
        // Every identification type gets the not-empty rule; the branches below only add rules on
        // top of it.
        ValidatorBuilder validatorBuilder = ValidatorBuilder.of(Validators.notEmpty, this.languageService.getTranslationString(BillingResources.StringIds.requiredFieldError));
        // The pattern rule and keyboard type apply only to account numbers, and only when the
        // settings supply a pattern; with a null pattern the field keeps just the not-empty rule.
        if (this.mView.getIdentificationType().equals(AmountFormatter.BILLING_ACCOUNT_NUMBER) && this.identificationMethodSettings.getBillIdentifierInputPattern() != null) {
            PatternValidator defaultPatternValidator = Validators.defaultPattern;
            validatorBuilder.andWithMessage(new PatternValidator(this.identificationMethodSettings.getBillIdentifierInputPattern()), this.languageService.getTranslationString(BillingResources.StringIds.invalidBillIdentifierError));
            this.mView.setKeyboardType(this.identificationMethodSettings.getKeyboardType());
        }
        // Phone numbers get their own view setup and the phone-number rule, with no input pattern.
        if (this.mView.getIdentificationType().equals(AmountFormatter.MOBILE_PHONE_NUMBER)) {
            this.mView.setupPhoneNumberView();
            validatorBuilder.andWithMessage(Validators.phoneNumber, this.languageService.getTranslationString(BillingResources.StringIds.invalidPhoneNumberError));
        }
        // The submit button is a stand-alone ActionButton: its click and progress setters do
        // nothing, and its only job is to pass form validity on to the view.
        this.mForm = FormFactory.builder().addField(this.mView.getInputField().withValidator(validatorBuilder)).withSubmitButton((ActionButton) new ActionButton() {
            @Override
            public final void setOnClickListener(View.OnClickListener onClickListener) {
            }

            @Override
            public final void setProgress(int progress) {
            }

            @Override
            public final void onValidityChanged(Boolean valid) {
                // Each validity change becomes a setEnabled call, which the override below routes
                // to the view's form listener.
                setEnabled(valid);
            }

            @Override
            public final void setEnabled(boolean enabled) {
                AmountDuePresenter.this.mView.getFormListener().onValueChanged(enabled);
            }
        });
        // Activity results from the view go to PresenterResponseConsumer; the subscription is held
        // in mCompositeDisposable with the presenter's other work.
        this.mCompositeDisposable.add(this.mView.getActivityResultObservable().subscribe(new PresenterResponseConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public final void onContinueClicked() {
        // An invalid form makes the click do nothing.
        if (this.mForm.isValid()) {
            String value = this.mView.getInputField().getValue();
            if (this.mView.getIdentificationType().equals(AmountFormatter.MOBILE_PHONE_NUMBER)) {
                // Phone input is converted to E.164 and then navigates with no amount, even when
                // amount fetch is enabled.
                value = this.phoneNumberFormatter.formatE164(value);
            } else if (this.billingSettings.isAmountFetchForPayForSomeoneElseEnabled()) {
                // Only non-phone types reach this branch. When amount fetch is enabled, navigation
                // waits for onBillLoaded instead of happening here.
                this.mView.setLoading(true);
                this.mInteractor.fetchBillDetails(value);
                return;
            }
            // Reached for phone numbers, and for other types when amount fetch is off; amountDue
            // is null in both cases.
            this.mRouter.navigateToAmountDue(this.mView.getIdentificationType(), value, null);
        }
    }

    @Override
    public final StateStream<StreamData<DetailedBill>> getBillDetailsStream() {
        NetworkErrorComposerFactory.getInstance();
        // A new composer is built on each call from the view's context, a RefreshRunnable over the
        // interactor, the io scheduler and the Action.ResetHost behaviour.
        return NetworkErrorComposerFactory.create(this.mView.getViewContext(), new RefreshRunnable(this.mInteractor), Schedulers.io(), new ActionBehaviour("Action.ResetHost"), true);
    }

    @Override
    public final void onBillLoading() {
        this.mView.setLoading(true);
    }

    @Override
    public final void onBillLoaded(DetailedBill detailedBill) {
        // The loading state set in onContinueClicked or onBillLoading is cleared before
        // navigating.
        this.mView.setLoading(false);
        // The value is read again from the input field rather than carried from onContinueClicked;
        // on this path it is the raw, unformatted text.
        this.mRouter.navigateToAmountDue(this.mView.getIdentificationType(), this.mView.getInputField().getValue(), detailedBill.getAmountDue());
        Timber.w("Amount due - " + detailedBill.getAmountDue().getValue());
    }

    @Override
    @SuppressLint({"CheckResult"})
    public final void onPickContactClicked() {
        // The contacts permission request comes from RxPermissions on the activity behind the
        // view's context.
        Observable permissionRequest = new RxPermissions(BaseActivity.fromContext(this.mView.getViewContext())).request("android.permission.READ_CONTACTS");
        BooleanPredicate2 grantedPredicate = BooleanPredicate2.INSTANCE;
        ObjectHelper.requireNonNull(grantedPredicate, "predicate is null");
        // Only results accepted by BooleanPredicate2 reach PresenterAcceptConsumer. This
        // subscription is not added to mCompositeDisposable.
        Observable granted = new ObservableFilter<>(permissionRequest, grantedPredicate);
        Function hook = RxJavaPlugins.getOnObservableAssembly();
        (hook != null ? RxJavaPlugins.onAssembly(granted) : granted).subscribe(new PresenterAcceptConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    // Passes only granted permission results on.
    static boolean isGranted(Boolean granted) {
        return granted;
    }

    static void openContactPicker(AmountDuePresenter presenter) {
        // A static entry point that takes the presenter explicitly and only forwards to its
        // router.
        presenter.mRouter.openContactPicker();
    }

    // Puts the phone number of the contact picked in the contacts app into the input field.
    static void onActivityResult(AmountDuePresenter presenter, ActivityResult result) {
        // Results with any other request code, or with a result code other than -1
        // (Activity.RESULT_OK), are ignored.
        if (result.getRequestCode() == 1 && result.getResultCode() == -1) {
            Cursor cursor = null;
            try {
                Uri contactUri = result.getData().getData();
                // Only the data1 column is requested, and it is read back from the first row
                // below.
                String[] projection = {"data1"};
                cursor = presenter.mView.getViewContext().getContentResolver().query(contactUri, projection, null, null, null);
                // The result of moveToFirst is not checked. If the query returns nothing,
                // getString throws, the catch logs it and the field keeps its old value.
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex("data1");
                presenter.mView.setPhoneNumber(cursor.getString(columnIndex));
                return;
            } catch (Exception e) {
                // Any failure, including a null cursor or missing intent data, is logged and
                // swallowed, so the input field stays unchanged.
                Timber.e(e);
                return;
            } finally {
                // The cursor is closed on every path where the query returned one, including the
                // early return inside the try.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final String getErrorMessage(Throwable error) {
        // Only RetrofitException errors with an errorResponse yield a message. Every other
        // Throwable falls through to the null at the end.
        if (error instanceof RetrofitException) {
            RetrofitException retrofitException = (RetrofitException) error;
            if (retrofitException.errorResponse != null) {
                String message = retrofitException.errorResponse.getMessage();
                // A null or empty server message becomes an empty string. For example, a message
                // of "Bad id" is returned as "Bad id".
                if (message == null || message.isEmpty()) {
                    return "";
                }
                return retrofitException.errorResponse.getMessage();
            }
        }
        return null;
    }
}
