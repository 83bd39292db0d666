/*
 * Shows the confirmation screen after a support ticket is closed. Its presenter comes from the
 * help and support component and decides the texts and what the button does.
 */
package com.meldalio.oneapp.helpandsupport.components.TicketCloseSuccess;

import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity;

import app.ui.BaseRouter;
import app.ui.ComponentProvider;
import app.ui.HelpAndSupportComponent;
import app.ui.MessageContract;
import app.ui.TicketCloseSuccessPresenter;

/**
 * Confirms that a support ticket was closed; its button goes back.
 */
public class TicketCloseSuccessActivity extends BaseSuccessActivity<MessageContract.MessagePresenter> {

    @Override
    protected void initPresenter() {
        ((HelpAndSupportComponent) ComponentProvider.getComponent()).inject(this);
        // Injection runs first, so fields the component fills are set before the presenter is
        // built. The empty braces make an anonymous subclass of BaseRouter bound to this activity.
        setPresenter(new TicketCloseSuccessPresenter(this, new BaseRouter(this) { }, mLanguageService));
    }
}
