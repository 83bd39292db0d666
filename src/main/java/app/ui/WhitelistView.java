/*
 * Lists the home's devices as switch rows. On attach the devices are fetched off the main thread
 * and drawn, connected ones first. Each user toggle sends a whitelist or remove call, then after
 * one second fetches the devices again and redraws every row. All fetches share one disposable
 * container, which detaching empties.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.LinearLayout;

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.data.response.Device;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDeviceResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The devices of the home with their whitelist switch, loaded while the view is attached. Turning
 * a switch on whitelists the device, off removes its rule; the devices then load again, past the
 * cache, so a switch turned back holds the rule the gateway has now.
 */
@SuppressLint("ViewConstructor")
public class WhitelistView extends LinearLayout {

    @Inject
    public IHgwDataManager mHgwDataManager;

    private final String mHomeId;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public WhitelistView(Context context, String homeId) {
        super(context);
        setOrientation(VERTICAL);
        mHomeId = homeId;
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs each time the view is attached; an error is only logged, leaving the rows as they
        // were.
        mDisposables.add(mHgwDataManager.getHomeDevices(mHomeId, 60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDevices, AppLog::logError));
    }

    @Override
    protected void onDetachedFromWindow() {
        // clear, not dispose, keeps the container usable, so a view attached again can still add
        // its load; pending loads and reloads stop here.
        mDisposables.clear();
        super.onDetachedFromWindow();
    }

    private void showDevices(HgwHomeDeviceResponse response) {
        // A reload replaces the rows instead of adding to them.
        removeAllViews();
        List<Device> devices = new ArrayList<>();
        if (response.getConnected() != null) {
            devices.addAll(response.getConnected());
        }
        if (response.getDisconnected() != null) {
            devices.addAll(response.getDisconnected());
        }
        for (Device device : devices) {
            WhitelistItemView row = new WhitelistItemView(getContext());
            row.bind(device);
            // Only presses reach here, so bind's setChecked starts no call; the rule id is the one
            // from the load that drew this row.
            row.setOnSwitchChangedListener((button, checked) -> {
                if (checked) {
                    mHgwDataManager.whitelistDevice(mHomeId, device.getMac(), device.getWhitelistRuleId());
                } else {
                    mHgwDataManager.removeWhitelistDevice(mHomeId, device.getMac(), device.getWhitelistRuleId(), "");
                }
                // The reload passes 0 where the attach load passes 60, and its result redraws the
                // whole list through showDevices.
                mDisposables.add(Observable.timer(1, TimeUnit.SECONDS, Schedulers.io())
                        .flatMap(tick -> mHgwDataManager.getHomeDevices(mHomeId, 0))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showDevices, AppLog::logError));
            });
            addView(row);
        }
    }
}
