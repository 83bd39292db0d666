/*
 * Contract for action screens: the presenter's secondary action can step back through the router's
 * navigateBack, as ActionPresenter does.
 */
package app.ui;

public final class RouterContract {

    public interface LifecyclePresenter extends MessageContract.MessagePresenter {
        void onPrimaryAction();

        void onSecondaryAction();
    }

    public interface RouterInterface extends NavigationRouter {
        void navigateBack();
    }

    public interface ViewContract<P extends LifecyclePresenter> extends PresentableView<P> {
    }
}
