package app.ui;

/**
 * The contract of the single-action screens (message, primary and secondary action) that can also
 * be finished from the presenter: the RouterContract screens plus onFinish.
 */
public final class ActionContract {

    public interface LifecyclePresenter extends RouterContract.LifecyclePresenter {
        /**
         * The screen is done; the presenter closes it.
         */
        void onFinish();
    }

    public interface RouterInterface extends RouterContract.RouterInterface {
    }

    public interface ViewContract<P extends LifecyclePresenter> extends RouterContract.ViewContract<P> {
    }
}
