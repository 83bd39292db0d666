/*
 * Sends a PUK code request down the route chosen by selectedId, runs it through the transformer
 * the view-state supplies, and shows the returned code through showInput. The subscription goes
 * into mCompositeDisposable.
 */
package app.ui;

import com.meldalio.oneapp.service.api.response.PukCodeResponse;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

public final class PukCodeRetrievalPresenter extends BasePresenter2<PukCodeRetrievalContracts2.ViewStateContract> implements PukCodeRetrievalContracts2.PresenterContract {
    private final CallListUseCase apiService;

    public PukCodeRetrievalPresenter(CallListUseCase pukServiceInvoker) {
        this.apiService = pukServiceInvoker;
    }

    @Override
    public final void submitPukRequest(String pid, String selectedOption, int selectedId) {
        Single<PukCodeResponse> singleStreamData = null;
        // Example: selectedId 2 calls requestPukCodeByPhone, 1 calls requestPukCode, and 3 leaves
        // the stream null.
        if (selectedId != 1) {
            if (selectedId == 2) {
                singleStreamData = apiService.requestPukCodeByPhone(pid, selectedOption);
            }
        } else {
            singleStreamData = apiService.requestPukCode(pid, selectedOption);
        }
        // With no matching route, nothing is subscribed and the view gets no callback.
        if (singleStreamData != null) {
            // A null transformer throws NullPointerException. Errors go to
            // Functions.ON_ERROR_MISSING, which forwards them to RxJavaPlugins.onError.
            mCompositeDisposable.add(Single.wrap(((SingleTransformer<PukCodeResponse, PukCodeResponse>) ObjectHelper.requireNonNull(mPresenter.getPukResponse(), "transformer is null")).apply(singleStreamData))
                    .subscribe(new PukCodeResultConsumer(this), Functions.ON_ERROR_MISSING));
        }
    }

    /**
     * Writes the code from the response into the view's input.
     */
    static void handlePukResponse(PukCodeRetrievalPresenter presenter, PukCodeResponse response) {
        presenter.mPresenter.showInput(response.getPukCode());
    }
}
