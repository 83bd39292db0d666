/*
 * Drives the PUK code retrieval screen. onCreate reads the product from the view, shows its name
 * and SIM label, sets a matching hint and requests the PUK code at once. The request sends the
 * product id, the SIM identifier and the view's PUK length to the interactor. When showInput gets
 * a code, it clears loading and then shows the code in a dialog, or hides progress if the code is
 * empty. getPukResponse supplies the network error transformer, whose retry runs
 * PukCodeRefreshRunnable against this presenter.
 */
package app.ui;

import app.ui.PukCodeRetrievalContracts2.PresenterContract;
import app.ui.PukCodeRetrievalContracts2.RouterContract;
import app.ui.PukCodeRetrievalContracts2.ViewContract;
import app.ui.PukCodeRetrievalContracts2.ViewStateContract;
import app.ui.ResourceIds10.StringIds;

import com.meldalio.oneapp.service.api.response.PukCodeResponse;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import io.reactivex.schedulers.Schedulers;

public final class PukCodeRetrievalPresenter2
        extends BasePresenter3<ViewContract, RouterContract, PresenterContract>
        implements ViewStateContract {

    /**
     * Set in onCreate and read by retrievePukCode and the retry runnable, so neither may run
     * before onCreate.
     */
    protected DetailedProduct product;
    protected String productName;
    protected String simName;

    protected Translator stringProvider;

    public PukCodeRetrievalPresenter2(ViewContract viewContract,
                                      RouterContract routerContract,
                                      PresenterContract interactor,
                                      Translator translator) {
        super(viewContract, routerContract, interactor);
        stringProvider = translator;
    }

    // region: Presenter
    @Override
    public final void onCreate() {
        super.onCreate();

        product = mView.getProduct();

        productName = product.getName();
        // The SIM label prefers the SIM identifier name and falls back to the raw identifier; it
        // is displayed through showError.
        simName = product.hasSimIdentifierName() ? product.getSimIdentifierName() : product.getSimIdentifier();

        mView.showInfo(productName);
        mView.showError(simName);

        // The hint wording follows whichever source the SIM label came from.
        int hint = product.hasSimIdentifierName() ? StringIds.puk_hint_sim_name : StringIds.puk_hint_sim_identifier;
        mView.setHint(stringProvider.getTranslationString(hint));

        retrievePukCode();
    }
    // endregion

    @Override
    public final void retrievePukCode() {
        mView.setLoading(true);
        mInteractor.submitPukRequest(product.getId(), product.getSimIdentifier(), mView.getPukLength());
    }

    // region: ViewStateContract
    @Override
    public final void showInput(CharSequence code) {
        mView.setLoading(false);

        // An empty code, as judged by StringUtils2, ends with progress hidden and no dialog.
        if (StringUtils2.isEmpty(code)) {
            mView.hideProgress();
        } else {
            mView.showDialog(productName, code);
        }
    }
    // endregion

    // region: Network error

    @Override
    public final TypeTransformer<PukCodeResponse> getPukResponse() {
        NetworkErrorComposerFactory.reset();

        // The retry runnable resubmits the request but does not call setLoading(true) the way
        // retrievePukCode does.
        return NetworkErrorComposerFactory.composeWithFlag(mView.getViewContext(),
                new PukCodeRefreshRunnable(this),
                Schedulers.io(),
                new ActionBehaviour("Action.CloseHost"),
                true);
    }

    // endregion
}
