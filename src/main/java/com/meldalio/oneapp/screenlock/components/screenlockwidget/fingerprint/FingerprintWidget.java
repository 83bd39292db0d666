/*
 * Fingerprint card that inflates its layout, binds its views and has its presenter injected in the
 * constructor. It turns each recognition result it is given into an icon tint, status text, a
 * circle animation and analytics events. The Enter PIN button stays hidden until applyAction sees
 * fingerprint authentication with pinEnabled already set. Two static helpers take the widget as an
 * argument: one logs and asks the presenter to switch to PIN, and the other pushes an animator
 * value into the circle view. start, stop and release only forward to the presenter.
 */
package com.meldalio.oneapp.screenlock.components.screenlockwidget.fingerprint;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.screenlock.components.screenlockwidget.BaseScreenLockCardWidget;

import app.ui.ColorUtils;
import app.ui.ComponentProvider;
import app.ui.FingerprintAnimationListener;
import app.ui.FingerprintClickListener;
import app.ui.FingerprintContract;
import androidx.core.widget.ImageViewCompat;
import app.ui.Measurable;
import app.ui.ResourceIds9;
import app.ui.ScreenLockApi;
import app.ui.ScreenLockModule2;

/**
 * Widget that handles fingerprint verification and shows its recognition status.
 */
public class FingerprintWidget extends BaseScreenLockCardWidget<FingerprintContract.Presenter>
        implements FingerprintContract.View {

    @BindView(ResourceIds9.id.imgFingerPrint)
    /*package*/ ImageView mFingerPrintImageView;
    /** View to inform user of Fingerprint status */
    @BindView(ResourceIds9.id.fingerprintErrorIcon)
    /*package*/ ImageView mFingerprintErrorIcon;

    @BindView(ResourceIds9.id.screen_lock_state)
    /*package*/ TextView mAuthenticationState;
    @BindView(ResourceIds9.id.btnEnterPin)
    /*package*/ AppButton mEnterPinButton;
    /**
     * Status Message for user's Feedback holds any error message or Success/Failure messages
     */
    @BindView(ResourceIds9.id.recognitionStatus)
    /*package*/ TextView mFingerPrintRecognitionStatus;
    /** Indicates whether the enter PIN button may be shown */
    protected boolean pinEnabled;

    /**
     * circle view animated on successful recognition
     */
    @BindView(ResourceIds9.id.installBackground)
    /*package*/ CircleView mCircleView;

    @BindView(ResourceIds9.id.description)
    /*package*/ TextView mAuthenticationStateDescription;

    public FingerprintWidget(Context context, ScreenLockApi.ScreenLockAction mode) {
        super(context);

        // inject dependencies into this widget
        ((Measurable) ComponentProvider.getComponent()).inject(this);


        // Inflate our UI from its XML layout description.
        ButterKnife.bind(inflate(context, ResourceIds9.layout.fingerprint_widget, this));
        ((ScreenLockModule2) mBuilder).injectPresenter(this);
        // By this point injection has filled mBuilder, the presenter has been injected and
        // ButterKnife has bound the views, so mEnterPinButton is non-null for the listener set
        // below.
        this.mode = mode;
        /**
         * on click listener for Enter PIN button, switches to PIN entry
         */
        mEnterPinButton.setOnClickListener(new FingerprintClickListener(this));
    }

    /**
     * Each status sets the error icon differently, but the status text is written for all of them
     * at the end, after ERROR may have replaced it.
     */
    @Override
    public void setFingerprintRecognitionStatus(ScreenLockApi.FingerprintStatus recognitionStatus, String status) {
        // Only the ERROR branch logs eventStatus; HELP and SUCCESS never use it.
        String eventStatus = "";
        // HELP hides the error icon but still shows the given text below it.
        switch (recognitionStatus) {
            case HELP:
                mFingerprintErrorIcon.setVisibility(View.GONE);
                break;
            case ERROR:
                // An empty message is replaced by the translated not-recognized text and logged as
                // such; any non-empty message is logged as the too-many-tries case.
                if (status.isEmpty()) {
                    status = mLanguageService.getTranslationString(ResourceIds9.string.fingerprint_not_recognized).toString();
                    eventStatus = "fingerprint_failure_not_recognized";
                } else {
                    eventStatus = "fingerprint_failure_too_many_tries";
                }
                ImageViewCompat
                        .setImageTintList(mFingerprintErrorIcon, ColorStateList.valueOf(ColorUtils.resolveColor(getViewContext(), ResourceIds9.color.fingerprint_error)));
                mFingerprintErrorIcon.setVisibility(View.VISIBLE);
                mAnalyticsUtil.logMessage(eventStatus);
                break;
            case SUCCESS:
                // Success reuses the same icon view and tints it with the success color instead of
                // the error color.
                ImageViewCompat
                        .setImageTintList(mFingerprintErrorIcon, ColorStateList.valueOf(ColorUtils.resolveColor(getViewContext(), ResourceIds9.color.fingerprint_success)));
                mFingerprintErrorIcon.setVisibility(View.VISIBLE);
                // Counts from 1 to 360 linearly over 300 ms, for example about 180 halfway
                // through.
                ValueAnimator animator = ValueAnimator.ofInt(1, 360);
                animator.setInterpolator(new LinearInterpolator());
                //millisecond
                animator.setDuration(300);
                // A repeat count of 0 plays the animation once.
                animator.setRepeatCount(0);
                // The listener receives this widget; onCircleAnimationUpdate is the helper that
                // writes such a value into mCircleView.
                animator.addUpdateListener(new FingerprintAnimationListener(this));
                animator.start();
                mAnalyticsUtil.logMessage("fingerprint_success");
                break;
        }
        // Runs for every status, so after an empty ERROR message the translated replacement is
        // what appears.
        mFingerPrintRecognitionStatus.setText(status);
    }

    @Override
    public void setPinEnabled(boolean pinEnabled) {
        this.pinEnabled = pinEnabled;
    }

    @Override
    public final void applyAction(ScreenLockApi.ScreenLockAction action) {
        // For any other action, or when PIN is disabled, nothing changes; this method never hides
        // the button, so once shown it stays visible.
        if (action == ScreenLockApi.ScreenLockAction.AUTHENTICATE_FINGERPRINT && this.pinEnabled) {
            mEnterPinButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void start() {
        presenter.start();
    }

    @Override
    public final void stop() {
        presenter.stop();
    }

    @Override
    public final void release() {
        presenter.release();
    }

    /** Logs the switch and asks the presenter to show PIN entry. */
    public static void onEnterPinClicked(FingerprintWidget widget) {
        // Throws if the presenter has not been set yet.
        widget.mAnalyticsUtil.logMessage("switch_to_enter_pin");
        widget.presenter.switchToPin();
    }

    /** Moves the circle view to the animator's current value. */
    public static void onCircleAnimationUpdate(FingerprintWidget widget, ValueAnimator animator) {
        // The value is an Integer because the animator is built with ofInt, for example 360 on the
        // last frame.
        widget.mCircleView.setValue(((Integer) animator.getAnimatedValue()).intValue());
    }
}
