package app.ui;

/**
 * The parts of a screen-lock widget's MVP unit under the names its contracts give them:
 * {@link Interactor} is the view side (the widget, which the presenter is set on), {@link Presenter}
 * the logic side that reports to its presenter, {@link View} the navigation side and
 * {@link BaseView} the presenter itself.
 */
public final class MvpContract {

    private MvpContract() {
    }

    /** The view side: the widget, which gets its presenter and gives its context and action. */
    public interface Interactor<P extends ScreenLockWidgetContract.Presenter> extends ScreenLockWidgetContract.View<P> {
    }

    /** The logic side: reports its results to the presenter P. */
    public interface Presenter<P> extends BaseInteractor<P> {
    }

    /** The navigation side. */
    public interface View extends NavigationRouter {
    }

    /** The presenter of a screen-lock widget. */
    public interface BaseView extends ScreenLockWidgetContract.Presenter {
    }
}
