package app.ui;

import android.os.Bundle;

import com.meldalio.oneapp.service.components.landing.ServiceLandingFragment;

/**
 * Puts the services landing of the screen's category into the connected services screen.
 */
public final class ConnectedServicePresenter extends BasePresenter3<ConnectedServiceContract.View, Object, Object>
        implements ConnectedServiceContract.Presenter {

    public ConnectedServicePresenter(ConnectedServiceContract.View view) {
        super(view);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The landing reads its category from this argument (ServiceLandingFragment.getLandingContext).
        Bundle arguments = new Bundle();
        arguments.putSerializable("ServiceLandingContract.ServiceCategory", mView.getServiceCategory());
        ServiceLandingFragment fragment = new ServiceLandingFragment();
        fragment.setArguments(arguments);
        mView.showContentFragment(fragment);
    }

    /**
     * The screen holds no work of its own to cancel; the landing's pages stop with their lifecycle.
     */
    @Override
    public void onBackPressed() {
    }
}
