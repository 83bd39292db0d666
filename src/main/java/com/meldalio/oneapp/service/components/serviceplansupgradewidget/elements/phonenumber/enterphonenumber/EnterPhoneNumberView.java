/*
 * Shows a single phone-number input field and acts as the view side of a phone-number presenter
 * contract. The constructor injects dependencies, inflates and binds the layout, and asks the
 * service builder to build a presenter for this view. It then applies the prefilled number and a
 * formatter. The presenter arrives through setPresenter and is used by bindToLifecycle, so it must
 * be set before lifecycle binding. The list-item methods are empty, so the view ignores padding,
 * data and card events and reports view type 0.
 */
package com.meldalio.oneapp.service.components.serviceplansupgradewidget.elements.phonenumber.enterphonenumber;

import android.content.Context;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.widgets.AppEditText;

import app.ui.ActivityResult;
import app.ui.CardPosition;
import app.ui.CharacteristicValue2;
import app.ui.ComponentProvider;
import app.ui.EmailEntryView;
import app.ui.LayoutIds;
import app.ui.LifecycleStep;
import app.ui.ListItemView2;
import io.reactivex.Observable;
import app.ui.PhoneNumberContract;
import app.ui.PhoneNumberHelper;
import app.ui.PhoneNumberModel;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.ViewIds;
import app.ui.ViewUtils;
import javax.inject.Inject;

public class EnterPhoneNumberView extends FrameLayout implements PhoneNumberContract.View, EmailEntryView, ListItemView2 {
    protected PhoneNumberContract.Presenter presenter;

    String phoneNumberText;
    PhoneNumberModel numberModel;

    @Inject public PhoneNumberHelper mPhoneNumberTool;
    @Inject public ServiceBuilder mServiceBuilder;

    @BindView(ViewIds.PHONE_NUMBER) public AppEditText mPhoneNumber;

    public EnterPhoneNumberView(Context context, String prefillPhoneNumber, PhoneNumberModel numberModel) {
        super(context);
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).bind(this);
        ButterKnife.bind(inflate(context, LayoutIds.ENTER_PHONE_NUMBER, this));
        ButterKnife.bind(this);

        mServiceBuilder.buildPhoneNumberPresenter(this);

        // phoneNumberText keeps only the prefill, so hasPhoneNumber reports whether one was given,
        // not what the user later types; a null or empty prefill makes it false.
        phoneNumberText = prefillPhoneNumber;
        setPhoneNumber(prefillPhoneNumber);
        this.numberModel = numberModel;

        mPhoneNumber.setFormatter(mPhoneNumberTool.getFormatter());
    }

    public void setPresenter(PhoneNumberContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public final boolean hasPhoneNumber() {
        return phoneNumberText != null && !phoneNumberText.isEmpty();
    }

    @Override
    public final PhoneNumberModel getNumberModel() {
        return numberModel;
    }

    @Override
    public final CharacteristicValue2 getPhoneNumberInput() {
        return mPhoneNumber;
    }

    @Override
    public Observable<ActivityResult> getActivityResultObservable() {
        // Resolves the hosting BaseActivity from this view's context, so the view only works when
        // placed inside one.
        return BaseActivity.fromContext(getViewContext()).getActivityResultObservable();
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> component) {
        presenter.bindToLifecycle(component);
    }

    /**
     * A non-empty number is shown and the field is disabled so it cannot be edited; a null or
     * empty number leaves the field untouched and still enabled.
     */
    public void setPhoneNumber(String number) {
        if (number == null || number.isEmpty()) {
            return;
        }
        mPhoneNumber.setEnabled(false);
        mPhoneNumber.setText(number);
    }

    @Override
    public final void focusPhoneNumber() {
        mPhoneNumber.requestFocus();
        ViewUtils.toggleKeyboard(getViewContext(), false);
    }

    /**
     * Unlike setPhoneNumber, this fills the field without disabling it; null or empty input is
     * ignored.
     */
    public void setText(String number) {

        if (number != null && !number.isEmpty()) {
            mPhoneNumber.setText(number);
        }
    }

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {
    }

    @Override
    public final void bindData(Object data) {
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void handleEvent(CardPosition position) {
    }
}
