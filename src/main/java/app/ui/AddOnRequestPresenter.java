package app.ui;

import com.meldalio.oneapp.notification.api.request.AddOnRequested;

/**
 * Presenter of the screen that rejects an add-on request: shows the request and sends the
 * rejection with its reason to the backend (manageServices/adminOrder/{id}).
 */
public class AddOnRequestPresenter extends BasePresenter3<AddOnRequestContract.View, Object, Object>
        implements AddOnRequestContract.Presenter {

    public AddOnRequestPresenter(AddOnRequestContract.View view) {
        super(view);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.showRequest(mView.getAddOnName(), mView.getRequesterName(), mView.getRequesterMsisdn());
    }

    @Override
    public void onRejectClicked(String reason) {
        mView.setLoading(true);
        mCompositeDisposable.add(mView.getNotificationRepository()
                .requestAddOn(mView.getOrderId(), new AddOnRequested(false, reason))
                .subscribe(response -> {
                    mView.setLoading(false);
                    mView.onRequestRejected(response);
                }, error -> {
                    mView.setLoading(false);
                    mView.showError(error);
                }));
    }
}
