/*
 * Shows the success screen for an approved add-on request: it takes its component from
 * ComponentProvider, binds itself to the inbox presenter through NotificationBuilder, and returns
 * a fixed translated title and message from the inherited language service.
 */
package com.meldalio.oneapp.notification.components.addonactivatesuccess;

import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.InboxActionSuccessComponent;
import app.ui.InboxContract;
import app.ui.NotificationBuilder;
import app.ui.NotificationComponent;
import app.ui.R;

/**
 * Success screen after an approved add-on request: the add-on the account member asked for is
 * active.
 */
public class AddOnActivateSuccessActivity extends BaseSuccessActivity<InboxActionSuccessComponent> implements InboxContract.View {

    @Inject
    public NotificationBuilder mBuilder;

    @Override
    protected void initPresenter() {
        ((NotificationComponent) ComponentProvider.getComponent()).inject(this);
        NotificationBuilder.bindInboxPresenter(this);
    }

    @Override
    public CharSequence getSuccessTitle() {
        return mLanguageService.getTranslationString(R.string.add_on_activate_success_title);
    }

    /**
     * Unlike the inbox-action success screen, this message never reads an intent extra and is
     * always the fixed translation.
     */
    @Override
    public CharSequence getSuccessMessage() {
        return mLanguageService.getTranslationString(R.string.add_on_activate_success_message);
    }
}
