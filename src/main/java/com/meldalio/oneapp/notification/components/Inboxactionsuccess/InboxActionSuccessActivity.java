package com.meldalio.oneapp.notification.components.Inboxactionsuccess;

import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.InboxActionSuccessComponent;
import app.ui.InboxContract;
import app.ui.NotificationBuilder;
import app.ui.NotificationComponent;
import app.ui.R;

/**
 * Success screen after an answer to an inbox request (a rejected add-on request): the message the
 * answer got (extra "InboxActionSuccessContract.messge", see NotificationBuilder) or the screen's
 * own.
 */
public class InboxActionSuccessActivity extends BaseSuccessActivity<InboxActionSuccessComponent> implements InboxContract.View {

    @Inject
    public NotificationBuilder mBuilder;

    @Override
    protected void initPresenter() {
        ((NotificationComponent) ComponentProvider.getComponent()).inject(this);
        NotificationBuilder.bindInboxPresenter(this);
    }

    @Override
    public CharSequence getSuccessTitle() {
        return mLanguageService.getTranslationString(R.string.inbox_action_success_title);
    }

    @Override
    public CharSequence getSuccessMessage() {
        String message = getIntent().getStringExtra("InboxActionSuccessContract.messge");
        return message != null && !message.isEmpty() ? message
                : mLanguageService.getTranslationString(R.string.inbox_action_success_message);
    }
}
