package com.meldalio.oneapp.screenlock.components.managefingerprintwidget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.ComponentProvider;
import app.ui.EmailEntryView;
import app.ui.EventTracker;
import app.ui.FingerprintSwitchListener;
import app.ui.LanguageService;
import app.ui.LifecycleStep;
import app.ui.ManageScreenLockContract;
import app.ui.Measurable;
import app.ui.R;
import app.ui.ScreenLockActions;
import app.ui.ScreenLockApi.ScreenLockAction;
import app.ui.ScreenLockBuilder;
import app.ui.ScreenLockCard;
import app.ui.ScreenLockModule2;
import io.reactivex.Observable;

/**
 * Card of the screen that manages the screen lock: unlocking with a fingerprint. Its switch shows
 * and keeps the choice (the manage presenter, in ScreenLockManager's flag that the lock reads);
 * switched on, the fingerprint is checked first (the screen lock sheet for
 * AUTHENTICATE_FINGERPRINT) through the hosting screen, which keeps the choice once it passes.
 */
public class ManageFingerprintWidget extends LinearLayout implements ScreenLockCard, ManageScreenLockContract.JuvoCallback, EmailEntryView {

    public EventTracker mAnalyticsUtil;

    public ScreenLockBuilder mBuilder;

    public LanguageService mLanguageService;

    private final SwitchCompat toggle;

    private ManageScreenLockContract.SelectionCallback mPresenter;

    public ManageFingerprintWidget(Context context) {
        super(context);
        ((Measurable) ComponentProvider.getComponent()).inject(this);
        setOrientation(VERTICAL);
        TextView title = new TextView(context);
        title.setText(mLanguageService.getTranslationString(R.string.manage_fingerprint_title));
        addView(title);
        toggle = new SwitchCompat(context);
        toggle.setOnCheckedChangeListener(new FingerprintSwitchListener(this));
        addView(toggle);
        ((ScreenLockModule2) mBuilder).injectManagePresenter(this);
    }

    /** The presenter loads the kept choice once the hosting screen's lifecycle reaches it. */
    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        mPresenter.bindToLifecycle(lifecycle);
    }

    @Override
    public void setPresenter(ManageScreenLockContract.SelectionCallback presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /** Shows the kept choice without taking it for a new one. */
    @Override
    public void showStatus(boolean status) {
        toggle.setOnCheckedChangeListener(null);
        toggle.setChecked(status);
        toggle.setOnCheckedChangeListener(new FingerprintSwitchListener(this));
    }

    /** The sheet opened by switching on checked the finger: the choice is kept. */
    public void onFingerprintChecked() {
        mPresenter.onStatusToggled(true);
    }

    public static void onFingerprintToggled(ManageFingerprintWidget widget, boolean checked) {
        widget.mAnalyticsUtil.logMessage(checked ? "fingerprint_enabled" : "fingerprint_disabled");
        if (checked && widget.getContext() instanceof ScreenLockActions) {
            // Until the finger is checked the switch shows the kept choice.
            widget.showStatus(false);
            ((ScreenLockActions) widget.getContext()).onFragmentAdded(widget.mBuilder.createFragment(ScreenLockAction.AUTHENTICATE_FINGERPRINT));
        } else {
            widget.mPresenter.onStatusToggled(checked);
        }
    }
}
