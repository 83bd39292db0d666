/*
 * Card widget showing call centre contact options: a phone number row, an email row and an action
 * button, each hidden when there is nothing to show. The presenter set through setPresenter drives
 * it through the show, set and hide methods. The three static click methods forward taps back to
 * that presenter. The constructor injects, inflates and binds before wiring click listeners,
 * because the listeners attach to bound fields.
 */
package com.meldalio.oneapp.service.components.callcentreinfocard;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.AppButton;

import app.ui.CallCentreInfoCardFirstClickListener;
import app.ui.CallCentreInfoCardSecondClickListener;
import app.ui.CallCentreInfoClickListener;
import app.ui.CallCentreInfoContract;
import app.ui.ComponentProvider;
import app.ui.EmailEntryView;
import javax.inject.Inject;
import app.ui.LifecycleStep;
import io.reactivex.Observable;
import app.ui.ResourceIds10;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;

/**
 * Widget instantiated to display callcenter information.
 */
public class CallCentreInfoCardWidget extends FrameLayout implements CallCentreInfoContract.View2, EmailEntryView {

    @BindView(ResourceIds10.ViewIds.ACTION_BUTTON)
    AppButton mActionButton;

    @BindView(ResourceIds10.ViewIds.PHONE_NUMBER_TEXT)
    TextView mPhoneNumberTextView;

    @BindView(ResourceIds10.ViewIds.EMAIL_ADDRESS_TEXT)
    TextView mEmailAddressTextView;

    /**
     * Each group toggles one row's views together; showFormattedPhone and setEmailAddress set
     * their visibility.
     */
    @BindView(ResourceIds10.ViewIds.GROUP_PHONE)
    Group mGroupPhone;

    @BindView(ResourceIds10.ViewIds.GROUP_EMAIL)
    Group mGroupEmail;


    @Inject
    public ScreenFactory2 mServiceBuilder;

    /**
     * Null until setPresenter runs; bindToLifecycle and the static click methods call it without
     * null checks, so it must be set first.
     */
    protected CallCentreInfoContract.Presenter presenter;

    /**
     * Constructor.
     *
     * @param context context of the widget in view hierarchy.
     */
    public CallCentreInfoCardWidget(Context context) {
        super(context);
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).attach(this);
        ((ServiceBuilder) mServiceBuilder).inject(this);
        // Passing true for attachToRoot adds the layout under this FrameLayout, so binding this
        // instance finds the views.
        LayoutInflater.from(getContext()).inflate(ResourceIds10.LayoutIds.CALL_CENTRE_INFO_CARD, this, true);
        ButterKnife.bind(this);
        // The listeners are set after binding because the fields are still null before
        // ButterKnife.bind.
        mActionButton.setOnClickListener(new CallCentreInfoClickListener(this));
        mPhoneNumberTextView.setOnClickListener(new CallCentreInfoCardFirstClickListener(this));
        mEmailAddressTextView.setOnClickListener(new CallCentreInfoCardSecondClickListener(this));
    }


    @Override
    public void setPresenter(CallCentreInfoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycleObservable) {
        this.presenter.bindToLifecycle(lifecycleObservable);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public final void showFormattedPhone(String formattedPhoneNumber) {

        // Null or empty hides the whole phone row. The text is only replaced for a non-empty
        // number, so a hidden row keeps its previous text.
        mGroupPhone.setVisibility(formattedPhoneNumber == null || formattedPhoneNumber.isEmpty() ? GONE : VISIBLE);

        if (formattedPhoneNumber != null && !formattedPhoneNumber.isEmpty()) {
            mPhoneNumberTextView.setText(formattedPhoneNumber);
        }
    }

    @Override
    public final void setEmailAddress(String email) {

        // Same rule as the phone row, applied to the email group and text.
        mGroupEmail.setVisibility(email == null || email.isEmpty() ? GONE : VISIBLE);

        if (email != null && !email.isEmpty()) {
            mEmailAddressTextView.setText(email);
        }
    }

    @Override
    public final void setPhoneVisible(boolean visible) {
        // Only the action button is toggled; the phone number row follows showFormattedPhone
        // instead.
        mActionButton.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public final void hideCallCentreInfo() {
        // Hides the whole card, not just its rows.
        setVisibility(GONE);
    }

    /**
     * This and onPhoneClicked below both call presenter.onPhoneClicked, so either entry point has
     * the same effect.
     */
    public static void onActionClicked(CallCentreInfoCardWidget mCallCentreInfoCardWidget) {
        mCallCentreInfoCardWidget.presenter.onPhoneClicked();
    }

    public static void onPhoneClicked(CallCentreInfoCardWidget mCallCentreInfoCardWidget) {
        mCallCentreInfoCardWidget.presenter.onPhoneClicked();
    }

    /**
     * Forwards an email tap to the presenter, which must already be set.
     */
    public static void onEmailClicked(CallCentreInfoCardWidget mCallCentreInfoCardWidget) {
        mCallCentreInfoCardWidget.presenter.onEmailClicked();
    }

}
