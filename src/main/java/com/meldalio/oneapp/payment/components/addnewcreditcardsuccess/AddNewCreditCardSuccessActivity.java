/*
 * Shows the confirmation screen after a card is stored. Initialisation injects the activity's
 * fields, then sets a PaymentScreenPresenter. setView lays out the translated title, message and
 * done button. Once setView has run, RESULT_OK is already set for the caller. Tapping done sets it
 * again and finishes.
 */
package com.meldalio.oneapp.payment.components.addnewcreditcardsuccess;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;

import app.ui.PaymentScreenPresenter;
import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.PasscodeScreenView;
import app.ui.PaymentInjector;
import app.ui.PaymentNavigator;
import app.ui.R;

/**
 * Tells the customer the new card is stored; its button leads back to the payment methods, which
 * then show it.
 */
public class AddNewCreditCardSuccessActivity extends BaseActivity<PasscodeScreenView> {

    @Injected
    public PaymentNavigator mPaymentBuilder;

    /**
     * The intent carries no extras, so the screen takes no input from its caller.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, AddNewCreditCardSuccessActivity.class);
    }

    @Override
    protected void initPresenter() {
        ((PaymentInjector) ComponentProvider.getComponent()).inject(this);
        // Injection runs first, so the injected fields are set before the presenter is created.
        setPresenter(new PaymentScreenPresenter(this));
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_add_new_credit_card_success);
        setTitle(mLanguageService.getTranslationString(R.string.add_card_success_title));
        ((TextView) findViewById(R.id.message)).setText(mLanguageService.getTranslationString(R.string.add_card_success_message));
        TextView done = findViewById(R.id.continue_button);
        done.setText(mLanguageService.getTranslationString(R.string.add_card_success_done));
        done.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
        // The result is set here as well as in the click handler. The caller therefore gets
        // RESULT_OK even when the screen is closed some other way, such as with back.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
