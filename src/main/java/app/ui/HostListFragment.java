/*
 * Shows the home's devices as rows in a vertical list inside a ScrollView, with connected devices
 * first and disconnected ones after. newInstance puts the home id, product id and analytics map
 * into the arguments, and both loading and row taps read them back. Each onResume loads the
 * devices again and redraws the rows; onPause stops the load. Tapping a row starts the
 * host-details activity that the injected builder makes.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.homegateway.components.widget.DeviceItemView;
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.data.response.Device;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDeviceResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The devices (hosts) of the home in one list, connected ones first; a device opens its details.
 */
public class HostListFragment extends BaseFragment2<Object> {

    /**
     * Argument keys: newInstance writes them and onResume and showDevices read them, so the three
     * must stay in step.
     */
    private static final String ARG_HOME_ID = "HOME_ID";
    private static final String ARG_PRODUCT_ID = "PRODUCT_ID";
    private static final String ARG_ANALYTICS = "ANALYTICS_DATA";

    @Inject
    public IHgwDataManager mHgwDataManager;

    @Inject
    public IHomeGatewayBuilder mBuilder;

    /**
     * Holds the device load from onResume. clear (not dispose) lets the same container take a new
     * load on the next resume.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private LinearLayout mList;

    public static HostListFragment newInstance(String homeId, String productId, HashMap<String, String> analyticsData) {
        Bundle args = new Bundle();
        args.putString(ARG_HOME_ID, homeId);
        args.putString(ARG_PRODUCT_ID, productId);
        args.putSerializable(ARG_ANALYTICS, analyticsData);
        HostListFragment fragment = new HostListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No layout is inflated, so mList is the only container rows are added to.
        ScrollView scroll = new ScrollView(inflater.getContext());
        mList = new LinearLayout(inflater.getContext());
        mList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(mList);
        return scroll;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The load runs on the io scheduler and its result comes back on the main thread. A
        // failure is only logged, and the rows from the last load stay.
        mDisposables.add(mHgwDataManager.getHomeDevices(requireArguments().getString(ARG_HOME_ID), 60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDevices, AppLog::logError));
    }

    @SuppressWarnings("unchecked")
    private void showDevices(HgwHomeDeviceResponse response) {
        // Each result rebuilds the whole list, so old rows are removed first or every resume would
        // add them again.
        mList.removeAllViews();
        List<Device> devices = new ArrayList<>();
        // Either group may be null and is then skipped; connected devices come first.
        if (response.getConnected() != null) {
            devices.addAll(response.getConnected());
        }
        if (response.getDisconnected() != null) {
            devices.addAll(response.getDisconnected());
        }
        Bundle args = requireArguments();
        for (Device device : devices) {
            DeviceItemView row = new DeviceItemView(getContext());
            row.bind(device);
            // The listener captures this device and the arguments, so the id it sends is the row's
            // own. The analytics map comes back through an unchecked cast to HashMap.
            row.setOnClickListener(v -> startActivity(mBuilder.provideHostDetailsActivity(getContext(), args.getString(ARG_HOME_ID),
                    device.getId(), args.getString(ARG_PRODUCT_ID), (HashMap<String, String>) args.getSerializable(ARG_ANALYTICS), false)));
            mList.addView(row);
        }
    }

    @Override
    public void onPause() {
        // Clearing before the fragment pauses disposes the load, so showDevices does not run after
        // a pause.
        mDisposables.clear();
        super.onPause();
    }
}
