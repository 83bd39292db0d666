package app.ui;

/**
 * The presenter of the blank home. The screen shows nothing of its own, so the presenter only
 * follows the screen's lifecycle.
 */
public class HomeBlankPresenter extends BasePresenter3<HomeBlankContract.View, Object, Object> implements PasscodeScreenView {

    public HomeBlankPresenter(HomeBlankContract.View view) {
        super(view);
    }
}
