/*
 * Lists the devices as text rows in the shared billing list layout. initPresenter builds a
 * DeviceListPresenter from a DeviceListRouter and a DeviceListInteractor over the injected
 * services. onViewStarted and onViewStopped toggle the spinner, onProductsLoaded draws the rows
 * and the empty message, and onRefresh shows the error message with a reload tap. A tapped row
 * goes to the presenter's openDevice, and getProducts returns any list passed through the intent.
 */
package com.meldalio.oneapp.billing.components.billingdevicelist;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;

import java.io.Serializable;
import java.util.List;

import app.ui.BillingBuilder;
import app.ui.CardItem;
import app.ui.ComponentProvider;
import app.ui.DeviceListContract;
import app.ui.DeviceListInteractor;
import app.ui.DeviceListPresenter;
import app.ui.DeviceListRouter;
import app.ui.IntentFactory;
import app.ui.Navigable;
import app.ui.R;

/**
 * The devices the customer pays for in instalments (the list ServiceListRouter hands over, else
 * loaded by DeviceListInteractor), each opening its details through DeviceListRouter.
 */
public class BillingDevicesListActivity extends BaseActivity<DeviceListContract.Presenter> implements DeviceListContract.View2 {

    /**
     * Key under which the second createIntent stores the devices and getProducts reads them.
     */
    static final String EXTRA_DEVICES = "BillingDevicesListContract.Devices";

    /**
     * Injected; used here only to build the DeviceListInteractor.
     */
    public IServiceModelStream mServiceModelStream;

    /**
     * Injected; used here only to build the DeviceListRouter.
     */
    public BillingBuilder mBillingBuilder;

    /** The devices paid for in instalments, loaded here. */
    public static Intent createIntent(Context context) {
        // Carries no extra, so getProducts returns null.
        return new Intent(context, BillingDevicesListActivity.class);
    }

    /** The devices given (a serializable list of products). */
    public static Intent createIntent(Context context, Serializable devices) {
        return createIntent(context).putExtra(EXTRA_DEVICES, devices);
    }

    /**
     * Injection must come first, because the router and interactor are built from the injected
     * fields.
     */
    @Override
    protected void initPresenter() {
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        // the device settings are the system's settings of this app
        setPresenter(new DeviceListPresenter(this, new DeviceListRouter(this, mBillingBuilder, IntentFactory::getSettingsIntent),
                new DeviceListInteractor(mServiceModelStream)));
    }

    @Override
    protected void setView() {
        // Reuses the shared billing list layout.
        setContentView(R.layout.activity_billing_list);
        ((TextView) findViewById(R.id.billing_list_title)).setText(mLanguageService.getTranslationString(R.string.billing_devices_title));
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<IService> getProducts() {
        // Null when the activity was started without devices. The unchecked cast assumes a list of
        // IService.
        return (List<IService>) getIntent().getSerializableExtra(EXTRA_DEVICES);
    }

    /** One row a device; none tells there are none. */
    @Override
    public void onProductsLoaded(List<? extends CardItem<?>> products) {
        findViewById(R.id.billing_list_progress).setVisibility(View.GONE);
        ViewGroup container = findViewById(R.id.billing_list_container);
        container.removeAllViews();
        TextView subtitle = findViewById(R.id.billing_list_subtitle);
        // The subtitle shows only when there are no devices.
        subtitle.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
        subtitle.setText(mLanguageService.getTranslationString(R.string.billing_devices_empty));
        // Removes the reload tap that onRefresh may have set, so the empty message does nothing
        // when tapped.
        subtitle.setOnClickListener(null);
        for (CardItem<?> product : products) {
            // The cast assumes each item wraps an IService.
            IService device = (IService) product.getData();
            TextView row = (TextView) View.inflate(this, R.layout.billing_row, null);
            // The label on the first line, the name on the second.
            row.setText(device.getLabel() + "\n" + device.getName());
            // Each lambda captures its own row's item.
            row.setOnClickListener(v -> onProductSelected(product));
            container.addView(row);
        }
    }

    /**
     * The cast holds because initPresenter always sets a DeviceListPresenter.
     */
    @Override
    public void onProductSelected(CardItem<?> product) {
        ((DeviceListPresenter) mPresenter).openDevice((IService) product.getData());
    }

    /** The devices did not load: a tap loads them again. */
    @Override
    public void onRefresh() {
        TextView subtitle = findViewById(R.id.billing_list_subtitle);
        subtitle.setVisibility(View.VISIBLE);
        subtitle.setText(mLanguageService.getTranslationString(R.string.billing_devices_error));
        // The reload tap stays until onProductsLoaded clears it.
        subtitle.setOnClickListener(v -> ((DeviceListPresenter) mPresenter).reload());
    }

    @Override
    public void onViewStarted() {
        // The spinner shows while the view is started and hides in onViewStopped or
        // onProductsLoaded.
        findViewById(R.id.billing_list_progress).setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewStopped() {
        findViewById(R.id.billing_list_progress).setVisibility(View.GONE);
    }
}
