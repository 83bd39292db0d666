package app.ui;

/**
 * MessageContract.MessagePresenter with goBack, which hands back navigation to the router.
 */
public interface PukCodeRouterContract extends MessageContract.MessagePresenter{

    void goBack();
}
