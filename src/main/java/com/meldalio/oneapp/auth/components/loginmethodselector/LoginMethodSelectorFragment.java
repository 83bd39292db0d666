package com.meldalio.oneapp.auth.components.loginmethodselector;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.widgets.AppButton;

import java.util.List;

import javax.inject.Inject;

import app.ui.AuthBuilder;
import app.ui.ComponentProvider;
import app.ui.LoginMethod;
import app.ui.LoginMethodAdapter;
import app.ui.LoginMethodSelectorContract;
import app.ui.LoginMethodsInjector;
import app.ui.LoginStatus;
import app.ui.Logger2;
import app.ui.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The login method picker: lists the methods the presenter gives (for login, or in registration
 * mode for registration); a tapped row continues with its method. Below the list, the help info
 * (when the configuration has a help page), the switch between login and registration, and the
 * greenfield onboarding for a new customer. The social (Facebook) login a row starts comes back
 * here: its account signs in and the start opens, or, when no customer has the account, the
 * social login error asks how to go on.
 */
public class LoginMethodSelectorFragment extends BaseFragment<LoginMethodSelectorContract.Presenter> implements LoginMethodSelectorContract.View {

    static final String ARG_REGISTRATION_MODE = "Param.REGISTRATION_MODE";

    /** The extra of a picker opened to add a service, which returns to its caller afterwards. */
    static final String ARG_RETURN_FLOW = "addNewServiceWithReturnFlow";

    @Inject
    public AuthBuilder mBuilder;

    protected LoginMethodAdapter mAdapter;
    protected TextView mInfo;
    protected AppButton mSwitch;
    protected AppButton mGreenfield;

    protected final CallbackManager mCallbackManager = CallbackManager.Factory.create();

    protected final CompositeDisposable mDisposables = new CompositeDisposable();

    public static LoginMethodSelectorFragment newInstance(boolean registrationMode, boolean returnFlow) {
        LoginMethodSelectorFragment fragment = new LoginMethodSelectorFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(ARG_REGISTRATION_MODE, registrationMode);
        arguments.putBoolean(ARG_RETURN_FLOW, returnFlow);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        ((LoginMethodsInjector) ComponentProvider.getComponent()).inject(this);
        mBuilder.attachFragment(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                loginWithSocial(result.getAccessToken().getToken(), result.getAccessToken().getUserId());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                Logger2.logError(error);
            }
        });
    }

    /**
     * Signs in with the social account: the sign-in goes on as every sign-in does
     * (AuthBuilder.continueSignIn) to the start, or the error asks how to go on when no customer
     * has the account.
     */
    protected void loginWithSocial(String token, String accountId) {
        mDisposables.add(mBuilder.loginWithSocial(token, accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    if (status == LoginStatus.FAILURE) {
                        mPresenter.observeLoginResult();
                    } else {
                        Activity host = requireActivity();
                        mBuilder.continueSignIn(host, status, false, () -> AuthBuilder.openStart(host));
                    }
                }, Logger2::logError));
    }

    @Override
    public void onDestroy() {
        LoginManager.getInstance().unregisterCallback(mCallbackManager);
        mDisposables.clear();
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_method_selector, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        TextView title = view.findViewById(R.id.loginMethodTitle);
        title.setText(isRegistrationMode() ? R.string.registration_method_title : R.string.login_method_title);
        RecyclerView list = view.findViewById(R.id.loginMethodList);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mAdapter = new LoginMethodAdapter(getLayoutInflater(), mBuilder);
        list.setAdapter(mAdapter);
        mInfo = view.findViewById(R.id.loginMethodInfo);
        mInfo.setOnClickListener(v -> mPresenter.openHelpPage());
        mSwitch = view.findViewById(R.id.loginMethodSwitch);
        // In registration mode the switch leads back to login, otherwise on to registration.
        mSwitch.setText(isRegistrationMode() ? R.string.login_method_login : R.string.login_method_register);
        mSwitch.setOnClickListener(v -> {
            if (isRegistrationMode()) {
                mPresenter.onLoginClicked();
            } else {
                mPresenter.onRegisterClicked();
            }
        });
        mGreenfield = view.findViewById(R.id.loginMethodGreenfield);
        mGreenfield.setOnClickListener(v -> mPresenter.onBackClicked());
        // The presenter builds the method list once the view exists (CREATE).
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public boolean isRegistrationMode() {
        return getArguments() != null && getArguments().getBoolean(ARG_REGISTRATION_MODE);
    }

    @Override
    public boolean isReturnFlow() {
        boolean hostReturnFlow = getActivity() != null && getActivity().getIntent().getBooleanExtra(ARG_RETURN_FLOW, false);
        return hostReturnFlow || getArguments() != null && getArguments().getBoolean(ARG_RETURN_FLOW);
    }

    /**
     * Auto-login signs the device's own line in; a picker opened to add a service does not offer
     * it.
     */
    @Override
    public boolean isAutoLoginAvailable() {
        return !isReturnFlow();
    }

    @Override
    public void setLoginMethods(List<LoginMethod> methods) {
        mAdapter.methods = methods;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showInfo() {
        mInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void setGreenfieldEnabled(boolean enabled) {
        mGreenfield.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Registration can be left always; it is offered only when the configuration enables it.
     */
    @Override
    public void setRegistrationEnabled(boolean enabled) {
        mSwitch.setVisibility(enabled || isRegistrationMode() ? View.VISIBLE : View.GONE);
    }
}
