/*
 * Routes banner clicks and the campaign-action result between view, interactor and router. A click
 * on a campaign-action banner shows progress and hands the banner to the interactor. Success comes
 * back through onPostSuccess to the router, and failures reach showError, which only logs them.
 * onStop cancels the interactor's requests and onResume refreshes the view.
 */
package app.ui;

import com.meldalio.oneapp.bannerinterface.Banner;
import com.meldalio.oneapp.core.api.exception.RetrofitException;

public abstract class BasePresenter<V extends BannerContract.View2, R extends BannerContract.Router, I extends BannerContract.Interactor> extends BasePresenter3<V, R, I> implements BannerContract.Presenter {
    public BasePresenter(V view, R router, I interactor) {
        super(view, router, interactor);
    }

    /**
     * Passed to performBannerAction as its second argument; a null or empty value keeps the
     * action's default service product id.
     */
    protected abstract String getTitle();

    @Override
    public void onStop() {
        super.onStop();
        ((BannerContract.Interactor) this.mInteractor).disposeAllSubscription();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BannerContract.View2) this.mView).refreshView();
    }

    @Override
    public final void onBannerClicked(Banner banner) {
        if (banner.getCtaType() == Banner.CtaType.CAMPAIGN_ACTION) {
            ((BannerContract.View2) this.mView).showProgress();
            ((BannerContract.Interactor) this.mInteractor).performBannerAction(banner, this.getTitle());
        } else if (banner.getCtaType() != Banner.CtaType.URL || banner.getTargetUrl() == null) {
        } else {
            ((BannerContract.Router) this.mRouter).openUrl(banner.getTargetUrl());
        }
    }

    @Override
    public final void onPostSuccess() {
        ((BannerContract.Router) this.mRouter).openPostSuccessScreen();
    }

    @Override
    public final TypeTransformer createErrorHandler() {
        return new CampingPostErrorLoader<>(((BannerContract.View2) this.mView).getViewContext());
    }

    @Override
    public final void showError(Throwable throwable) {
        Logger2.logError(throwable);
    }

    @Override
    public String getErrorMessage(Throwable throwable) {
        String errMsg = null;

        if (throwable instanceof RetrofitException) {
            final RetrofitException exception = (RetrofitException) throwable;
            if (exception.cause != null) {
                // Example: a cause message of "Timeout" gives "Timeout", and a null or empty
                // message gives "". A missing cause or a non-Retrofit error leaves the result
                // null.
                errMsg = exception.cause.getMessage() == null || exception.cause.getMessage().isEmpty() ? "" : exception.cause.getMessage();
            }
        }

        return errMsg;
    }
}
