package com.meldalio.oneapp.auth.components.connectservice.enterpin;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.meldalio.oneapp.authinterface.cms.enums.ConnectService;
import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.coreinterface.data.enums.KeyboardType;

import javax.inject.Inject;

import app.ui.ActionButton;
import app.ui.AuthBuilder;
import app.ui.CharacteristicValue2;
import app.ui.ComponentProvider;
import app.ui.EnterPinClickListener;
import app.ui.Injector;
import app.ui.PinContract;
import app.ui.R;

/**
 * The step of connecting a service that takes its PIN (the one sent to its number, or the
 * service's own PIN): a right PIN adds the services it gives access to, and the outcome screen
 * opens; a wrong one is told and can be entered again. A service with a PIN of its own can have it
 * set anew: the same screen then takes the code sent to the service's contact (VERIFY), then the
 * new PIN (NEW), and goes back to taking the service's PIN.
 */
public class BaseEnterPinActivity extends BaseActivity<PinContract.PinPresenter> implements PinContract.PinView {

    static final String EXTRA_SERVICE = "ConnectService.SERVICE";
    static final String EXTRA_MODE = "ConnectService.PIN_MODE";
    static final String EXTRA_NOTICE = "ConnectService.NOTICE";

    /** What the screen's PIN is: the service's PIN, the code sent to set a new one, the new one. */
    public enum Mode { SERVICE, VERIFY, NEW }

    @Inject
    public AuthBuilder mAuthBuilder;

    protected TextView mHeader;
    protected AppEditText mPin;
    protected TextView mMessage;
    protected SubmitButton mSubmit;
    protected boolean mCompleted;

    public static Intent createIntent(android.content.Context context, ConnectService service) {
        return new Intent(context, BaseEnterPinActivity.class).putExtra(EXTRA_SERVICE, service.name());
    }

    public static Intent createIntent(android.content.Context context, ConnectService service, Mode mode) {
        return createIntent(context, service).putExtra(EXTRA_MODE, mode.name());
    }

    public Mode getMode() {
        String mode = getIntent().getStringExtra(EXTRA_MODE);
        return mode == null ? Mode.SERVICE : Mode.valueOf(mode);
    }

    /**
     * The step after an accepted PIN of this screen: the new PIN after the code, the service's PIN
     * after the new one (the one asked for next); null where the flow goes on to its outcome.
     */
    public Intent nextStep() {
        switch (getMode()) {
            case VERIFY:
                return createIntent(this, showPinPrompt(), Mode.NEW);
            case NEW:
                return createIntent(this, showPinPrompt()).putExtra(EXTRA_NOTICE, getString(R.string.connect_service_new_pin_set));
            default:
                return null;
        }
    }

    @Override
    public void setView() {
        setContentView(R.layout.activity_connect_enter_pin);
        bindViews();
        if (getIntent().getBooleanExtra(AuthBuilder.EXTRA_SECURE, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void initPresenter() {
        ((Injector) ComponentProvider.getComponent()).inject(this);
        mAuthBuilder.attach(this);
    }

    /** The views the presenter takes once the screen is created. */
    protected void bindViews() {
        mHeader = findViewById(R.id.connectPinHeader);
        mPin = findViewById(R.id.connectPin);
        mMessage = findViewById(R.id.connectPinMessage);
        mSubmit = findViewById(R.id.connectPinSubmit);
        Mode mode = getMode();
        mPin.setLabel(getString(mode == Mode.VERIFY ? R.string.connect_service_verify_hint
                : mode == Mode.NEW ? R.string.connect_service_new_pin_hint : R.string.connect_service_pin_hint));
        if (mode != Mode.SERVICE) {
            mHeader.setText(mode == Mode.VERIFY ? R.string.connect_service_verify_title : R.string.connect_service_new_pin_title);
            mSubmit.setText(R.string.connect_service_continue);
        }
        mMessage.setText(getIntent().getStringExtra(EXTRA_NOTICE));
        findViewById(R.id.connectPinClose).setOnClickListener(new EnterPinClickListener(this));
        // a service's own PIN (not one sent to a number) can be set anew
        View newPin = findViewById(R.id.connectPinNew);
        newPin.setVisibility(mode == Mode.SERVICE && showPinPrompt() != ConnectService.MOBILE ? View.VISIBLE : View.GONE);
        newPin.setOnClickListener(v -> {
            startActivity(createIntent(this, showPinPrompt(), Mode.VERIFY));
            finish();
        });
    }

    /** Closes the step. */
    public static void onButtonClicked(BaseEnterPinActivity activity) {
        activity.finish();
    }


    @Override
    public ActionButton getOtp() {
        return mSubmit;
    }

    @Override
    public void showMessage(CharSequence message) {
        mMessage.setText(message);
    }

    @Override
    public void showMessage(String message) {
        mMessage.setText(message);
    }

    @Override
    public void showSuccess() {
        mMessage.setText("");
    }

    @Override
    public void showHeader(CharSequence header, String msisdn, String deviceName) {
        mHeader.setText(header);
    }

    @Override
    public ConnectService showPinPrompt() {
        return ConnectService.valueOf(getIntent().getStringExtra(EXTRA_SERVICE));
    }

    @Override
    public String getPinValue() {
        return mPin.getValue();
    }

    @Override
    public CharacteristicValue2 observeOtp() {
        return mPin;
    }

    @Override
    public void setKeyboardType(KeyboardType keyboardType) {
        mPin.setInputType(AuthBuilder.inputType(keyboardType));
    }

    @Override
    public void dismiss() {
        finish();
    }

    @Override
    public boolean isEnabled() {
        return mSubmit.isEnabled();
    }

    @Override
    public boolean isCompleted() {
        return mCompleted;
    }

    @Override
    public void setCompleted(Boolean completed) {
        mCompleted = completed != null && completed;
    }

    @Override
    public void setEnabled(boolean enabled) {
        mPin.setEnabled(enabled);
        mSubmit.setEnabled(enabled);
    }

    @Override
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.connectPinContainer, fragment).commit();
        findViewById(R.id.connectPinContainer).setVisibility(View.VISIBLE);
    }
}
