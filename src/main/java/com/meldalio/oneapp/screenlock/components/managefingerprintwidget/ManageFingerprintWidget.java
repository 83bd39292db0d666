package com.meldalio.oneapp.screenlock.components.managefingerprintwidget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.ComponentProvider;
import app.ui.EventTracker;
import app.ui.FingerprintSwitchListener;
import app.ui.LanguageService;
import app.ui.Measurable;
import app.ui.R;
import app.ui.ScreenLockActions;
import app.ui.ScreenLockApi.ScreenLockAction;
import app.ui.ScreenLockBuilder;
import app.ui.ScreenLockCard;

/**
 * Card of the screen that manages the screen lock: unlocking with a fingerprint. Switching it on
 * has the fingerprint checked once (the screen lock sheet for AUTHENTICATE_FINGERPRINT) through the
 * hosting screen.
 */
public class ManageFingerprintWidget extends LinearLayout implements ScreenLockCard {

    public EventTracker mAnalyticsUtil;

    public ScreenLockBuilder mBuilder;

    public LanguageService mLanguageService;

    public ManageFingerprintWidget(Context context) {
        super(context);
        ((Measurable) ComponentProvider.getComponent()).inject(this);
        setOrientation(VERTICAL);
        TextView title = new TextView(context);
        title.setText(mLanguageService.getTranslationString(R.string.manage_fingerprint_title));
        addView(title);
        SwitchCompat toggle = new SwitchCompat(context);
        toggle.setOnCheckedChangeListener(new FingerprintSwitchListener(this));
        addView(toggle);
    }

    public static void onFingerprintToggled(ManageFingerprintWidget widget, boolean checked) {
        widget.mAnalyticsUtil.logMessage(checked ? "fingerprint_enabled" : "fingerprint_disabled");
        if (checked && widget.getContext() instanceof ScreenLockActions) {
            ((ScreenLockActions) widget.getContext()).onFragmentAdded(widget.mBuilder.createFragment(ScreenLockAction.AUTHENTICATE_FINGERPRINT));
        }
    }
}
