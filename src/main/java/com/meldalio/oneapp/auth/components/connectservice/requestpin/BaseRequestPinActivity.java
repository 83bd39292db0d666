/*
 * Shows the service id step of connecting a service, with its title and field label chosen by
 * whether the intent's service is MOBILE. The intent carries the service as its enum name and a
 * flag for whether this is the first step, and the getters read both back. After injection the
 * screen is attached to the auth builder. The contract then reaches the id field, the continue
 * button, the keyboard type and text watchers on the field through this activity.
 */
package com.meldalio.oneapp.auth.components.connectservice.requestpin;

import android.content.Intent;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.TextView;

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
import app.ui.Injector;
import app.ui.PhoneNumberHelper;
import app.ui.PinRequestView;
import app.ui.R;
import app.ui.ServiceIdContract;

/**
 * The step of connecting a service that takes the service's id: the phone number of a mobile
 * service (a PIN is sent to it), or the id of another kind of service (whose own PIN is asked
 * next).
 */
public class BaseRequestPinActivity extends BaseActivity<PinRequestView> implements ServiceIdContract.View2 {

    /**
     * The service travels as its enum name and is read back by getService with valueOf.
     */
    static final String EXTRA_SERVICE = "ConnectService.SERVICE";
    static final String EXTRA_FIRST_STEP = "ConnectService.FIRST_STEP";

    @Inject
    public AuthBuilder mAuthBuilder;

    @Inject
    public PhoneNumberHelper mPhoneNumberTool;

    protected AppEditText mServiceId;
    protected SubmitButton mContinue;

    /**
     * firstStep is stored as given; isFirstStep reads it back with false as the default.
     */
    public static Intent createIntent(android.content.Context context, ConnectService service, boolean firstStep) {
        return new Intent(context, BaseRequestPinActivity.class)
                .putExtra(EXTRA_SERVICE, service.name())
                .putExtra(EXTRA_FIRST_STEP, firstStep);
    }

    @Override
    public void setView() {
        setContentView(R.layout.activity_connect_service_id);
        bindViews();
        // Only an intent with the builder's secure extra set to true gets FLAG_SECURE, which keeps
        // the window out of screenshots and off non-secure displays.
        if (getIntent().getBooleanExtra(AuthBuilder.EXTRA_SECURE, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void initPresenter() {
        ((Injector) ComponentProvider.getComponent()).inject(this);
        // After inject, since mAuthBuilder is set by it.
        mAuthBuilder.attach(this);
    }

    /** The views the presenter takes once the screen is created. */
    protected void bindViews() {
        mServiceId = findViewById(R.id.connectServiceId);
        mContinue = findViewById(R.id.connectServiceIdContinue);
        ((TextView) findViewById(R.id.connectServiceIdTitle)).setText(getService() == ConnectService.MOBILE
                ? R.string.connect_service_number_title : R.string.connect_service_id_title);
        // Like the title, the label switches on MOBILE: the phone number hint for a mobile
        // service, the id hint for every other kind.
        mServiceId.setLabel(getString(getService() == ConnectService.MOBILE ? R.string.otp_login_phone_hint : R.string.connect_service_id_hint));
    }

    @Override
    public ConnectService getService() {
        // A missing service extra passes a null name to valueOf, which throws; intents made by
        // createIntent always carry it.
        return ConnectService.valueOf(getIntent().getStringExtra(EXTRA_SERVICE));
    }

    @Override
    public CharacteristicValue2 getForm() {
        return mServiceId;
    }

    @Override
    public void setKeyboardType(KeyboardType keyboardType) {
        // The keyboard type is turned into the field's input type by AuthBuilder.inputType.
        mServiceId.setInputType(AuthBuilder.inputType(keyboardType));
    }

    @Override
    public boolean isFirstStep() {
        return getIntent().getBooleanExtra(EXTRA_FIRST_STEP, false);
    }

    @Override
    public ActionButton getTextInput() {
        return mContinue;
    }

    @Override
    public void addTextWatcher(TextWatcher textWatcher) {
        // The watcher goes on the id field itself, so it sees each edit of the service id.
        mServiceId.addTextWatcher(textWatcher);
    }

}
