package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.meldalio.oneapp.core.base.BaseDialogFragment;
import com.meldalio.oneapp.core.widgets.snackbar.AppSnackbar;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.util.List;

/**
 * The host side of the login screen: where a sign-in goes on to (the consent dialogs, the home
 * shell) and the messages it shows over the screen.
 */
public class LoginRouter extends BaseRouter implements LoginContract.LoginView {

    protected final LoginContract.LoginDialogView view;
    protected final SettingsNavigator settingsNavigator;

    public LoginRouter(Context context, LoginContract.LoginDialogView view, SettingsNavigator settingsNavigator) {
        super(context);
        this.view = view;
        this.settingsNavigator = settingsNavigator;
    }

    @Override
    public void showProgress() {
        view.setLoading(true);
    }

    /**
     * Opens the home shell in place of the sign-in screens.
     */
    @Override
    public void showDashboard() {
        startActivityAndFinish(AuthBuilder.createHomeIntent(mContext));
    }

    @Override
    public void clearFields() {
        view.setUsernameText("");
        view.getPasswordField().reset();
    }

    /**
     * The pending notification consents, read-only until answered.
     */
    @Override
    public BaseDialogFragment createAccountsDialog(List<TopUpModel> accounts) {
        return settingsNavigator.createNotificationConsentFragment(accounts, true);
    }

    /**
     * The introduction of the pending privacy consents (the consent summary), in the sign-in's
     * host; continuing from it asks for them.
     */
    public void openConsentSummary(List<TopUpModel> pending) {
        mFragmentCallback.openFragment(settingsNavigator.createConsentSummary(new Gson().toJson(pending), true, false), false);
    }

    /**
     * The additional credentials the restricted access of the user asks for, in place of the
     * sign-in.
     */
    public void openAdditionalCredentials(String username) {
        startActivityAndFinish(AuthBuilder.createAdditionalCredentialsIntent(mContext, username));
    }

    /**
     * The prompt for the profile PIN after the sign-in: the PIN typed goes to onPin; leaving the
     * prompt runs onCancel. After a wrong PIN it says so.
     */
    public void openProfilePinPrompt(boolean wrong, io.reactivex.functions.Consumer<String> onPin, Runnable onCancel) {
        EditText pin = new EditText(mContext);
        pin.setId(R.id.profilePinPromptValue);
        pin.setHint(R.string.profile_pin_prompt_hint);
        pin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.profile_pin_prompt_title)
                .setMessage(wrong ? R.string.profile_pin_prompt_wrong : R.string.profile_pin_prompt_message)
                .setView(pin)
                .setPositiveButton(R.string.profile_pin_prompt_ok, (dialog, which) -> {
                    try {
                        onPin.accept(pin.getText().toString());
                    } catch (Exception e) {
                        Logger2.logError(e);
                    }
                })
                .setNegativeButton(R.string.profile_pin_prompt_cancel, (dialog, which) -> onCancel.run())
                .setOnCancelListener(dialog -> onCancel.run())
                .show();
    }

    /**
     * The pending privacy consents, read-only until answered.
     */
    @Override
    public BaseDialogFragment createProfileDialog(List<TopUpModel> profiles) {
        return settingsNavigator.createPrivacyConsentFragment(profiles, true);
    }

    @Override
    public void showError(String error) {
        if (mContext instanceof Activity) {
            new AppSnackbar(((Activity) mContext).findViewById(android.R.id.content), error).show();
        }
    }

    @Override
    public void hideKeyboard() {
        if (mContext instanceof Activity) {
            View focus = ((Activity) mContext).getCurrentFocus();
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (focus != null && imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void setLoginEnabled(boolean enabled) {
        view.setButtonEnabled(enabled);
    }

    /**
     * The services of the profile changed: the screen closes with RESULT_OK, so the screen that
     * opened it loads them again.
     */
    @Override
    public void updateAssets(List<IManageableAsset> createdAssets, List<IManageableAsset> deletedAssets) {
        if (mContext instanceof Activity) {
            ((Activity) mContext).setResult(Activity.RESULT_OK);
        }
        goBack(mContext);
    }
}
