/*
 * Shows one home device and lets the customer act on it, with HostDetailsPresenter in charge. The
 * presenter pushes the device and its internet and block states in through showDevice,
 * setInternetEnabled and setBlocked, and each of these rebuilds the whole content in refreshView.
 * Buttons there send taps back to the presenter, whose results come back as one message line, a
 * removal dialog or the end of the activity. Ids, analytics and the read-only flag come from the
 * activity's intent. The fragment fetches the home's time rules once by itself and lists them as
 * apply buttons.
 */
package com.meldalio.oneapp.homegateway.components.manageservice.components.hostdetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.meldalio.oneapp.homegateway.components.manageservice.components.edithost.EditHostFragment;
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.data.request.Identifier;
import com.meldalio.oneapp.homegatewayinterface.data.response.Device;

import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.ui.AppLog;

import javax.inject.Inject;

import app.R;
import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.DeviceActionsPresenter;
import app.ui.DeviceDetailsContracts;
import app.ui.HomeGatewaySubcomponent;
import app.ui.HomeNavigatorImpl;
import app.ui.HostDetailsPresenter;
import app.ui.HostDetailsView;
import app.ui.HostStatusView;
import app.ui.ScreenId;

/**
 * One device (host) of the home (HostDetailsActivity's page): its name, MAC address and state,
 * with pause/resume of its internet, block/unblock, a rename (edit host sheet) and its removal
 * from the home.
 */
public class HostDetailsFragment extends BaseFragment2<DeviceDetailsContracts.DeviceDetailsView>
        implements DeviceDetailsContracts.DeviceDetailsScreen {

    /**
     * Injected in initPresenter before the presenter is built, which needs both fields.
     */
    @Inject
    public IHgwDataManager mHgwDataManager;

    @Inject
    public IHomeGatewayBuilder mBuilder;

    private LinearLayout mContent;
    /**
     * Made anew on each refresh, so a message shown earlier disappears once the content is
     * rebuilt.
     */
    private TextView mMessage;
    private Device mDevice;
    private AlertDialog mDialog;
    /**
     * Until the presenter reports otherwise, the first button offers a pause and the second a
     * block.
     */
    private boolean mInternetEnabled = true;
    private boolean mBlocked;
    private HostDetailsPresenter mHostPresenter;
    /** The home's time rules, each offered to be applied to the device. */
    private List<TimeRuleResponse> mRules;
    /**
     * Besides disposal, a non-empty set marks a time rule request as running.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        mHostPresenter = new HostDetailsPresenter(this, new HomeNavigatorImpl(requireContext(), mBuilder), new DeviceActionsPresenter(mHgwDataManager));
        setPresenter(mHostPresenter);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setLoadingVisible looks for the progress bar inside this layout and does nothing if it
        // has none.
        View view = inflater.inflate(R.layout.activity_hgw_list, container, false);
        mContent = view.findViewById(R.id.hgw_list_content);
        // renamed in the edit sheet: the device loads again
        getParentFragmentManager().setFragmentResultListener(EditHostFragment.RESULT_RENAMED, this, (key, result) -> mPresenter.onRefresh());
        return view;
    }

    /**
     * The activity adds this page without arguments, so every id comes from the activity's intent.
     */
    private Intent getIntent() {
        return requireActivity().getIntent();
    }

    @Override
    public String getHomeId() {
        return getIntent().getStringExtra(HostDetailsActivity.EXTRA_HOME_ID);
    }

    @Override
    public String getDeviceId() {
        return getIntent().getStringExtra(HostDetailsActivity.EXTRA_HOST_ID);
    }

    @Override
    public String getDeviceName() {
        // Null until the presenter has shown a device.
        return mDevice != null ? mDevice.getName() : null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public HashMap<String, String> getAnalyticsData() {
        // Null when the intent carries no analytics data.
        return (HashMap<String, String>) getIntent().getSerializableExtra(HostDetailsActivity.EXTRA_ANALYTICS);
    }

    /** The screen is opened on no action of its own. */
    @Override
    public ScreenId getDeviceAction() {
        return null;
    }

    /** The screen runs no gateway transaction of its own. */
    @Override
    public Identifier getIdentifier() {
        return null;
    }

    @Override
    public boolean isEditable() {
        // Opened from Wi-Fi settings, the page is read-only; without the extra it is editable.
        return !getIntent().getBooleanExtra(HostDetailsActivity.EXTRA_WIFI_SETTINGS, false);
    }

    @Override
    public void showDevice(Device device) {
        mDevice = device;
        refreshView();
    }

    /** The device with its state and, where editable, its actions. */
    @Override
    public void refreshView() {
        // Clearing first makes each refresh replace the content rather than append to it.
        mContent.removeAllViews();
        // Before the first device arrives, the page stays empty.
        if (mDevice == null) {
            return;
        }
        HostDetailsView details = new HostDetailsView(requireContext());
        details.bind(mDevice);
        mContent.addView(details);
        HostStatusView state = new HostStatusView(requireContext());
        state.bind(mDevice);
        mContent.addView(state);
        mMessage = new TextView(requireContext());
        mMessage.setVisibility(View.GONE);
        mContent.addView(mMessage);
        // A read-only page gets no action buttons and never fetches time rules.
        if (!isEditable()) {
            return;
        }
        // Label and action follow the state. With the internet on, the button shows the pause
        // label and calls onPauseClicked; once setInternetEnabled(false) rebuilds the page, it
        // shows the resume label.
        mContent.addView(button(mInternetEnabled ? R.string.hgw_pause_internet : R.string.hgw_resume_internet,
                v -> {
                    if (mInternetEnabled) {
                        mPresenter.onPauseClicked();
                    } else {
                        mPresenter.onResumeClicked();
                    }
                }));
        mContent.addView(button(mBlocked ? R.string.hgw_unblock_device : R.string.hgw_block_device,
                v -> {
                    if (mBlocked) {
                        mPresenter.onUnblockClicked();
                    } else {
                        mPresenter.onBlockClicked();
                    }
                }));
        mContent.addView(button(R.string.hgw_edit, v -> mPresenter.onEditClicked()));
        mContent.addView(button(R.string.hgw_remove_device, v -> mPresenter.onDeleteClicked()));
        if (mRules == null) {
            // A request is already running, so this refresh only shows the buttons and waits for
            // it.
            if (mDisposables.size() > 0) {
                return;
            }
            // In order: the first refresh starts the request and returns, and any refresh
            // meanwhile stops at the check above. On success mRules is set and the page is
            // rebuilt, which now reaches the loop. The current time in milliseconds is passed as a
            // string.
            mDisposables.add(mHgwDataManager.getAvailableTimeRules(getHomeId(), String.valueOf(System.currentTimeMillis()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rules -> {
                        // No current rules gives an empty list, which still ends the fetching:
                        // there are no rule buttons and no further requests.
                        mRules = rules.getCurrentRules() != null ? rules.getCurrentRules() : new ArrayList<>();
                        refreshView();
                    }, throwable -> {
                        AppLog.logError(throwable);
                        // Emptying the set lets the next refresh try again.
                        mDisposables.clear();
                    }));
            return;
        }
        for (TimeRuleResponse rule : mRules) {
            Button apply = new Button(requireContext());
            apply.setText(mLanguageService.getTranslationString(R.string.hgw_apply_time_rule) + ": " + rule.getName());
            // Each button applies its rule by id.
            apply.setOnClickListener(v -> mHostPresenter.onApplyTimeRuleClicked(rule.getId()));
            mContent.addView(apply);
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is closed along with the view so it does not outlive it. mRules is a field,
        // so it stays cached for a new view.
        dismissDialog();
        mDisposables.clear();
        super.onDestroyView();
    }

    private Button button(int label, View.OnClickListener listener) {
        Button button = new Button(requireContext());
        button.setText(mLanguageService.getTranslationString(label));
        button.setOnClickListener(listener);
        return button;
    }

    @Override
    public void setInternetEnabled(boolean isEnabled) {
        // Each state change rebuilds the whole page so the button labels follow.
        mInternetEnabled = isEnabled;
        refreshView();
    }

    @Override
    public void setBlocked(boolean isBlocked) {
        mBlocked = isBlocked;
        refreshView();
    }

    private void message(int text) {
        // Does nothing before the first device is shown; a later message replaces the earlier one.
        if (mMessage != null) {
            mMessage.setText(mLanguageService.getTranslationString(text));
            mMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPauseDialog() {
        message(R.string.hgw_device_paused);
    }

    @Override
    public void showResumeDialog() {
        message(R.string.hgw_device_resumed);
    }

    @Override
    public void showBlockDialog() {
        message(R.string.hgw_device_blocked);
    }

    @Override
    public void showNoInternet() {
        message(R.string.hgw_device_offline);
    }

    @Override
    public void showErrorMessage(int message) {
        message(message);
    }

    @Override
    public void showTitle(int title) {
        requireActivity().setTitle(mLanguageService.getTranslationString(title));
    }

    /** The removal asks first. */
    @Override
    public void showEditDialog() {
        // Kept so dismissDialog and onDestroyView can close it. Confirming calls
        // onRemovedConfirmed and cancelling calls onCancel.
        mDialog = new AlertDialog.Builder(requireContext())
                .setMessage(mLanguageService.getTranslationString(R.string.hgw_remove_device_question))
                .setPositiveButton(mLanguageService.getTranslationString(R.string.hgw_remove_device), (dialog, which) -> mPresenter.onRemovedConfirmed())
                .setNegativeButton(mLanguageService.getTranslationString(R.string.hgw_cancel), (dialog, which) -> mPresenter.onCancel())
                .show();
    }

    @Override
    public void showSuccessDialog() {
        message(R.string.hgw_host_renamed);
    }

    @Override
    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            // Cleared so a second call does nothing.
            mDialog = null;
        }
    }

    @Override
    public void onDeviceRemoved() {
        // Removal ends the activity, since the device it shows is gone.
        requireActivity().finish();
    }

    @Override
    public void showLoading() {
        setLoadingVisible(true);
    }

    @Override
    public void hideProgress() {
        setLoadingVisible(false);
    }

    @Override
    public void onHideLoading() {
        // Same as hideProgress.
        hideProgress();
    }

    private void setLoadingVisible(boolean visible) {
        // After the view is destroyed getView is null, and the call does nothing.
        View progress = getView() != null ? getView().findViewById(R.id.progress_bar) : null;
        if (progress != null) {
            progress.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Back on the screen: the device loads again. */
    @Override
    public void onResume() {
        super.onResume();
        // Skipped until a device has been shown once.
        if (mDevice != null) {
            mPresenter.onRefresh();
        }
    }
}
