package com.meldalio.oneapp.billing.components.billingdevicelist;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldalio.oneapp.billing.components.devicedetails.DeviceDetailsActivity;
import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;

import java.io.Serializable;
import java.util.List;

import app.ui.ComponentProvider;
import app.ui.Logger2;
import app.ui.NavigationContracts;
import app.ui.NavigationPresenterImpl;
import app.ui.Navigable;
import app.ui.R;
import app.ui.SettingsCloseRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The devices the customer pays for in instalments (the list ServiceListRouter hands over), each
 * opening its details.
 */
public class BillingDevicesListActivity extends BaseActivity<NavigationContracts.NavigationPresenter> implements NavigationContracts.NavigationView {

    static final String EXTRA_DEVICES = "BillingDevicesListContract.Devices";

    public IServiceModelStream mServiceModelStream;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /** The devices paid for in instalments, loaded here. */
    public static Intent createIntent(Context context) {
        return new Intent(context, BillingDevicesListActivity.class);
    }

    /** The devices given (a serializable list of products). */
    public static Intent createIntent(Context context, Serializable devices) {
        return createIntent(context).putExtra(EXTRA_DEVICES, devices);
    }

    @Override
    protected void initPresenter() {
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        setPresenter(new NavigationPresenterImpl(this, new SettingsCloseRouter(this)));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void setView() {
        setContentView(R.layout.activity_billing_list);
        ((TextView) findViewById(R.id.billing_list_title)).setText(mLanguageService.getTranslationString(R.string.billing_devices_title));
        List<IService> devices = (List<IService>) getIntent().getSerializableExtra(EXTRA_DEVICES);
        if (devices != null) {
            showDevices(devices);
        } else {
            // opened without the list: the devices paid for in instalments are loaded
            disposables.add(mServiceModelStream.getIProductsListStream(null, true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        if (data.getStatus() == StreamData.Status.SUCCESS) {
                            showDevices(data.getData());
                        }
                    }, Logger2::logError));
        }
    }

    protected void showDevices(List<IService> devices) {
        ViewGroup container = findViewById(R.id.billing_list_container);
        container.removeAllViews();
        for (IService device : devices) {
            TextView row = (TextView) View.inflate(this, R.layout.billing_row, null);
            row.setText(device.getLabel() + "\n" + device.getName());
            row.setOnClickListener(v -> startActivity(DeviceDetailsActivity.createIntent(this, device.getId())));
            container.addView(row);
        }
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
