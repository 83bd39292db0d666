package app.ui;

/**
 * The blank home: the screen the app lands on when its home shell is switched off.
 */
public final class HomeBlankContract {

    private HomeBlankContract() {
    }

    public interface View extends PresentableView<HomeBlankPresenter> {
    }
}
