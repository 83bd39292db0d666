/*
 * Screen with a switch and a label showing whether in-flight mode is active. initPresenter injects
 * the builder and translator, then wires a ManageInFlightPresenter to an interactor and router
 * taken from the builder. handleSwitchChange passes a toggle to the presenter's
 * changeInFlightState, while setInFlightState updates switch and label together for a given state.
 */
package com.meldalio.oneapp.inflight.components.manageinflight;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.widgets.AppSwitch;

import app.ui.ComponentProvider;
import app.ui.DefaultInFlightBuilder;
import javax.inject.Inject;
import app.ui.InFlightBuilder;
import app.ui.InFlightComponent;
import app.ui.InFlightInteractor;
import app.ui.InFlightResources;
import app.ui.ManageInFlightContract;
import app.ui.CheckedChangeListener;
import app.ui.ManageInFlightInteractor;
import app.ui.ManageInFlightPresenter;
import app.ui.Translator;

public class ManageInFlightActivity extends BaseActivity<ManageInFlightContract.Presenter> implements ManageInFlightContract.View{

    @BindView(InFlightResources.Id.SWITCH_BUTTON)
    AppSwitch mSwitchButton;

    @BindView(InFlightResources.Id.IN_FLIGHT_STATE)
    TextView mInFlightState;

    @Inject
    public InFlightBuilder mInFlightBuilder;

    @Inject
    public Translator mLanguageService;

    @Override
    public void setView() {
        setContentView(InFlightResources.Layout.MANAGE_IN_FLIGHT);
    }

    @Override
    public void initPresenter() {
        ((InFlightComponent)ComponentProvider.getComponent()).inject(this);
        // The cast requires the injected builder to be a DefaultInFlightBuilder; any other
        // InFlightBuilder makes this throw ClassCastException.
        DefaultInFlightBuilder builder = (DefaultInFlightBuilder) mInFlightBuilder;
        setPresenter(new ManageInFlightPresenter(this, new ManageInFlightInteractor((InFlightInteractor) builder.inFlightInteractor), builder.router));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so mSwitchButton has to be bound by then or this call fails.
        mSwitchButton.setOnCheckedChangeListener(new CheckedChangeListener(this));
    }

    @Override
    public final void setInFlightState(boolean active) {
        // setChecked fires the checked-change listener when the value actually changes, so a state
        // update here can also reach the listener attached in onCreate.
        mSwitchButton.setChecked(active);
        if(active)
            mInFlightState.setText(mLanguageService.getTranslationString(InFlightResources.Strings.IN_FLIGHT_ON));
        else
            mInFlightState.setText(mLanguageService.getTranslationString(InFlightResources.Strings.IN_FLIGHT_OFF));
    }

    // Forwards a switch toggle to the presenter.
    public static void handleSwitchChange(ManageInFlightActivity activity, boolean checked) {
        activity.mPresenter.changeInFlightState(checked);
    }
}
