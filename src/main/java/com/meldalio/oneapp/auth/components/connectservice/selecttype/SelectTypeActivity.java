/*
 * Offers the kinds of service that can be connected and routes each choice through the router the
 * auth builder returns on attach. Mobile, fixed internet and television call navigateToPin with
 * their service and true. Company passes the method read from the connect-service settings. The
 * identifier first shows an information dialog, and help opens the support intent. The view
 * methods set loading, content visibility, the secure window flag and an error dialog; at most one
 * dialog is tracked in mDialog, and it is dismissed on destroy.
 */
package com.meldalio.oneapp.auth.components.connectservice.selecttype;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.meldalio.oneapp.authinterface.cms.enums.ConnectService;
import com.meldalio.oneapp.core.base.BaseActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import app.ui.AuthBuilder;
import app.ui.AuthScreenNavigator;
import app.ui.ComponentProvider;
import app.ui.Injector;
import app.ui.ProfilePinActions;
import app.ui.ProfilePinContract;
import app.ui.R;
import app.ui.SelectTypeDismissListener;
import app.ui.SelectTypeFirstClickListener;
import app.ui.SelectTypeFlaggedClickListener;
import app.ui.SelectTypeFourthClickListener;
import app.ui.SelectTypeSecondClickListener;
import app.ui.SelectTypeThirdClickListener;

/**
 * The first step of connecting a service to the profile: the kind of service (a mobile number,
 * fixed internet, television, a customer identifier, or a company's services), or help.
 */
public class SelectTypeActivity extends BaseActivity<ProfilePinContract.Presenter> implements ProfilePinContract.View2 {

    /**
     * Used only to build the support screen's intent.
     */
    @Inject
    public AuthScreenNavigator mServiceBuilder;

    @Inject
    public AuthBuilder mAuthBuilder;

    /**
     * Returned by attach in initPresenter; every click handler goes through it, so the handlers
     * need initPresenter to have run.
     */
    protected ProfilePinContract.Router mRouter;

    /**
     * The one tracked dialog, either the identifier info or an error; hideDialog and onDestroy
     * close it through this field.
     */
    protected Dialog mDialog;

    @Override
    public void initPresenter() {
        ((Injector) ComponentProvider.getComponent()).inject(this);
        mRouter = mAuthBuilder.attach(this);
    }

    @Override
    public void setView() {
        setContentView(R.layout.activity_select_type);
        // Each listener holds the activity and calls back into the matching static handle method
        // below.
        findViewById(R.id.selectTypeMobile).setOnClickListener(new SelectTypeFirstClickListener(this));
        findViewById(R.id.selectTypeFixedInternet).setOnClickListener(new SelectTypeSecondClickListener(this));
        findViewById(R.id.selectTypeTelevision).setOnClickListener(new SelectTypeThirdClickListener(this));
        findViewById(R.id.selectTypeCompany).setOnClickListener(new SelectTypeFourthClickListener(this));
        findViewById(R.id.selectTypeIdentifier).setOnClickListener(v -> showIdentifierInfo());
        findViewById(R.id.selectTypeHelp).setOnClickListener(v -> startActivity(mServiceBuilder.intentForSupport(this)));
    }

    public static void handleFirstClick(SelectTypeActivity activity) {
        activity.mRouter.navigateToPin(ConnectService.MOBILE, true);
    }

    public static void handleSecondClick(SelectTypeActivity activity) {
        activity.mRouter.navigateToPin(ConnectService.FIXED_INTERNET, true);
    }

    public static void handleThirdClick(SelectTypeActivity activity) {
        activity.mRouter.navigateToPin(ConnectService.TELEVISION, true);
    }

    public static void handleFourthClick(SelectTypeActivity activity) {
        // The company method is read from the settings on each click, not when the screen opens.
        activity.mRouter.showCompanyMethod(activity.mAuthBuilder.getAuthSettings().getConnectServiceSettings().getCompanyMethod());
    }

    /**
     * Where the customer identifier is found; going on from it opens the identifier's step once
     * the dialog is gone, leaving it does not.
     */
    protected void showIdentifierInfo() {
        // A fresh flag for each dialog, shared only by its continue listener and its dismiss
        // listener, so a tap in an earlier dialog can't carry over.
        AtomicBoolean clicked = new AtomicBoolean(false);
        View info = getLayoutInflater().inflate(R.layout.dialog_connect_identifier, null, false);
        info.findViewById(R.id.connectIdentifierContinue).setOnClickListener(new SelectTypeFlaggedClickListener(this, clicked));
        mDialog = new AlertDialog.Builder(this).setView(info).create();
        // Navigation waits for the dismissal. Continue sets the flag and hides the dialog, and the
        // dismissal then opens the identifier step; Back or an outside tap dismisses with the flag
        // still false, and nothing opens.
        mDialog.setOnDismissListener(new SelectTypeDismissListener(this, clicked));
        mDialog.show();
    }

    public static void handleFlaggedClick(SelectTypeActivity activity, AtomicBoolean clicked) {
        // Set before hiding, since the dismissal that follows is what reads it.
        clicked.set(true);
        activity.hideDialog();
    }

    public static void handleDismiss(SelectTypeActivity activity, AtomicBoolean clicked) {
        if (clicked.get()) {
            activity.mRouter.navigateToPin(ConnectService.IDENTIFIER, true);
        }
    }


    @Override
    public void setLoading(boolean loading) {
        findViewById(R.id.selectTypeProgress).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setVisible(boolean visible) {
        findViewById(R.id.selectTypeContent).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** A profile protected by a profile PIN keeps the screen out of screenshots. */
    @Override
    public void setSecure(boolean secure) {
        if (secure) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        findViewById(R.id.selectTypeContent).setEnabled(enabled);
    }

    @Override
    public void showDialog(int id, CharSequence message, boolean singleDismiss, View.OnClickListener onRetry, String tag) {
        // Closes a dialog still showing before mDialog is replaced, so the earlier one is not left
        // open and untracked.
        hideDialog();
        View content = getLayoutInflater().inflate(R.layout.dialog_connect_error, null, false);
        ((TextView) content.findViewById(R.id.connectErrorMessage)).setText(message);
        // Retry calls onRetry with the dialog's content view; close only hides the dialog.
        new ProfilePinActions(() -> onRetry.onClick(content), this::hideDialog)
                .attachTo(content.findViewById(R.id.connectErrorRetry), content.findViewById(R.id.connectErrorClose));
        // With singleDismiss true, Back or an outside tap can't cancel the dialog, so only its own
        // controls close it.
        mDialog = new AlertDialog.Builder(this).setView(content).setCancelable(!singleDismiss).create();
        mDialog.show();
    }

    @Override
    public void hideDialog() {
        // mDialog is null before any dialog has been shown, and a dialog no longer showing is not
        // dismissed again.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public boolean isPinEntered() {
        // Always false: this screen takes no PIN.
        return false;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity goes, so no dialog window outlives it.
        hideDialog();
        super.onDestroy();
    }
}
