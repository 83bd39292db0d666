/*
 * Lists the home's devices, connected and then disconnected, as checkable rows and opens the time
 * periods step for the checked ones. newInstance stores the home id and analytics map as
 * arguments; onViewCreated fetches the devices with the home id and showDevices rebuilds the rows.
 * Every check change re-derives the Next button's state from mRows, and onNextClicked builds the
 * rule from the same rows. The fetch is cleared when the view is destroyed.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.data.response.Device;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDeviceResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The first step of a new time rule from the home's devices: the devices it will pause are chosen,
 * then the periods step follows. Next is offered once a device is chosen.
 */
public class DeviceSelectionFragment extends BaseFragment2<Object> {

    /**
     * Keys of the arguments newInstance writes and onViewCreated and onNextClicked read back.
     */
    private static final String ARG_HOME_ID = "HOME_ID";
    private static final String ARG_ANALYTICS = "ANALYTICS_DATA";

    /**
     * Null until initPresenter injects it; onViewCreated uses it to fetch the devices.
     */
    @Inject
    public IHgwDataManager mHgwDataManager;

    @Inject
    public IHomeGatewayBuilder mBuilder;

    /**
     * Holds the device fetch; onDestroyView clears it so a late response cannot reach the
     * destroyed views.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * One entry per row in mList, in the same order; getSelectedDevices reads the checked state
     * from here, not from the views.
     */
    private final List<DeviceSelectionView> mRows = new ArrayList<>();
    private LinearLayout mList;
    private Button mNext;

    /**
     * The analytics map goes in as a Serializable; onNextClicked casts it back to a HashMap.
     */
    public static DeviceSelectionFragment newInstance(String homeId, HashMap<String, String> analyticsData) {
        Bundle args = new Bundle();
        args.putString(ARG_HOME_ID, homeId);
        args.putSerializable(ARG_ANALYTICS, analyticsData);
        DeviceSelectionFragment fragment = new DeviceSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills mHgwDataManager and mBuilder from the home gateway subcomponent.
     */
    @Override
    protected void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        mList = new LinearLayout(inflater.getContext());
        mList.setOrientation(LinearLayout.VERTICAL);
        mNext = new Button(inflater.getContext());
        mNext.setText(mLanguageService.getTranslationString(R.string.hgw_edit_periods));
        // Off from the start: with no row checked there is nothing for the periods step to pause.
        mNext.setEnabled(false);
        mNext.setOnClickListener(v -> onNextClicked());
        content.addView(mList);
        content.addView(mNext);
        scroll.addView(content);
        return scroll;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A failed fetch is only logged, so the list stays empty and Next stays disabled.
        mDisposables.add(mHgwDataManager.getHomeDevices(requireArguments().getString(ARG_HOME_ID), 60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDevices, AppLog::logError));
    }

    private void showDevices(HgwHomeDeviceResponse response) {
        // Both are cleared so that a repeated response replaces the rows instead of appending to
        // them.
        mList.removeAllViews();
        mRows.clear();
        List<Device> devices = new ArrayList<>();
        // Either group may be null; a missing group just adds no rows.
        if (response.getConnected() != null) {
            devices.addAll(response.getConnected());
        }
        if (response.getDisconnected() != null) {
            devices.addAll(response.getDisconnected());
        }
        for (Device device : devices) {
            DeviceSelectionView row = new DeviceSelectionView(getContext());
            row.bind(device);
            // Each change re-counts every checked row: Next is enabled while at least one row is
            // checked, for example checking two rows and then unchecking one leaves it on.
            row.setOnCheckedChangeListener((button, checked) -> mNext.setEnabled(!getSelectedDevices().isEmpty()));
            mRows.add(row);
            mList.addView(row);
        }
    }

    /**
     * Devices come back in row order, connected before disconnected.
     */
    private List<Device> getSelectedDevices() {
        List<Device> selected = new ArrayList<>();
        for (DeviceSelectionView row : mRows) {
            if (row.isChecked()) {
                selected.add(row.getDevice());
            }
        }
        return selected;
    }

    /**
     * The cast holds because newInstance stored a HashMap under this key; getSerializable returns
     * it only as Serializable.
     */
    @SuppressWarnings("unchecked")
    private void onNextClicked() {
        // Without a callback the tap does nothing.
        if (mFragmentCallback != null) {
            // A new random UUID string is made on each tap, so two taps pass two different values.
            mFragmentCallback.openFullBottomSheetFragment(mBuilder.provideTimePeriodFragment(getContext(),
                    new TimeRuleDetailResponse(getSelectedDevices()), requireArguments().getString(ARG_HOME_ID),
                    UUID.randomUUID().toString(), (HashMap<String, String>) requireArguments().getSerializable(ARG_ANALYTICS)));
        }
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose keeps the composite usable if the view is created again.
        mDisposables.clear();
        super.onDestroyView();
    }
}
