/*
 * Concrete banner presenter that supplies a null title and post-processes the error message
 * produced by BasePresenter.
 */
package app.ui;

import com.meldalio.oneapp.core.api.exception.RetrofitException;

public final class BannerPresenter extends BasePresenter<BannerContracts.ViewContract, BannerContracts.RouterContract, BannerContracts.InteractorContract> implements BannerContracts.PresenterContract {
    public BannerPresenter(BannerContracts.ViewContract view,
                              BannerContracts.InteractorContract interactor,
                              BannerContracts.RouterContract router) {
        super(view, router, interactor);
    }

    @Override
    public final String getTitle() {
        // A null title is passed on to performBannerAction, which then leaves the action's service
        // product id as fromBanner set it.
        return null;
    }

    @Override
    public final String getErrorMessage(Throwable error) {
        String postErrorMessage = super.getErrorMessage(error);
        // The base method returns null unless the error is a RetrofitException with a non-null
        // cause, so past this check the instanceof test is false and the cast below holds.
        if (postErrorMessage == null) {
            return null;
        }
        // Example: a cause message of "Timeout" returns "Timeout". A null or empty message falls
        // through to the base result, which is then "", so the result matches the base message in
        // every case.
        if (!(error instanceof RetrofitException) || ((RetrofitException) error).cause.getMessage() != null && !((RetrofitException) error).cause.getMessage().isEmpty()) {
            return ((RetrofitException) error).cause.getMessage();
        }
        return postErrorMessage;
    }
}
