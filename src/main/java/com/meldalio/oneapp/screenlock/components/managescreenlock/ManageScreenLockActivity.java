/*
 * Runs the screen for managing the screen lock. initPresenter injects dependencies, then passes
 * this activity to the screen lock builder as the profile PIN presenter contract. After that, the
 * inherited presenter adds and removes card views in a LinearLayout and opens fragments as bottom
 * sheets through onFragmentAdded. Results of chosen actions come back through onActionResult,
 * which tells the presenter first and then, depending on the action, dismisses the top fragment,
 * shows an alert or schedules a delayed refresh. Alerts appear only when the inherited alert
 * manager is non-null.
 */
package com.meldalio.oneapp.screenlock.components.managescreenlock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.utils.alert.AlertContainerView;

import app.ui.ComponentProvider;
import app.ui.EmailEntryView;
import app.ui.ManageScreenLockRefreshRunnable;
import app.ui.Measurable;
import app.ui.ProfilePinContract2;
import app.ui.ResourceIds9;
import app.ui.ScreenLockApi;
import app.ui.ScreenLockBuilder;
import app.ui.ScreenLockModule2;
import javax.inject.Inject;
import app.ui.LanguageService;

public class ManageScreenLockActivity extends BaseActivity<ProfilePinContract2.ProfilePinView> implements ProfilePinContract2.ProfilePinPresenterContract {
    
    /**
     * Supplies the translated text for every alert this activity shows; the injection in
     * initPresenter sets it.
     */
    @Inject
    public LanguageService mLanguageService;
    
    @BindView(ResourceIds9.IdResIds.MANAGE_SCREEN_LOCK_WIDGET_CONTAINER)
    LinearLayout mManageScreenLockWidgetContainer;
    
    @Inject
    public ScreenLockBuilder mScreenLockBuilder;
    
    @BindView(ResourceIds9.IdResIds.ALERT_CONTAINER_VIEW)
    AlertContainerView mAlertContainerView;
    
    @Override
    public void setView() {
        setContentView(ResourceIds9.LayoutResIds.ACTIVITY_MANAGE_SCREEN_LOCK);
        getWindow().setBackgroundDrawableResource(ResourceIds9.DrawableResIds.WINDOW_BACKGROUND);
    }
    
    /**
     * Injection has to come first, because mScreenLockBuilder is null until the component fills
     * it; the builder then receives this activity cast to the presenter contract it implements.
     */
    @Override
    public void initPresenter() {
        ((Measurable) ComponentProvider.getComponent()).inject(this);
        ((ScreenLockModule2) mScreenLockBuilder).injectProfilePinPresenter((ProfilePinContract2.ProfilePinPresenterContract) this);
    }
    
    /**
     * Reads the flag from the launching intent; an intent without this extra yields false.
     */
    @Override
    public final boolean isProfilePinSet() {
        return getIntent().getBooleanExtra("IS FOR PROFILE PIN SET", false);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    /**
     * Widgets are appended in call order, and email entry widgets are also bound to this
     * activity's lifecycle observable.
     */
    @Override
    public void addCard(View widget) {
        mManageScreenLockWidgetContainer.addView(widget);
        if (widget instanceof EmailEntryView) {
            ((EmailEntryView) widget).bindToLifecycle(getLifecycleObservable());
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    
    @Override
    public void onDestroy() {
        // The result is set to RESULT_CANCELED with an empty intent before the superclass teardown
        // runs.
        setResult(RESULT_CANCELED, new Intent());
        super.onDestroy();
    }
    
    @Override
    public final void onActionResult(ScreenLockApi.ScreenLockAction screenLockAction) {
        // The presenter hears about every action before the switch reacts; CREATE, CHANGE,
        // PROFILE_CREATE and PROFILE_CHANGE need nothing more here.
        mPresenter.onActionChosen(screenLockAction);
        switch (screenLockAction) {
            case CREATE:
            case CHANGE:
                break;
            case CONFIRM:
                dismissTopFragment();
                // Posted on a Handler, so the runnable runs about 100 ms after the top fragment is
                // dismissed instead of at once.
                new Handler().postDelayed(new ManageScreenLockRefreshRunnable(this), 100);
                break;
            case PROFILE_CREATE:
            case PROFILE_CHANGE:
                break;
            case PROFILE_CONFIRM:
                dismissTopFragment();
                // Without an alert manager the confirmation is dismissed silently; otherwise the
                // message stays up for 2000 ms.
                if (mAlertManager != null) {
                    mAlertManager.show(mLanguageService.getTranslationString(ResourceIds9.StringResIds.PROFILE_CONFIRM_MESSAGE), 2000L, true);
                    break;
                }
                break;
            case REMOVE:
                // REMOVE reaches dismissTopFragment twice, here and in the shared branch below,
                // while PROFILE_REMOVE and AUTHENTICATION_SUCCESS reach it once.
                dismissTopFragment();
                // falls through
            case PROFILE_REMOVE:
            case AUTHENTICATION_SUCCESS:
                dismissTopFragment();
                break;
        }
    }
    
    @Override
    public AlertContainerView alertContainerView() {
        return mAlertContainerView;
    }
    
    @Override
    public final void switchVerificationMethod(ScreenLockApi.ScreenLockAction screenLockAction) {
    }
    
    @Override
    public final void onVerificationDismissed() {
        mPresenter.onCancel();
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void removeCard(View widget) {
        mManageScreenLockWidgetContainer.removeView(widget);
    }
    
    @Override
    public final void onFragmentAdded(Fragment fragment) {
        openBottomSheetFragment(fragment, Integer.valueOf(100));
    }
    
    @Override
    public final void onError(Throwable t) {
        // The top fragment is dismissed even when there is no alert manager to report the error.
        dismissTopFragment();
        if (mAlertManager != null) {
            String text = t.getMessage();
            // A null or empty message is replaced by the translated generic error text, shown with
            // the last flag false; any other message is shown as it is, with the flag true.
            if (text == null || text.isEmpty()) {
                mAlertManager.show(mLanguageService.getTranslationString(ResourceIds9.StringResIds.GENERIC_ERROR_MESSAGE), 2000L, false);
                return;
            }
            mAlertManager.show(t.getMessage(), 2000L, true);
        }
    }
    
    /**
     * Static and given the activity as an argument, so code holding only an activity reference can
     * call it; it does nothing when the alert manager is null.
     */
    public static void showConfirmSuccessMessage(ManageScreenLockActivity activity) {
        if (activity.mAlertManager != null) {
            activity.mAlertManager.show(activity.mLanguageService.getTranslationString(ResourceIds9.StringResIds.CONFIRM_SUCCESS_MESSAGE), 2000L, true);
        }
    }
    
    @Override
    public void onStop() {
        super.onStop();
    }
}
