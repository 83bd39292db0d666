/*
 * Shows an account manager's contact card: a contact label in two display containers, a name, a
 * phone number, an email address and a submit button. The constructor stores the contact record,
 * gets its dependencies injected and hands itself to the injected builder. It then inflates the
 * layout and binds the views. Setters show a row only when it has text and hide it otherwise. Taps
 * on the phone and email rows reach the presenter through listener objects that call the static
 * click methods, so a presenter must be set before the first tap.
 */
package com.meldalio.oneapp.service.components.AccountManagerInfoCard;

import android.view.View;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.data.entity.Individual;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.core.data.entity.AdminContactInformation;

import app.ui.AccountManagerInfoCardContract;
import app.ui.ActionButton;
import app.ui.ComponentProvider;
import app.ui.EmailAddressClickListener;
import app.ui.EmailEntryView;
import io.reactivex.Observable;
import app.ui.Injected;
import app.ui.LifecycleStep;
import app.ui.PhoneNumberClickListener;
import app.ui.ResourceIds10;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.ServiceNavigator;

public class AccountManagerInfoCardWidget extends ConstraintLayout implements AccountManagerInfoCardContract.View, EmailEntryView {
    @BindView(ResourceIds10.ViewIds.contact_image_display_container)
    ContactDisplayView mContactImageDisplayContainer;
    @BindView(ResourceIds10.ViewIds.contact_name_display_container)
    ContactDisplayView mContactNameDisplayContainer;
    /**
     * Contact record given at construction and returned as is by getAdminContactInformation; it is
     * null if the caller passed null.
     */
    protected AdminContactInformation contactInformation;
    @BindView(ResourceIds10.ViewIds.email_address)
    TextView mEmailAddressTextView;
    @BindView(ResourceIds10.ViewIds.name)
    TextView mName;
    @BindView(ResourceIds10.ViewIds.phone_number)
    TextView mPhoneNumberTextView;
    /**
     * Filled by the injection call in the constructor, and only after that call may it be cast to
     * ServiceBuilder and used.
     */
    @Injected
    public ServiceNavigator mServiceBuilder;
    @BindView(ResourceIds10.ViewIds.submit_button)
    SubmitButton mSubmitButton;
    /**
     * Set through setPresenter; bindToLifecycle and both click handlers dereference it, so they
     * fail if it is still unset.
     */
    protected AccountManagerInfoCardContract.Presenter presenter;

    public AccountManagerInfoCardWidget(Context context, AdminContactInformation adminContactInformation) {
        super(context);
        this.contactInformation = adminContactInformation;
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).show(this);
        ((ServiceBuilder) this.mServiceBuilder).buildAccountManagerInfoCard(this);
        // Inflating attaches the layout's views as children of this widget, and ButterKnife.bind
        // on the next line can only find them after this step.
        LayoutInflater.from(getContext()).inflate(ResourceIds10.LayoutIds.widget_account_manager_info_card, this, true);
        ButterKnife.bind(this);
        // Listeners are attached after binding because the text view fields stay null until then.
        this.mPhoneNumberTextView.setOnClickListener(new PhoneNumberClickListener(this));
        this.mEmailAddressTextView.setOnClickListener(new EmailAddressClickListener(this));
    }

    @Override
    public void setPresenter(AccountManagerInfoCardContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> observable) {
        this.presenter.bindToLifecycle(observable);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public final AdminContactInformation getAdminContactInformation() {
        return this.contactInformation;
    }

    @Override
    public final void setContactDisplayText(String text) {
        // Both containers get the same text, each wrapped in its own TextContact, and the second
        // argument is passed as null to both.
        this.mContactImageDisplayContainer.setContact(new ContactDisplayView.TextContact(text), null);
        this.mContactNameDisplayContainer.setContact(new ContactDisplayView.TextContact(text), null);
    }

    @Override
    public final void setIndividualName(Individual individual, boolean withTitle) {
        // The name shows only for a non-null individual with a
        // non-empty full name; otherwise the row is hidden and its old text is kept.
        this.mName.setVisibility((individual != null && !(individual.getFullName(withTitle) == null || individual.getFullName(withTitle).isEmpty()) ? (char) 1 : (char) 0) != 0 ? View.VISIBLE : View.GONE);
        if (individual == null || individual.getFullName(withTitle) == null || individual.getFullName(withTitle).isEmpty()) {
            return;
        }
        this.mName.setText(individual.getFullName(withTitle));
    }

    @Override
    public final void setPhoneNumber(String phoneNumber) {
        // Null and empty are treated alike. For example, null or an empty string gives GONE and
        // skips setText, so the hidden view keeps any earlier number, while any non-empty string
        // gives VISIBLE and replaces the text.
        this.mPhoneNumberTextView.setVisibility((phoneNumber != null && !phoneNumber.isEmpty() ? (char) 1 : (char) 0) != 0 ? View.VISIBLE : View.GONE);
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return;
        }
        this.mPhoneNumberTextView.setText(phoneNumber);
    }

    @Override
    public final void setEmailAddress(String email) {
        // Same rule as the phone row, applied to the email text.
        this.mEmailAddressTextView.setVisibility((email != null && !email.isEmpty() ? (char) 1 : (char) 0) != 0 ? View.VISIBLE : View.GONE);
        if (email == null || email.isEmpty()) {
            return;
        }
        this.mEmailAddressTextView.setText(email);
    }

    @Override
    public final ActionButton getSubmitButton() {
        // The bound SubmitButton is returned as the contract's ActionButton type.
        return this.mSubmitButton;
    }

    @Override
    public final void hide() {
        // GONE rather than INVISIBLE, so the card also stops taking space in its parent layout.
        setVisibility(View.GONE);
    }

    /**
     * Entry point for the phone row's listener; it forwards the tap to the presenter without
     * reading the displayed number.
     */
    public static void onPhoneNumberClicked(AccountManagerInfoCardWidget widget) {
        widget.presenter.onPhoneNumberClicked();
    }

    public static void onEmailAddressClicked(AccountManagerInfoCardWidget widget) {
        widget.presenter.onEmailAddressClicked();
    }
}
