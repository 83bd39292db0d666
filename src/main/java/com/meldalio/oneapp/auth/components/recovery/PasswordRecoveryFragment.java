/*
 * Asks the builder to recover the password for a typed phone number. On success it pops this
 * screen off the back stack and confirms with a snackbar; on failure it shows the backend's
 * message or the general one. There is no presenter: initPresenter only injects mBuilder. Requests
 * join mDisposables, which is cleared with the view.
 */
package com.meldalio.oneapp.auth.components.recovery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.core.api.exception.RetrofitException;
import com.meldalio.oneapp.core.widgets.snackbar.AppSnackbar;

import javax.inject.Inject;

import app.ui.AuthBuilder;
import app.ui.ComponentProvider;
import app.ui.LoginMethodsInjector;
import app.ui.Logger2;
import app.ui.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The forgotten password, opened from the sign-in with username and password: the backend sends a
 * new password to the phone number the customer gives (recovery/), and the sign-in opens again for
 * it. A number the backend knows no customer by is told.
 */
public class PasswordRecoveryFragment extends com.meldalio.oneapp.core.base.BaseFragment<Object> {

    @Inject
    public AuthBuilder mBuilder;

    protected final CompositeDisposable mDisposables = new CompositeDisposable();

    protected EditText mNumber;
    protected TextView mMessage;
    protected View mSend;

    @Override
    protected void initPresenter() {
        ((LoginMethodsInjector) ComponentProvider.getComponent()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_password_recovery, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mNumber = view.findViewById(R.id.passwordRecoveryNumber);
        mMessage = view.findViewById(R.id.passwordRecoveryMessage);
        mSend = view.findViewById(R.id.passwordRecoverySend);
        mSend.setOnClickListener(v -> recover());
        super.onViewCreated(view, savedInstanceState);
    }

    /** Asks for a new password for the number; once it is sent the sign-in shows again. */
    protected void recover() {
        String number = mNumber.getText().toString().trim();
        // A number that is blank after trimming sends nothing.
        if (number.isEmpty()) {
            mMessage.setText(R.string.login_field_required);
            return;
        }
        // The send button stays disabled while the request runs, so a second tap cannot send a
        // second request; only the error branch enables it again, since success leaves the screen.
        mSend.setEnabled(false);
        mDisposables.add(mBuilder.recoverPassword(number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // The snackbar is attached to the activity's content view rather than to this
                    // fragment's view, so it stays on screen after the pop removes this fragment.
                    View root = requireActivity().findViewById(android.R.id.content);
                    // popBackStack is asynchronous, so the fragment is still attached when
                    // getString is called after it.
                    getParentFragmentManager().popBackStack();
                    new AppSnackbar(root, getString(R.string.password_recovery_sent, number)).show();
                }, error -> {
                    Logger2.logError(error);
                    mSend.setEnabled(true);
                    // Follows the same rule as the PIN login: a missing or empty backend message,
                    // or an error that is not a RetrofitException, gives the general text.
                    String message = error instanceof RetrofitException && ((RetrofitException) error).errorResponse != null
                            ? ((RetrofitException) error).errorResponse.getMessage() : null;
                    mMessage.setText(message == null || message.isEmpty() ? getString(R.string.login_error_general) : message);
                }));
    }

    @Override
    public void onDestroyView() {
        // Disposing the pending request keeps its callbacks from touching the views or the back
        // stack once the view is gone.
        mDisposables.clear();
        super.onDestroyView();
    }
}
