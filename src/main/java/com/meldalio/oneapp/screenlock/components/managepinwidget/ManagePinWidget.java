package com.meldalio.oneapp.screenlock.components.managepinwidget;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.ComponentProvider;
import app.ui.EventTracker;
import app.ui.LanguageService;
import app.ui.ManagePinChangeClickListener;
import app.ui.ManagePinClickListener;
import app.ui.ManagePinDismissListener;
import app.ui.ManagePinRemoveClickListener;
import app.ui.ManagePinToggleListener;
import app.ui.Measurable;
import app.ui.R;
import app.ui.ScreenLockActions;
import app.ui.ScreenLockApi.ScreenLockAction;
import app.ui.ScreenLockBuilder;
import app.ui.ScreenLockCard;
import app.ui.ScreenLockModule2;

/**
 * Card of the screen that manages the screen lock: the app's PIN (or the profile's PIN) with a
 * switch that sets it up or removes it, and an options row that offers changing or removing it.
 * Each choice opens the screen lock sheet for its action through the hosting screen; the screen
 * lays the cards out anew once the action ended.
 */
public class ManagePinWidget extends LinearLayout implements ScreenLockCard {

    public EventTracker mAnalyticsUtil;

    public ScreenLockBuilder mBuilder;

    public LanguageService mLanguageService;

    /** Whether the card manages the profile PIN rather than the app's own PIN. */
    private final boolean profile;

    /** Whether the PIN the card manages is set. */
    private final boolean pinEnabled;

    private final SwitchCompat toggle;

    private Dialog optionsDialog;

    /** The card of the app's own PIN. */
    public ManagePinWidget(Context context) {
        this(context, false, false, false);
    }

    /**
     * The card of the profile PIN; pinStatus tells whether the profile PIN is set. The fingerprint
     * option is a card of its own, which the screen adds where fingerprintStatus allows it.
     */
    public ManagePinWidget(Context context, boolean pinStatus, boolean fingerprintStatus) {
        this(context, true, pinStatus, fingerprintStatus);
    }

    private ManagePinWidget(Context context, boolean profile, boolean pinStatus, boolean fingerprintStatus) {
        super(context);
        ((Measurable) ComponentProvider.getComponent()).inject(this);
        this.profile = profile;
        this.pinEnabled = profile ? pinStatus : ((ScreenLockModule2) mBuilder).isDevicePinEnabled();
        setOrientation(VERTICAL);
        TextView title = new TextView(context);
        title.setText(mLanguageService.getTranslationString(profile ? R.string.manage_profile_pin_title : R.string.manage_pin_title));
        addView(title);
        this.toggle = new SwitchCompat(context);
        this.toggle.setChecked(this.pinEnabled);
        this.toggle.setOnCheckedChangeListener(new ManagePinToggleListener(this));
        addView(this.toggle);
        if (this.pinEnabled) {
            TextView options = new TextView(context);
            options.setText(mLanguageService.getTranslationString(R.string.manage_pin_options));
            options.setOnClickListener(new ManagePinClickListener(this));
            addView(options);
        }
    }

    private void openAction(ScreenLockAction action, ScreenLockAction profileAction) {
        ScreenLockAction chosen = this.profile ? profileAction : action;
        this.mAnalyticsUtil.logMessage("screen_lock_" + chosen.name().toLowerCase());
        if (getContext() instanceof ScreenLockActions) {
            ((ScreenLockActions) getContext()).onFragmentAdded(this.mBuilder.createFragment(chosen));
        }
    }

    /** Switched on: a new PIN is set up; switched off: the PIN is removed. */
    public static void onToggleChanged(ManagePinWidget widget, boolean checked) {
        if (checked == widget.pinEnabled) {
            return;
        }
        if (checked) {
            widget.openAction(ScreenLockAction.CREATE, ScreenLockAction.PROFILE_CREATE);
        } else {
            widget.openAction(ScreenLockAction.REMOVE, ScreenLockAction.PROFILE_REMOVE);
        }
        // The switch shows the PIN's state until the action ended and the card is laid out anew.
        widget.toggle.setChecked(widget.pinEnabled);
    }

    /** Offers changing or removing the PIN. */
    public static void onManageClicked(ManagePinWidget widget) {
        Context context = widget.getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        Button change = new Button(context);
        change.setText(widget.mLanguageService.getTranslationString(R.string.manage_pin_change));
        change.setOnClickListener(new ManagePinChangeClickListener(widget));
        content.addView(change);
        Button remove = new Button(context);
        remove.setText(widget.mLanguageService.getTranslationString(R.string.manage_pin_remove));
        remove.setOnClickListener(new ManagePinRemoveClickListener(widget));
        content.addView(remove);
        widget.optionsDialog = new Dialog(context);
        widget.optionsDialog.setContentView(content);
        widget.optionsDialog.setOnDismissListener(new ManagePinDismissListener(widget));
        widget.optionsDialog.show();
    }

    public static void onChangeClicked(ManagePinWidget widget) {
        widget.optionsDialog.dismiss();
        widget.openAction(ScreenLockAction.CHANGE, ScreenLockAction.PROFILE_CHANGE);
    }

    public static void onRemoveClicked(ManagePinWidget widget) {
        widget.optionsDialog.dismiss();
        widget.openAction(ScreenLockAction.REMOVE, ScreenLockAction.PROFILE_REMOVE);
    }

    /** The options were closed. */
    public static void onDismissed(ManagePinWidget widget) {
        widget.optionsDialog = null;
    }
}
