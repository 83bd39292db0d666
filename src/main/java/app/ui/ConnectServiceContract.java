package app.ui;

/**
 * The block of the Magenta eligibility screens that lets the user connect one more service.
 */
public final class ConnectServiceContract {

    private ConnectServiceContract() {
    }

    public interface View extends PresentableView<ConnectServicePresenter> {
        void setConnectServiceVisible(boolean visible);
    }
}
