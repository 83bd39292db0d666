package com.meldalio.oneapp.service.components.manageservice.reconnectservice.success;

import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity;
import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.ResourceIds.StringIds;
import app.ui.SelfReconnectContracts;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;

/**
 * Confirms that a service was reconnected by the customer. The message comes from the launching
 * intent, like the failure screen's; the button ends the flow through the presenter's onFinish,
 * since this presenter has no primary action.
 */
public class SelfReconnectSuccessActivity extends BaseSuccessActivity<SelfReconnectContracts.PresenterContract>
        implements SelfReconnectContracts.ViewContract {

    public static final String EXTRA_MESSAGE = "Extra.ReconnectSuccessMessage";

    @Inject
    public ServiceBuilder mBuilder;

    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        mBuilder.attachReconnectSuccessView(this);
    }

    @Override
    protected void setView() {
        super.setView();
        mDoneButton.setOnClickListener(view -> mPresenter.onFinish());
        setButtonText(mLanguageService.getTranslationString(StringIds.OVERVIEW_BUTTON_LABEL));
        // A missing extra leaves the message hidden.
        setMessage(getIntent().getStringExtra(EXTRA_MESSAGE));
    }
}
