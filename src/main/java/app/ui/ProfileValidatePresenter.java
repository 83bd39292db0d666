package app.ui;

import android.annotation.SuppressLint;

import app.ui.mss;
import app.ui.msx;
import app.ui.mub;

public final class ProfileValidatePresenter extends BasePresenter2<ProfileValidateContracts.ViewContract> implements ProfileValidateContracts.PresenterContract {
    protected final CallListUseCase apiService;

    public ProfileValidatePresenter(CallListUseCase fetchProfileValidationUseCase) {
        this.apiService = fetchProfileValidationUseCase;
    }

    @Override
    @SuppressLint("CheckResult")
    public final void validateProfile(String linkId, String accessCode) {
        // linkId and accessCode go to the request unchanged.
        mss<String> singleStreamData = apiService.requestProfileValidation(linkId, accessCode);
        // Successful results reach ValidateResultConsumer. Errors reach EmptyConsumer2 and are
        // dropped.
        mss.ˏ(((msx<String, String>) mub.ˋ(mPresenter.createInputField(), "transformer is null")).ˋ(singleStreamData))
                .ˏ(new ValidateResultConsumer(this), EmptyConsumer2.INSTANCE);
    }
}
