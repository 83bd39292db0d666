/*
 * A full screen, driven by intent extras, that shows how to reach an administrator. It reuses the
 * base error layout, turning its retry and back buttons into call and e-mail buttons that forward
 * to an AdminContactScreenPresenter. Every intent, first or new, passes through handleCommand,
 * which either closes the screen or hands the presenter the Subject registered under the given
 * identifier. The presenter pulls the contact through getContactInformation and pushes it back
 * through showContact.
 */
package com.meldalio.oneapp.core.components.unauthorisederror;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.data.entity.AdminContactInformation;
import com.meldalio.oneapp.core.widgets.AppButton;

import app.ui.AdminContactActionsImpl;
import app.ui.AdminContactContract;
import app.ui.AdminContactScreenPresenter;
import app.ui.BackButtonRegistry;
import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.ErrorClassRegistry;
import app.ui.R;
import io.reactivex.subjects.Subject;

/**
 * Opened by StreamRetryHandler when the user lacks the right for a request: names the
 * administrator who can grant it, with buttons to call or e-mail them. Command 2 closes it.
 */
public class UnAuthorisedErrorActivity extends BaseActivity<AdminContactContract.AdminContactPresenter>
        implements AdminContactContract.AdminContactView {

    /**
     * Holds a Serializable AdminContactInformation, read from the current intent on every
     * getContactInformation call.
     */
    public static final String EXTRA_ADMIN_INFO = "UnAuthorisedErrorContract.EXTRA_ADMIN_INFO";
    /**
     * Identifier passed to BackButtonRegistry when back is pressed.
     */
    public static final String EXTRA_BACK_BUTTON_BEHAVIOUR_IDENTIFIER = "UnAuthorisedErrorContract.EXTRA_BACK_BUTTON_BEHAVIOUR_IDENTIFIER";
    /**
     * ErrorClassRegistry key; only a Subject stored under it reaches the presenter.
     */
    public static final String EXTRA_SUBJECT_IDENTIFIER = "UnAuthorisedErrorContract.EXTRA_SUBJECT_IDENTIFIER";
    /**
     * Int command: 2 closes the screen, and a missing extra counts as 1.
     */
    public static final String EXTRA_COMMAND = "UnAuthorisedErrorContract.EXTRA_COMMAND";

    private TextView mName;
    private TextView mContact;

    @Override
    protected void initPresenter() {
        ((CoreComponent) ComponentProvider.getComponent()).inject(this);
        // inject must run before this line, because mLanguageService is handed to the presenter's
        // constructor.
        setPresenter(new AdminContactScreenPresenter(this, new AdminContactActionsImpl(this), mLanguageService));
    }

    @Override
    protected void setView() {
        // The base error layout is reused; onCreate finds message1, message2, retry_button and
        // back_button in it.
        setContentView(R.layout.activity_base_error);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Needs the layout and mPresenter to be in place once super returns, since findViewById
        // and the click listeners use them right after.
        super.onCreate(savedInstanceState);
        setTitle(mLanguageService.getTranslationString(R.string.core_error_unauthorised_title));
        mName = findViewById(R.id.message1);
        mContact = findViewById(R.id.message2);
        // The layout's retry button becomes the call button.
        AppButton call = findViewById(R.id.retry_button);
        call.setText(mLanguageService.getTranslationString(R.string.core_error_call));
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.onCallClicked();
            }
        });
        // The layout's back button becomes the e-mail button.
        AppButton email = findViewById(R.id.back_button);
        email.setText(mLanguageService.getTranslationString(R.string.core_error_email));
        email.setVisibility(View.VISIBLE);
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.onEmailClicked();
            }
        });
        handleCommand(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getContactInformation and onBackPressed would keep reading the
        // launching intent's extras.
        setIntent(intent);
        handleCommand(intent);
    }

    @SuppressWarnings("unchecked")
    private void handleCommand(Intent intent) {
        // Command 2 finishes without touching the presenter; any other value, or none, resets the
        // contact source.
        if (intent.getIntExtra(EXTRA_COMMAND, 1) == 2) {
            finish();
            return;
        }
        Object subject = ErrorClassRegistry.getInstance().get(intent.getStringExtra(EXTRA_SUBJECT_IDENTIFIER));
        // A missing identifier or a non-Subject entry gives null. The cast is unchecked, so the
        // Subject's element type is not verified.
        mPresenter.setContactSource(subject instanceof Subject ? (Subject<Object>) subject : null);
    }

    @Override
    public AdminContactInformation getContactInformation() {
        // Null when the extra is absent.
        return (AdminContactInformation) getIntent().getSerializableExtra(EXTRA_ADMIN_INFO);
    }

    @Override
    public void showContact(CharSequence name, CharSequence number, CharSequence email) {
        mName.setText(name);
        // A newline is added only when both parts are non-empty. Number "123" and e-mail "a@b"
        // give "123\na@b". A null or "" number with "a@b" gives "a@b". With neither, the
        // unauthorised message is shown.
        StringBuilder contact = new StringBuilder();
        if (number != null) {
            contact.append(number);
        }
        if (email != null) {
            contact.append(contact.length() > 0 ? "\n" : "").append(email);
        }
        mContact.setText(contact.length() > 0 ? contact : mLanguageService.getTranslationString(R.string.core_error_unauthorised_message));
        mContact.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The presenter's back, call and e-mail all end here.
        BackButtonRegistry.getInstance().onBackPressed(getIntent().getStringExtra(EXTRA_BACK_BUTTON_BEHAVIOUR_IDENTIFIER));
        // The registry is notified before super.onBackPressed runs.
        super.onBackPressed();
    }
}
