/*
 * Runs a two-step one-time PIN login without a presenter of its own. The send button trims the
 * typed number or address, asks the repository for a PIN and keeps the returned request in
 * mPinRequest. The submit button sends the typed code with that request and hands any status other
 * than FAILURE to AuthBuilder.continueSignIn. The channel argument picks the e-mail or SMS texts
 * and keyboard. Every request joins mDisposables, which is cleared when the view goes, and the
 * repository has to be set through setAuthRepository before either button is used.
 */
package com.meldalio.oneapp.auth.components.otp;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.core.api.exception.RetrofitException;
import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.data.entity.Pin;

import javax.inject.Inject;

import app.ui.AuthBuilder;
import app.ui.AuthRepository;
import app.ui.ComponentProvider;
import app.ui.LoginMethodsInjector;
import app.ui.LoginStatus;
import app.ui.OtpContract;
import app.ui.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The login with a one-time PIN: the user gives the phone number (SMS) or e-mail address the PIN
 * is sent to (as additional credentials, the number of the account whose sign-in asked for them),
 * then enters the PIN; a right PIN starts the session, which goes on as every sign-in does
 * (AuthBuilder.continueSignIn) to the start, a wrong one is told and can be entered again.
 */
public class OtpLoginFragment extends BaseFragment<Object> {

    static final String ARG_CHANNEL = "Param.OTP_CHANNEL";

    @Inject
    public AuthBuilder mBuilder;

    /**
     * Not injected: it stays null until setAuthRepository is called, and both requestPin and
     * submitPin call it.
     */
    protected AuthRepository mAuthRepository;

    protected final CompositeDisposable mDisposables = new CompositeDisposable();

    /** The PIN request the entered PIN answers; null until a PIN was sent. */
    protected Pin mPinRequest;

    protected EditText mAddress;
    protected TextView mMessage;
    protected EditText mCode;
    protected View mSubmit;

    public static OtpLoginFragment newInstance(OtpContract.OtpChannel channel) {
        OtpLoginFragment fragment = new OtpLoginFragment();
        Bundle arguments = new Bundle();
        // Stores the channel's enum name rather than the enum, so EMAIL is kept in the arguments
        // as the string "EMAIL" and isEmail compares strings.
        arguments.putString(ARG_CHANNEL, channel.name());
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setAuthRepository(AuthRepository authRepository) {
        this.mAuthRepository = authRepository;
    }

    protected boolean isEmail() {
        // Any channel but EMAIL, or missing arguments, counts as SMS, so the title, hint and
        // keyboard fall back to the phone ones.
        return getArguments() != null && OtpContract.OtpChannel.EMAIL.name().equals(getArguments().getString(ARG_CHANNEL));
    }

    @Override
    protected void initPresenter() {
        ((LoginMethodsInjector) ComponentProvider.getComponent()).inject(this);
        mBuilder.attachFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_otp_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        TextView title = view.findViewById(R.id.otpLoginTitle);
        title.setText(isEmail() ? R.string.otp_login_title_email : R.string.otp_login_title_sms);
        mAddress = view.findViewById(R.id.otpLoginAddress);
        mAddress.setHint(isEmail() ? R.string.otp_login_email_hint : R.string.otp_login_phone_hint);
        // An input variation only takes effect together with a class, so the e-mail variation is
        // combined with TYPE_CLASS_TEXT, while the phone case needs only its class.
        mAddress.setInputType(isEmail() ? InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_PHONE);
        mMessage = view.findViewById(R.id.otpLoginMessage);
        mCode = view.findViewById(R.id.otpLoginCode);
        mSubmit = view.findViewById(R.id.otpLoginSubmit);
        view.findViewById(R.id.otpLoginSend).setOnClickListener(v -> requestPin());
        mSubmit.setOnClickListener(v -> submitPin());
        super.onViewCreated(view, savedInstanceState);
    }

    /** Sends a PIN to the given number or address; a new request replaces the one before. */
    protected void requestPin() {
        String address = mAddress.getText().toString().trim();
        // An entry that is empty after trimming sends no request and only shows the required-field
        // message.
        if (address.isEmpty()) {
            mMessage.setText(R.string.login_field_required);
            return;
        }
        // The username stored under AuthBuilder.ACCESS_RESTRICTED_USERNAME in the arguments goes
        // along with the request; a fragment opened without that key passes null.
        mDisposables.add(mAuthRepository.requestLoginPin(address, isEmail(), getArguments().getString(AuthBuilder.ACCESS_RESTRICTED_USERNAME))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pin -> {
                    mPinRequest = pin;
                    mMessage.setText(getString(R.string.otp_login_sent, address));
                    // The code field is emptied so that a code typed for an earlier PIN is not
                    // sent with the new request.
                    mCode.setText("");
                    mCode.setVisibility(View.VISIBLE);
                    mSubmit.setVisibility(View.VISIBLE);
                }, this::showError));
    }

    protected void submitPin() {
        String code = mCode.getText().toString().trim();
        if (code.isEmpty()) {
            mMessage.setText(R.string.login_field_required);
            return;
        }
        // Uses the most recently stored request; the code field and the submit button are only
        // made visible once a request has been stored.
        mDisposables.add(mAuthRepository.loginWithPin(mPinRequest, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    // On FAILURE mPinRequest is kept, so the user can type the code again and
                    // submit it against the same request.
                    if (status == LoginStatus.FAILURE) {
                        mMessage.setText(R.string.otp_login_wrong_code);
                    } else {
                        Activity host = requireActivity();
                        mBuilder.continueSignIn(host, status, false, () -> AuthBuilder.openStart(host));
                    }
                }, this::showError));
    }

    /** The backend's message where it sent one, else the general one. */
    protected void showError(Throwable error) {
        // For example, a RetrofitException whose errorResponse carries an empty message, or any
        // other Throwable, ends on the general error text.
        String message = null;
        if (error instanceof RetrofitException && ((RetrofitException) error).errorResponse != null) {
            message = ((RetrofitException) error).errorResponse.getMessage();
        }
        if (message == null || message.isEmpty()) {
            mMessage.setText(R.string.login_error_general);
        } else {
            mMessage.setText(message);
        }
    }

    @Override
    public void onDestroyView() {
        // Unlike dispose, clear drops the pending requests but leaves the container usable, so a
        // view created again can add new ones, and no callback writes to the views that were
        // destroyed.
        mDisposables.clear();
        super.onDestroyView();
    }
}
