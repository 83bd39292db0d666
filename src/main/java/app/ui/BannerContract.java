package app.ui;

import com.meldalio.oneapp.bannerinterface.Banner;

public final class BannerContract {

    public interface View2<P extends Presenter> extends PresentableView<P> {
        void showProgress();

        void refreshView();
    }

    /** The view of a banner screen. */
    public interface View<P extends Presenter> extends View2<P> {
    }

    /**
     * Interactor contract between presenter and interactor
     */
    public interface Interactor<P extends Presenter> extends BaseInteractor<P> {
        /**
         * serviceProductId may be null or empty; then the action's value is not overridden.
         */
        void performBannerAction(Banner banner, String serviceProductId);

        /** Ends the running requests. */
        void disposeAllSubscription();
    }

    /**
     * Presenter contract between presenter and view
     */
    public interface Presenter extends PasscodeScreenView {
        void onBannerClicked(Banner banner);

        /**
         * Called on the main thread after every send has completed.
         */
        void onPostSuccess();

        /**
         * Applied to the action chain before it is subscribed.
         */
        TypeTransformer createErrorHandler();

        void showError(Throwable throwable);
    }

    /**
     * Router contract interface between the presenter/view and the router.
     */
    public interface Router extends NavigationRouter {
        void openPostSuccessScreen();
    }

}
