package app.ui;

import io.reactivex.Single;
import retrofit2.Response;

/**
 * Signs the company administrator in (adminLogin/) with the user (or the company's tax id) and the
 * password of the form.
 */
public class CompanyPitInteractor extends BasePresenter2<CompanyPitContract.PitPresenterCallback> implements CompanyPitContract.PitInteractor {

    protected final AuthRepository authRepository;

    public CompanyPitInteractor(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

    @Override
    public Single<Response<Void>> connectService(String username, String password) {
        return authRepository.adminLogin(username, password);
    }
}
