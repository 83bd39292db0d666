/*
 * Shows one instalment-paid device, found by the id passed in the intent extra, and offers a
 * button to pay its instalments. The device comes from the service model stream: the work runs on
 * the io scheduler and the results arrive on the main thread. The progress view stays visible
 * until the stream gives a SUCCESS or an ERROR item. The subscription is held in the disposables
 * and cleared in onDestroy.
 */
package com.meldalio.oneapp.billing.components.devicedetails;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;

import java.io.Serializable;

import app.ui.AmountFormatter2;
import app.ui.AssetCategory;
import app.ui.ComponentProvider;
import app.ui.NavigationContracts;
import app.ui.NavigationPresenterImpl;
import app.ui.Navigable;
import app.ui.PaymentNavigator;
import app.ui.R;
import app.ui.SettingsCloseRouter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One device paid for in instalments: what it is, its monthly instalment and how many are left;
 * from it the remaining instalments are paid.
 */
public class DeviceDetailsActivity extends BaseActivity<NavigationContracts.NavigationPresenter> implements NavigationContracts.NavigationView {

    /**
     * Key for the device id extra: createIntent writes it and setView reads it back.
     */
    static final String EXTRA_DEVICE_ID = "DeviceDetailsContract.DeviceId";

    public IServiceModelStream mServiceModelStream;

    public PaymentNavigator mPaymentNavigator;

    /**
     * Holds the device stream's subscription so that onDestroy can stop results reaching a
     * destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static Intent createIntent(Context context, String deviceId) {
        return new Intent(context, DeviceDetailsActivity.class).putExtra(EXTRA_DEVICE_ID, deviceId);
    }

    @Override
    protected void initPresenter() {
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        // Closing the screen goes through a SettingsCloseRouter built on this activity.
        setPresenter(new NavigationPresenterImpl(this, new SettingsCloseRouter(this)));
    }

    @Override
    protected void setView() {
        // Uses the generic billing list layout: title, row container, bottom button and progress
        // view.
        setContentView(R.layout.activity_billing_list);
        findViewById(R.id.billing_list_progress).setVisibility(View.VISIBLE);
        // An ERROR status and a thrown stream error both end in showError, so the user sees the
        // same toast for either.
        disposables.add(mServiceModelStream.getIProductStream(getIntent().getStringExtra(EXTRA_DEVICE_ID), AssetCategory.MOBILE_PHONE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDevice, error -> showError()));
    }

    /**
     * Runs on the main thread for each stream item, and a later SUCCESS redraws the screen.
     */
    protected void showDevice(StreamData<IService> data) {
        if (data.getStatus() == StreamData.Status.ERROR) {
            showError();
            return;
        }
        // For any other status, the progress view and the current rows stay as they are.
        if (data.getStatus() != StreamData.Status.SUCCESS) {
            return;
        }
        findViewById(R.id.billing_list_progress).setVisibility(View.GONE);
        IService device = data.getData();
        ((TextView) findViewById(R.id.billing_list_title)).setText(device.getLabel());
        ViewGroup container = findViewById(R.id.billing_list_container);
        // Clearing the container first makes a repeated SUCCESS replace the rows instead of adding
        // to them.
        container.removeAllViews();
        addRow(container, device.getDescription());
        // Only a DetailedProduct has a fee and a status, so any other IService shows just its
        // description.
        if (device instanceof DetailedProduct) {
            DetailedProduct product = (DetailedProduct) device;
            if (product.getMonthlyFee() != null) {
                // The formatted fee is put into the translated instalment text.
                addRow(container, mLanguageService.getFormattedTranslation(R.string.device_monthly_instalment, AmountFormatter2.format(product.getMonthlyFee())));
            }
            if (product.getStatusDescription() != null) {
                addRow(container, product.getStatusDescription());
            }
        }
        TextView pay = findViewById(R.id.billing_list_button);
        pay.setText(mLanguageService.getTranslationString(R.string.device_pay_instalments));
        // The listener captures this emission's device, and each SUCCESS sets a new one.
        pay.setOnClickListener(v -> startActivity(mPaymentNavigator.createDetailsIntent(this, (Serializable) device)));
        pay.setVisibility(View.VISIBLE);
    }

    private void addRow(ViewGroup container, CharSequence text) {
        TextView row = new TextView(this);
        // The padding values are raw pixels: 32 on the left and right, 16 on the top and bottom.
        row.setPadding(32, 16, 32, 16);
        row.setText(text);
        container.addView(row);
    }

    /**
     * Rows drawn earlier stay on screen; only the progress view goes and a long toast shows.
     */
    private void showError() {
        findViewById(R.id.billing_list_progress).setVisibility(View.GONE);
        Toast.makeText(this, mLanguageService.getTranslationString(R.string.errors_generic_title), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        // Stops the stream before the base class tears down.
        disposables.clear();
        super.onDestroy();
    }
}
