package app.ui;

/**
 * Shows the texts of a manage-service success screen and closes it on the button.
 */
public final class ServiceActionSuccessPresenter
        extends ContentPresenter<ServiceActionSuccessContract.View, NavigationRouter, BaseInteractor<?>>
        implements ServiceActionSuccessContract.Presenter {

    public ServiceActionSuccessPresenter(ServiceActionSuccessContract.View view) {
        super(view);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A text the intent lacks stays hidden: the base screen shows a text only once it is set.
        String title = mView.getSuccessTitle();
        if (title != null) {
            mView.setTitle(title);
        }
        String message = mView.getSuccessMessage();
        if (message != null) {
            mView.setMessage(message);
        }
        mView.setButtonText(mView.getViewContext().getString(R.string.service_action_success_button));
    }

    @Override
    public void onPrimaryAction() {
        mView.finish();
    }
}
