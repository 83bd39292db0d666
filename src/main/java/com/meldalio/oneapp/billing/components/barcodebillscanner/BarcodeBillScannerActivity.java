package com.meldalio.oneapp.billing.components.barcodebillscanner;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.meldalio.oneapp.core.base.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.ui.BarcodeBillScannerContract;
import app.ui.BarcodeScanConsumer;
import app.ui.BarcodeScannerClickListener;
import app.ui.BillingBuilder;
import app.ui.BillingIntents;
import app.ui.BooleanPredicate3;
import app.ui.ComponentProvider;
import app.ui.Navigable;
import app.ui.R;
import app.ui.Translator;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Paying someone else's bill by its barcode: the button asks for the camera, then the scanner
 * (zxing's capture screen) reads the code; the bill of the code opens, to be paid for someone else.
 */
public class BarcodeBillScannerActivity extends BaseActivity<BarcodeBillScannerContract.Presenter> implements BarcodeBillScannerContract.View {

    /** The request of zxing's capture screen. */
    static final int REQUEST_SCAN = 0x0000c0de;

    public BillingBuilder mBillingBuilder;

    public Translator mLanguageService;

    protected final CompositeDisposable mDisposables = new CompositeDisposable();
    protected BarcodeBillScannerContract.ScanMode mScanMode = BarcodeBillScannerContract.ScanMode.PRE_SCAN;

    public static Intent createIntent(Context context) {
        return new Intent(context, BarcodeBillScannerActivity.class);
    }

    @Override
    protected void initPresenter() {
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        ((BillingIntents) mBillingBuilder).attachPresenter(this);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_billing_list);
        ((TextView) findViewById(R.id.billing_list_title)).setText(mLanguageService.getTranslationString(R.string.pay_for_other_bills_title));
        TextView subtitle = findViewById(R.id.billing_list_subtitle);
        subtitle.setText(mLanguageService.getTranslationString(R.string.pay_for_other_barcode_message));
        subtitle.setVisibility(View.VISIBLE);
        TextView scan = findViewById(R.id.billing_list_button);
        scan.setText(mLanguageService.getTranslationString(R.string.barcode_scanner_start));
        scan.setVisibility(View.VISIBLE);
        scan.setOnClickListener(new BarcodeScannerClickListener(this));
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void setPresenter(BarcodeBillScannerContract.Presenter presenter) {
        super.setPresenter(presenter);
    }

    /** The scan button: once the camera may be used, the scan starts. */
    public static void onActionButtonClick(BarcodeBillScannerActivity activity) {
        activity.mDisposables.add(new RxPermissions(activity).request(Manifest.permission.CAMERA)
                .filter(BooleanPredicate3.INSTANCE)
                .subscribe(new BarcodeScanConsumer(activity)));
    }

    public static boolean isGranted(Boolean granted) {
        return Boolean.TRUE.equals(granted);
    }

    /**
     * The scanner's capture screen opens (zxing's, asked as its scan intent asks); its result comes
     * back to onActivityResult.
     */
    public static void startScanning(BarcodeBillScannerActivity activity) {
        activity.mScanMode = BarcodeBillScannerContract.ScanMode.ON_SCAN;
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class).setAction(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.BEEP_ENABLED, false).putExtra(Intents.Scan.ORIENTATION_LOCKED, false), REQUEST_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SCAN) {
            return;
        }
        mScanMode = BarcodeBillScannerContract.ScanMode.PRE_SCAN;
        // a scan cancelled gives no code: the screen stays for another try
        String code = resultCode == RESULT_OK && data != null ? data.getStringExtra(Intents.Scan.RESULT) : null;
        if (code != null) {
            mPresenter.showScannedCode(code);
        }
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }
}
