/*
 * Shows a list of slave SIM services as rows, and an empty state or a progress bar in place of the
 * list when needed. The presenter fills the screen through the contract's view methods, and
 * tapping a row hands that service back to the presenter. While the fragment is resumed, an alert
 * presenter for the alert container is subscribed to the injected message queue. A successful
 * result from a launched screen adds an alert message and forwards the returned service to the
 * presenter.
 */
package com.meldalio.oneapp.service.components.manageservice.components.slaveSim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.utils.alert.AlertContainerView;
import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;
import com.meldalio.oneapp.service.data.entities.service.InstanceService;

import app.ui.AlertContainerPresenter;
import app.ui.AlertHandler;
import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import javax.inject.Inject;
import app.ui.MessageQueue;
import app.ui.R;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.SlaveSimContract;

public class SlaveSimFragment extends BaseFragment2<SlaveSimContract.Presenter> implements SlaveSimContract.View {

    @Inject
    public MessageQueue mAlertManager;

    /**
     * Set in onResume and cleared in onPause, so it is non-null only between those two calls.
     */
    protected AlertHandler mAlertListener;

    @Inject
    public ServiceBuilder mBuilder;

    @BindView(R.id.alert_container_view)
    AlertContainerView mAlertContainerView;

    @BindView(R.id.progress_bar)
    AppProgressBar mProgressBar;

    @BindView(R.id.sim_container)
    protected LinearLayout mSimContainer;

    @BindView(R.id.empty_container)
    protected LinearLayout mEmptyContainer;

    @BindView(R.id.scroll_view)
    protected ScrollView mScrollView;

    @BindView(R.id.toolbar)
    protected AppFullBottomSheetToolbar mToolbar;

    @BindView(R.id.back_button)
    AppButton mBackButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.component_slave_sim_fragment, container, false);
    }

    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).process(this);
        // This has to come after the component call above, because mBuilder is an injected field
        // and stays null until injection has run.
        mBuilder.build(this);
    }

    @Override
    public final void setNavigationListener(View.OnClickListener listener) {
        // the toolbar uses the fragment's own close listener, not the given one
        mToolbar.setNavigationOnClickListener(dismissListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The back button calls the same dismissListener as the toolbar and passes null as the
        // clicked view.
        mBackButton.setOnClickListener(v -> dismissListener.onClick(null));
    }

    @Override
    public final void addSimItem(InstanceService mSlaveService, boolean isLastItem) {
        SlaveSimItemView simItem = new SlaveSimItemView(getContext());
        simItem.mSimName.setText(mSlaveService.getName());
        simItem.mSimDescription.setText(mSlaveService.getLabel());
        // Every row except the last gets a visible divider. For example, with three services, rows
        // one and two show it and row three does not.
        simItem.mDevider.setVisibility(!isLastItem ? View.VISIBLE : View.GONE);
        // Each lambda captures its own service, so a tap selects the row's service and not the
        // latest one added.
        simItem.setOnClickListener(v -> mPresenter.selectService(mSlaveService));
        // Rows are added in call order, and nothing here removes old rows, so clearSimItems must
        // run before the list is refilled or rows appear twice.
        mSimContainer.addView(simItem);

    }

    @Override
    public final String getSlaveSimServiceId() {
        // Bundle.getString returns null when the key is absent.
        return getArguments().getString("slaveSimServiceId");
    }

    @Override
    public final void setLoading(boolean isLoading) {
        mProgressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        // setEmptyVisible also sets the scroll view's visibility, so whichever of the two methods
        // runs last decides whether the list is shown.
        mScrollView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void clearSimItems() {
        mSimContainer.removeAllViews();
    }

    @Override
    public final void setEmptyVisible(boolean isVisible) {
        mEmptyContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mScrollView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public final BaseFragment<SlaveSimContract.Presenter> getBaseFragment() {
        return this;
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // Only a result for request code 111 that comes back with RESULT_OK and non-null data
            // is handled, and all other results are ignored.
            if (requestCode == 111) {
                if (data != null) {
                    handleInstanceActivationResponse(data);
                }
            }
        }
    }
    private void handleInstanceActivationResponse(Intent data) {
        if (mAlertManager != null) {
            // The flags are checked in order, so if both are set the deactivate message wins. If
            // neither is set, the default message is shown.
            if (data.getBooleanExtra("slaveSimServiceDeactivateinstance", false)) {
                mAlertManager.show(mLanguageService.getTranslationString(R.string.deactivate_instance_message),
                        5000,
                        true);
            } else if (data.getBooleanExtra("slaveSimServiceUpgradeinstance", false)) {
                mAlertManager.show(mLanguageService.getTranslationString(R.string.upgrade_instance_message),
                        5000,
                        true);
            } else {
                mAlertManager.show(mLanguageService.getTranslationString(R.string.default_message),
                        5000,
                        true);
            }
        }
        // This runs even when mAlertManager is null, so the presenter gets the service whether or
        // not an alert was shown. The extra is cast directly, so a missing extra passes null.
        mPresenter.onInstanceResult((InstanceService) data.getSerializableExtra("slaveSimService"));
    }
    @Override
    public void onResume() {
        super.onResume();
        // A new alert presenter is made on each resume, because onPause drops the previous one
        // after unsubscribing it.
        mAlertListener = new AlertContainerPresenter(mAlertContainerView);
        if (mAlertManager != null) {
            mAlertManager.subscribe(mAlertListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAlertManager != null) {
            // Unsubscribing the same instance that was subscribed stops the queue from delivering
            // alerts to the container while the fragment is paused.
            mAlertManager.unsubscribe(mAlertListener);
        }
        mAlertListener = null;
    }

}
