/*
 * Requests a password-reset e-mail for the address entered. On success it shows a dialog whose
 * button opens the login screen. The e-mail field's done action and the send button both call
 * sendEmail. sendEmail clears earlier errors, shows the shared progress dialog and calls
 * ProfileService.forgotPassword. The callback then either shows the dialog or passes the error to
 * ErrorHandling. Instances should come from newInstance, because setupFragmentView reads the cart
 * flag from the arguments bundle it creates. setupFragmentView must also run before any listener
 * fires, since it assigns the views and the cached context.
 */
package com.gardavik.webshoplibrary.Fragments.Users;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gardavik.webshoplibrary.Analytics.TrackerHelper;
import com.gardavik.webshoplibrary.ErrorHandling.CustomError;
import com.gardavik.webshoplibrary.ErrorHandling.ErrorHandling;
import com.gardavik.webshoplibrary.Fragments.BaseFragment;
import com.gardavik.webshoplibrary.Listeners.IButtonValidationListener;
import com.gardavik.webshoplibrary.Listeners.IEditeTextDoneListener;
import com.gardavik.webshoplibrary.Listeners.INoNetworkListener;
import com.gardavik.webshoplibrary.Models.Input.ForgotPasswordInput;
import com.gardavik.webshoplibrary.R;
import com.gardavik.webshoplibrary.Services.CallbackInterface.IResponseCallback;
import com.gardavik.webshoplibrary.Services.ProfileService;
import com.gardavik.webshoplibrary.Utilities.Buttons.ValidationButton;
import com.gardavik.webshoplibrary.Utilities.EditText.ValidateTextView;
import com.gardavik.webshoplibrary.Utilities.Util;

import java.util.ArrayList;

import org.json.JSONException;

public class ForgotPasswordFragment extends BaseFragment {

    private ValidateTextView emailEditText;
    private LinearLayout forgotLayout;
    private ValidationButton btnSendEmail;
    private ArrayList<ValidateTextView> validateTextViews = new ArrayList<>();
    private View forgotPasswordFragment;
    private NestedScrollView nsForgotPassword;
    private boolean hasFragmentInstantiatedFromCart;
    /**
     * Cached in setupFragmentView and used later to build the success dialog from the service
     * callback.
     */
    private Context context;

    /**
     * Key shared by newInstance, which writes the flag, and setupFragmentView, which reads it.
     */
    private static final String hasFragmentInstantiatedFromCartKey = "hasFragmentInstantiatedFromCart";
    private static final String empty_string = "";

    /**
     * Storing the flag in the arguments rather than a field lets it survive the system recreating
     * the fragment, because arguments are kept and fields are not.
     */
    public static ForgotPasswordFragment newInstance(boolean fromCart) {
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        Bundle args = new Bundle();
        args.putBoolean(hasFragmentInstantiatedFromCartKey, fromCart);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentView() {
        super.setupFragmentView();

        forgotPasswordFragment = getActivity().getLayoutInflater().inflate(R.layout.fragment_forgot_password, null, false);
        fragmentContainer.addView(forgotPasswordFragment);
        // Cached here because showAlertMessage runs later, from an asynchronous callback.
        context = getContext();
        TrackerHelper.trackScreen(getResources().getString(R.string.forgot_password_screen), empty_string);

        forgotLayout = (LinearLayout) forgotPasswordFragment.findViewById(R.id.forgotLayout);
        emailEditText = (ValidateTextView) forgotPasswordFragment.findViewById(R.id.userNameEditText);

        btnSendEmail = (ValidationButton) forgotPasswordFragment.findViewById(R.id.btnSendEmail);
        nsForgotPassword = (NestedScrollView) forgotPasswordFragment.findViewById(R.id.nsForgotPassword);

        // Tapping the background only hides the keyboard.
        forgotLayout.setOnClickListener(forgotLayoutListener);
        emailEditText.addnEditorActionListener(etEmailListener);
        btnSendEmail.addButtonLisener(listenerBtnSendEmail);
        // listener is inherited from BaseFragment.
        nsForgotPassword.setOnTouchListener(listener);

        validateTextViews.add(emailEditText);

        // getArguments is null unless arguments were set, as newInstance does; without them this
        // call throws.
        hasFragmentInstantiatedFromCart = getArguments().getBoolean(hasFragmentInstantiatedFromCartKey);
    }

    @Override
    public void setupToolbarView() {
        super.setupToolbarView();
        ivMenuButton.setVisibility(View.GONE);
        ivXButton.setVisibility(View.GONE);
        ivBackButton.setVisibility(View.VISIBLE);
        tvScreenTitle.setText(getResources().getString(R.string.forgot_password_screen));
    }

    private View.OnClickListener forgotLayoutListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Util.hideKeyboard(getActivity());
        }
    };

    /**
     * Reads the field's current text at the moment done is pressed.
     */
    private IEditeTextDoneListener etEmailListener = new IEditeTextDoneListener() {
        @Override
        public void clickKeyboardDone() {
            sendEmail(emailEditText.getInputText());
        }
    };

    /**
     * Same entry point as the done action, so the two paths behave identically.
     */
    private IButtonValidationListener listenerBtnSendEmail = new IButtonValidationListener() {
        @Override
        public void btnClick() {
            sendEmail(emailEditText.getInputText());
        }
    };

    /**
     * No local check is made; the address goes to the service as typed, and any error is reported
     * only through onError.
     */
    private void sendEmail(String email) {
        Util.hideKeyboard(getActivity());
        clearErrorTexts();
        setErrorTextVisibility(View.GONE);
        // Guards against showing the already-added dialog fragment a second time.
        if (!progressBarDialog.isAdded())
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(getActivity().getSupportFragmentManager().beginTransaction()), empty_string);

        ProfileService service = new ProfileService();
        ForgotPasswordInput forgotPasswordInput = new ForgotPasswordInput(email);
        try {
            service.forgotPassword(forgotPasswordInput, new IResponseCallback() {
                @Override
                public void onSuccess(Object object) {
                    progressBarDialog.dismiss();
                    // Unboxes the result, which throws if it is null or not a Boolean; a false
                    // result only dismisses the dialog.
                    boolean result = (boolean) object;
                    if (result) {
                        showAlertMessage();
                    }
                }

                @Override
                public void onError(CustomError error) {
                    progressBarDialog.dismiss();
                    // No clearing is needed here because sendEmail cleared the errors before the
                    // request; the refresh callback does nothing.
                    ErrorHandling.handlingError(getContext(), error, validateTextViews, btnSendEmail, false, new INoNetworkListener() {
                        @Override
                        public void onClickRefresh() {
                            //do nothing
                        }
                    });
                }
            });
        } catch (JSONException e) {
            // A JSONException from building the request is only logged, and no callback follows.
            e.printStackTrace();
        }
    }

    /**
     * Built with the cached context, so setupFragmentView must have run first. The single positive
     * button, labelled with the platform's yes string, opens the login screen.
     */
    void showAlertMessage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setMessage("Na Vaš e-mail ćete dobiti link za promjenu lozinke. Molimo da kliknete na link i unesete novu lozinku.\n" +
                "\nNakon promjene lozinke, možete se ponovo ulogovati na mobilnu aplikaciju.");
        
        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                    // Adds the login screen on top of tabcontent with a back-stack entry, leaving
                    // this fragment beneath it; the host must be an AppCompatActivity, and the
                    // transaction is not animated.
                    LoginFragment fragment = new LoginFragment();
                    FragmentManager fragmentManager = ((AppCompatActivity) getActivity()).getSupportFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.addToBackStack(null);
                    ft.add(R.id.tabcontent, fragment, "LoginFragment");
                    ft.commit();
            }
        };
        builder.setPositiveButton(android.R.string.yes, yesListener);
        builder.show();
    }

    /**
     * Applies one visibility value to the button's error text and to each listed field's.
     */
    private void setErrorTextVisibility(int visibility) {
        btnSendEmail.errorTextViewVisibility(visibility);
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
        btnSendEmail.clearErrorText();

        for (ValidateTextView textView : validateTextViews
                ) {
            textView.clearErrorText();
        }
    }


}
