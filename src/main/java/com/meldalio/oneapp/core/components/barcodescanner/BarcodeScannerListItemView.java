/*
 * Builds a column holding a hidden camera preview, a start button and a hidden cancel button. A
 * start request first asks for the camera permission through RxPermissions, passes the answer
 * through ScannerItemFilter and hands it to ScannerItemConsumer, and the static helpers give
 * outside listener classes an entry into the click, the grant check and the start. The mScanning
 * flag makes starting and stopping idempotent. The mResumed flag records the screen's lifecycle,
 * so the camera only runs while the screen is resumed.
 */
package com.meldalio.oneapp.core.components.barcodescanner;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.meldalio.oneapp.core.widgets.AppButton;

import java.util.List;

import app.ui.BarcodeItemClickListener;
import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.EmailEntryView;
import app.ui.LifecycleStep;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.ui.R;
import app.ui.ScannerItemConsumer;
import app.ui.ScannerItemFilter;
import app.ui.ScreenFactory;
import app.ui.ValueListener;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * List row that reads a barcode with the camera. Starting asks for the camera permission; once it
 * is granted the camera preview shows until a code is read or the scan is cancelled. The host hears
 * whether a scan runs ({@link ValueListener#onFlagChanged}) and the code read
 * ({@link ValueListener#onValueChanged}).
 */
public class BarcodeScannerListItemView extends LinearLayout implements EmailEntryView {

    public ScreenFactory mBuilder;

    public final AppButton mStartScanningButton;
    public final AppButton mCancelScanningButton;
    protected final BarcodeView mBarcodeView;

    /**
     * Supplied by whoever creates the row, since RxPermissions is built for its hosting screen.
     */
    private final RxPermissions mPermissionChecker;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * May stay null; every call to it is guarded.
     */
    private ValueListener mHostView;
    /**
     * True from startScanning until stopScanning; each returns early when the flag already has its
     * target value.
     */
    private boolean mScanning;
    /**
     * Starts true so that a scan started before any lifecycle step arrives, or without
     * bindToLifecycle, opens the camera at once.
     */
    private boolean mResumed = true;

    public BarcodeScannerListItemView(Context context, RxPermissions permissionChecker) {
        super(context);
        mPermissionChecker = permissionChecker;
        setOrientation(VERTICAL);
        mBarcodeView = new BarcodeView(context);
        mBarcodeView.setVisibility(GONE);
        addView(mBarcodeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mStartScanningButton = new AppButton(context);
        mStartScanningButton.setText(R.string.barcode_scanner_start);
        mStartScanningButton.setOnClickListener(new BarcodeItemClickListener(this));
        addView(mStartScanningButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mCancelScanningButton = new AppButton(context);
        mCancelScanningButton.setText(R.string.barcode_scanner_cancel);
        mCancelScanningButton.setVisibility(GONE);
        mCancelScanningButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                performSecondaryAction();
            }
        });
        addView(mCancelScanningButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The layout editor has no dependency component, so injection is skipped there.
        if (!isInEditMode()) {
            ((CoreComponent) ComponentProvider.getComponent()).inject(this);
        }
    }

    public void setBarcodeHostView(ValueListener hostView) {
        mHostView = hostView;
    }

    /** The camera follows the screen: it pauses with it and starts again when it resumes. */
    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        // The subscription is kept in mDisposables; clearing them on DESTROY also ends this
        // subscription.
        mDisposables.add(lifecycle.subscribe(step -> {
            if (step == LifecycleStep.RESUME) {
                mResumed = true;
                // The camera opens again only for a running scan; an idle row stays closed.
                if (mScanning) {
                    mBarcodeView.resume();
                }
            } else if (step == LifecycleStep.PAUSE) {
                mResumed = false;
                mBarcodeView.pause();
            } else if (step == LifecycleStep.DESTROY) {
                // Stops before clearing, so the host still hears the flag turn false.
                stopScanning();
                mDisposables.clear();
            }
        }));
    }

    /** Starts a scan once the camera may be used. */
    public void performPrimaryAction() {
        // Each tap adds one subscription. A tap while a scan already runs reaches startScanning,
        // which returns at once.
        mDisposables.add(mPermissionChecker.request(Manifest.permission.CAMERA)
                .filter(ScannerItemFilter.INSTANCE)
                .subscribe(new ScannerItemConsumer(this)));
    }

    /** Cancels the running scan. */
    public void performSecondaryAction() {
        stopScanning();
    }

    public static void onItemClick(BarcodeScannerListItemView view) {
        view.performPrimaryAction();
    }

    /** The camera permission is granted: the scan starts. */
    public static void onScanned(BarcodeScannerListItemView view) {
        view.startScanning();
    }

    /**
     * A null answer counts as not granted.
     */
    public static boolean isAccepted(Boolean granted) {
        return Boolean.TRUE.equals(granted);
    }

    private void startScanning() {
        if (mScanning) {
            return;
        }
        mScanning = true;
        mBarcodeView.setVisibility(VISIBLE);
        // The cancel button copies the start button's visibility, so it stays hidden where the
        // host hid the start button.
        mCancelScanningButton.setVisibility(mStartScanningButton.getVisibility());
        mStartScanningButton.setEnabled(false);
        // decodeSingle calls back once, for the first code read.
        mBarcodeView.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                // Stopping first means the host hears the flag turn false before it receives the
                // code's text.
                stopScanning();
                if (mHostView != null && result != null) {
                    mHostView.onValueChanged(result.getText());
                }
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {
            }
        });
        // When the screen is paused, the preview opens at the next RESUME, through the lifecycle
        // handler.
        if (mResumed) {
            mBarcodeView.resume();
        }
        if (mHostView != null) {
            mHostView.onFlagChanged(true);
        }
    }

    private void stopScanning() {
        if (!mScanning) {
            return;
        }
        mScanning = false;
        // Decoding stops before the camera is paused, so no result arrives after the scan ended.
        mBarcodeView.stopDecoding();
        mBarcodeView.pause();
        mBarcodeView.setVisibility(GONE);
        mCancelScanningButton.setVisibility(GONE);
        mStartScanningButton.setEnabled(true);
        if (mHostView != null) {
            mHostView.onFlagChanged(false);
        }
    }
}
