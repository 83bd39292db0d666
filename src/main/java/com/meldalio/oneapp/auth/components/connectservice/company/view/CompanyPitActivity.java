/*
 * Builds the company administrator's sign-in form on the shared company login layout, with the
 * title and username label set for the tax id. After injection the screen is attached to the auth
 * builder. Through the view contract's getters it hands over the username field, the password
 * field and the submit button. The close control's listener calls back into the static
 * onButtonClicked, which leaves closing to the presenter instead of finishing here.
 */
package com.meldalio.oneapp.auth.components.connectservice.company.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.SubmitButton;

import javax.inject.Inject;

import app.ui.ActionButton;
import app.ui.AuthBuilder;
import app.ui.CharacteristicValue2;
import app.ui.CompanyPitClickListener;
import app.ui.CompanyPitContract;
import app.ui.ComponentProvider;
import app.ui.Injector;
import app.ui.R;

/**
 * The sign-in of a company's administrator with the company's tax id (PIT) and password
 * (adminLogin/), which connects the company's services.
 */
public class CompanyPitActivity extends BaseActivity<CompanyPitContract.PitPresenterCallback> implements CompanyPitContract.PitView {

    /**
     * Filled by the inject call in initPresenter, so it is null until then.
     */
    @Inject
    public AuthBuilder mAuthBuilder;

    /**
     * Set in setView, and the getters below return these same widgets, so they are null until
     * setView has run.
     */
    protected AppEditText mUsername;
    protected AppEditText mPassword;
    protected SubmitButton mSubmit;

    /**
     * No extras: the screen takes nothing from its caller.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, CompanyPitActivity.class);
    }

    @Override
    public void setView() {
        // The layout is shared with the username sign-in; only the title and the username label
        // differ here.
        setContentView(R.layout.activity_company_login);
        ((TextView) findViewById(R.id.companyLoginTitle)).setText(R.string.company_pit_title);
        mUsername = findViewById(R.id.companyLoginUsername);
        mPassword = findViewById(R.id.companyLoginPassword);
        mSubmit = findViewById(R.id.companyLoginSubmit);
        mUsername.setLabel(getString(R.string.company_pit_hint));
        mPassword.setLabel(getString(R.string.login_password));
        // The listener holds this activity and calls the static onButtonClicked with it.
        findViewById(R.id.companyLoginClose).setOnClickListener(new CompanyPitClickListener(this));
    }

    @Override
    public void initPresenter() {
        ((Injector) ComponentProvider.getComponent()).inject(this);
        // Must come after inject, because mAuthBuilder is only set by it.
        mAuthBuilder.attach(this);
    }

    /** Closes the screen. */
    public static void onButtonClicked(CompanyPitActivity activity) {
        // Closing is left to the activity's presenter; the activity does not finish itself here.
        activity.mPresenter.onCloseRequested();
    }

    /**
     * The AppEditText goes out as the CharacteristicValue2 type the view contract asks for.
     */
    @Override
    public CharacteristicValue2 getUsernameField() {
        return mUsername;
    }

    @Override
    public CharacteristicValue2 getPasswordField() {
        return mPassword;
    }

    /**
     * The SubmitButton goes out as the ActionButton type the view contract asks for.
     */
    @Override
    public ActionButton getSubmitButton() {
        return mSubmit;
    }

    /** True: the form can be used; false: the request is on its way. */
    @Override
    public void setProgressVisible(boolean progressVisible) {
        findViewById(R.id.companyLoginProgress).setVisibility(progressVisible ? View.GONE : View.VISIBLE);
    }
}
