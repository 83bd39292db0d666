package app.ui;

/**
 * Presenter of the inbox's success screens: shows the title and message the screen holds; the
 * button closes the screen.
 */
public class InboxPresenter extends ContentPresenter<InboxContract.View, NavigationRouter, BaseInteractor<?>>
        implements InboxActionSuccessComponent {

    public InboxPresenter(InboxContract.View view) {
        super(view);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.setTitle(mView.getSuccessTitle());
        mView.setMessage(mView.getSuccessMessage());
    }

    @Override
    public void onPrimaryAction() {
        mView.finish();
    }
}
