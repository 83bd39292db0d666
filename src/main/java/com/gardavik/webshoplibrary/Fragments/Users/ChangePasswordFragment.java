/*
 * Changes the user's password from three validated fields (old, new, confirmation). The send
 * button and the keyboard's done action on the confirmation field both end in changePassword. That
 * method first checks that the new password and its confirmation match, and only then shows the
 * shared progress dialog and sends all three values through ProfileService. The service callback
 * either opens the profile screen or passes the error to ErrorHandling. setupFragmentView must run
 * before any listener fires, because it assigns every view field and fills the field list that the
 * error helpers walk.
 */
package com.gardavik.webshoplibrary.Fragments.Users;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;

import com.gardavik.webshoplibrary.Analytics.TrackerHelper;
import com.gardavik.webshoplibrary.ErrorHandling.CustomError;
import com.gardavik.webshoplibrary.ErrorHandling.ErrorHandling;
import com.gardavik.webshoplibrary.Fragments.BaseFragment;
import com.gardavik.webshoplibrary.Listeners.IButtonValidationListener;
import com.gardavik.webshoplibrary.Listeners.IEditeTextDoneListener;
import com.gardavik.webshoplibrary.Listeners.INoNetworkListener;
import com.gardavik.webshoplibrary.Models.Input.ChangePasswordInput;
import com.gardavik.webshoplibrary.R;
import com.gardavik.webshoplibrary.Services.CallbackInterface.IResponseCallback;
import com.gardavik.webshoplibrary.Services.ProfileService;
import com.gardavik.webshoplibrary.Utilities.Buttons.ValidationButton;
import com.gardavik.webshoplibrary.Utilities.EditText.ValidateTextView;
import com.gardavik.webshoplibrary.Utilities.Util;

import java.util.ArrayList;

import org.json.JSONException;

public class ChangePasswordFragment extends BaseFragment {
    private View changePasswordFragment;
    /**
     * Holds the old, new and confirmation fields in that order; clearErrorTexts,
     * setErrorTextVisibility and ErrorHandling all work over this list, so a field left out of it
     * is skipped by them.
     */
    private ArrayList<ValidateTextView> validateTextViews = new ArrayList<>();
    private ValidateTextView etOldPassword, etNewPassword, etConfirmNewPassword;
    /**
     * Used as the second argument to screen tracking and as the tag when the progress dialog is
     * shown.
     */
    private static final String empty_string = "";
    private NestedScrollView nsChangePassword;
    private ImageView passwordInfoImage, confirmInfoImage;
    private ValidationButton btnResetPassword;
    private LinearLayout infoLayoutPassword, infoLayoutConfirm;
    private RelativeLayout resetLayout;

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    @Override
    public void setupFragmentView() {
        super.setupFragmentView();

        // Inflated without a parent and then added by hand to fragmentContainer, which is
        // inherited from BaseFragment.
        changePasswordFragment = getActivity().getLayoutInflater().inflate(R.layout.fragment_change_password, null, false);
        fragmentContainer.addView(changePasswordFragment);

        TrackerHelper.trackScreen(getResources().getString(R.string.change_password), empty_string);

        resetLayout = (RelativeLayout) changePasswordFragment.findViewById(R.id.changePasswordLayout);
        etOldPassword = (ValidateTextView) changePasswordFragment.findViewById(R.id.etOldPassword);
        etNewPassword = (ValidateTextView) changePasswordFragment.findViewById(R.id.etNewPassword);
        etConfirmNewPassword = (ValidateTextView) changePasswordFragment.findViewById(R.id.etConfirmNewPassword);
        btnResetPassword = (ValidationButton) changePasswordFragment.findViewById(R.id.btnResetPassword);
        nsChangePassword = (NestedScrollView) changePasswordFragment.findViewById(R.id.nsChangePassword);
        passwordInfoImage = (ImageView) changePasswordFragment.findViewById(R.id.chInfoImagePassword);
        passwordInfoImage.setOnClickListener(btnInfoImagePasswordClickListener);
        confirmInfoImage = (ImageView) changePasswordFragment.findViewById(R.id.chInfoImageConfirm);
        confirmInfoImage.setOnClickListener(btnInfoImageConfirmClickListener);
        infoLayoutConfirm = (LinearLayout) changePasswordFragment.findViewById(R.id.chInfoLayoutConfirm);
        infoLayoutPassword = (LinearLayout) changePasswordFragment.findViewById(R.id.chInfoLayoutPassword);

        // These additions set the order in which the error helpers visit the fields.
        validateTextViews.add(etOldPassword);
        validateTextViews.add(etNewPassword);
        validateTextViews.add(etConfirmNewPassword);
        // Tapping the background hides the keyboard and both info panels.
        resetLayout.setOnClickListener(resetLayoutClickListener);
        // Pressing done on the confirmation field submits the same way the button does.
        etConfirmNewPassword.addnEditorActionListener(listenerEtConfirmePass);
        btnResetPassword.addButtonLisener(listenerClick);
        // listener is inherited from BaseFragment.
        nsChangePassword.setOnTouchListener(listener);
    }

    @Override
    public void setupToolbarView() {
        super.setupToolbarView();
        ivMenuButton.setVisibility(View.GONE);
        ivXButton.setVisibility(View.GONE);
        ivBackButton.setVisibility(View.VISIBLE);
        tvScreenTitle.setText(getResources().getString(R.string.change_password));
    }
    /**
     * Reads the text of all three fields at the moment of the click, so edits made right up to
     * submission are included.
     */
    private IButtonValidationListener listenerClick = new IButtonValidationListener() {
        @Override
        public void btnClick() {
            changePassword(etOldPassword.getInputText(), etNewPassword.getInputText(), etConfirmNewPassword.getInputText());
        }
    };
    private IEditeTextDoneListener listenerEtConfirmePass = new IEditeTextDoneListener() {
        @Override
        public void clickKeyboardDone() {
            changePassword(etOldPassword.getInputText(), etNewPassword.getInputText(), etConfirmNewPassword.getInputText());
        }
    };
    /**
     * Hides the keyboard and compares the new password with its confirmation. Only on a match does
     * it clear old errors, show progress and call the service. For example, new "abc123" with
     * confirmation "abc124" never reaches the network: the mismatch is shown and the method
     * returns.
     */
    private void changePassword(String oldPassword, String newPassword, String confirmNewPassword) {
        Util.hideKeyboard(getActivity());
        // equals is exact and case-sensitive, so "Secret" and "secret" count as a mismatch; the
        // old password is not checked here.
        if (!newPassword.equals(confirmNewPassword)) {
            // Wrapping the mismatch in a CustomError sends it through the same ErrorHandling path
            // as server errors, with the same field list and button.
            CustomError error = new CustomError("Lozinke se ne podudaraju!");
            clearErrorTexts();
            progressBarDialog.dismiss();
            // The refresh callback does nothing, because there is no request to retry.
            ErrorHandling.handlingError(getContext(), error, validateTextViews, btnResetPassword, false, new INoNetworkListener() {
                @Override
                public void onClickRefresh() {
                    //do nothing
                }
            });
            return;
        }
        // Clears and hides the errors from the previous attempt before the request, so only the
        // new outcome is shown.
        clearErrorTexts();
        setErrorTextVisibility(View.GONE);
        // Guards against a second quick submission: showing an already-added dialog fragment again
        // is rejected by the FragmentManager.
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(getActivity().getSupportFragmentManager().beginTransaction()), empty_string);
        }

        ProfileService service = new ProfileService();
        // The confirmation is sent as well, so the service receives all three values.
        ChangePasswordInput changePasswordInput = new ChangePasswordInput(oldPassword, newPassword, confirmNewPassword);
        try {
            service.changePassword(changePasswordInput, new IResponseCallback() {
                @Override
                public void onSuccess(Object object) {
                    progressBarDialog.dismiss();
                    // Unboxes the result, which throws if it is null or not a Boolean. A false
                    // result only dismisses the dialog and leaves the form as it is.
                    boolean result = (boolean) object;
                    if (result) {
                        ProfileFragment fragment = new ProfileFragment();
                        fragment = ProfileFragment.newInstance();
                        // The cast holds only while the fragment is hosted by an
                        // AppCompatActivity.
                        FragmentTransaction ft = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
                        ft = Util.getAnimatedFragmentTransaction(ft);
                        // The profile screen is added on top of this one rather than replacing it,
                        // and the transaction goes on the back stack, so back returns to this
                        // form.
                        ft.addToBackStack(null);
                        ft.add(R.id.tabcontent, fragment, "ProfileFragment");
                        ft.commit();

                    }
                }

                @Override
                public void onError(CustomError error) {
                    // Uses the same display path as the local mismatch: clear old messages,
                    // dismiss the progress dialog, and hand the server error to ErrorHandling.
                    clearErrorTexts();
                    progressBarDialog.dismiss();
                    ErrorHandling.handlingError(getContext(), error, validateTextViews, btnResetPassword, false, new INoNetworkListener() {
                        @Override
                        public void onClickRefresh() {
                            //do nothing
                        }
                    });

                }
            });
        } catch (JSONException e) {
            // A JSONException from building the request is only logged; no callback runs
            // afterwards.
            e.printStackTrace();

        }
    }

    /**
     * Applies one visibility value to the button's error text and to each listed field's, for
     * example View.GONE before a new request.
     */
    private void setErrorTextVisibility(int visibility) {
        btnResetPassword.errorTextViewVisibility(visibility);

        for (ValidateTextView textView : validateTextViews
                ) {
            textView.errorTextViewVisibility(visibility);
        }
    }

    /**
     * Empties the error text of the button and of every listed field without changing their
     * visibility.
     */
    private void clearErrorTexts() {
        btnResetPassword.clearErrorText();
        for (ValidateTextView textView : validateTextViews
                ) {
            textView.clearErrorText();
        }

    }
    private View.OnClickListener resetLayoutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Util.hideKeyboard(getActivity());
            infoLayoutPassword.setVisibility(View.INVISIBLE);
            infoLayoutConfirm.setVisibility(View.INVISIBLE);
        }
    };
    /**
     * Hides the confirmation panel first, then toggles the password panel, so after a click at
     * most this panel is visible. For example, with confirm visible and password invisible, a
     * click leaves confirm invisible and password visible; a second click hides password too. Only
     * INVISIBLE counts as hidden, so a panel that is GONE becomes INVISIBLE on the first click
     * rather than being shown.
     */
    private View.OnClickListener btnInfoImagePasswordClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (infoLayoutConfirm.getVisibility() == View.VISIBLE) {
                infoLayoutConfirm.setVisibility(View.INVISIBLE);
            }
            if (infoLayoutPassword.getVisibility() == View.INVISIBLE) {
                infoLayoutPassword.setVisibility(View.VISIBLE);
            }
            else {
                infoLayoutPassword.setVisibility(View.INVISIBLE);
            }
        }
    };
    /**
     * Mirrors the password handler with the two panels swapped.
     */
    private View.OnClickListener btnInfoImageConfirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (infoLayoutPassword.getVisibility() == View.VISIBLE) {
                infoLayoutPassword.setVisibility(View.INVISIBLE);
            }
            if (infoLayoutConfirm.getVisibility() == View.INVISIBLE) {
                infoLayoutConfirm.setVisibility(View.VISIBLE);
            }
            else {
                infoLayoutConfirm.setVisibility(View.INVISIBLE);
            }
        }
    };
}
