/*
 * Runs a profile validation request. It applies the transformer that the view side supplies, shows
 * a successful result through showError, and drops any error.
 */
package app.ui;

import android.annotation.SuppressLint;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.internal.functions.ObjectHelper;

public final class ProfileValidatePresenter extends BasePresenter2<ProfileValidateContracts.ViewContract> implements ProfileValidateContracts.PresenterContract {
    protected final CallListUseCase apiService;

    public ProfileValidatePresenter(CallListUseCase fetchProfileValidationUseCase) {
        this.apiService = fetchProfileValidationUseCase;
    }

    @Override
    @SuppressLint("CheckResult")
    public final void validateProfile(String linkId, String accessCode) {
        Single<String> singleStreamData = apiService.requestProfileValidation(linkId, accessCode);
        // requireNonNull throws NullPointerException with the message "transformer is null" if
        // createInputField returns null. Success goes to ValidateResultConsumer; errors go to
        // EmptyConsumer2.
        Single.wrap(((SingleTransformer<String, String>) ObjectHelper.requireNonNull(mPresenter.createInputField(), "transformer is null")).apply(singleStreamData))
                .subscribe(new ValidateResultConsumer(this), EmptyConsumer2.INSTANCE);
    }
}
