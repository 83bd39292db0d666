/*
 * Builds a read-only view of one push message from the intent during setup, appending each text
 * line and button in order to one container. Link taps and call-to-action buttons come back
 * through listener classes and both end in onLinkClick, which starts a view intent for the
 * address; the closing button ends in onCloseClick. The presenter does no loading, so all of the
 * screen's state lives in the intent and the container.
 */
package com.meldalio.oneapp.notification.components.moenotificationdetails;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.widgets.CtaActionButton;
import com.meldalio.oneapp.notification.data.entity.CtaAction;
import com.meldalio.oneapp.notificationinterface.INotificationBuilder;
import com.moe.pushlibrary.models.PromotionalMessage;

import javax.inject.Inject;

import app.ui.BasePresenter3;
import app.ui.CtaActionClickListener;
import app.ui.ComponentProvider;
import app.ui.DateFormatUtil;
import app.ui.MoeNotificationCloseClickListener;
import app.ui.MoeNotificationLinkListener;
import app.ui.NotificationComponent;
import app.ui.NotificationDetailsContract;
import app.ui.PasscodeScreenView;
import app.ui.R;
import app.ui.TextChangeListenerHolder;

/**
 * A push message of the marketing service (its payload rides in "ParamNotificationPayload", see
 * NotificationBuilder): its title, time, text with links and call-to-action buttons. The screen closes with the message's id as its result
 * (NotificationDetailsContract.RESULT_PARAM_NOTIFICATION_ID), so the inbox can mark it read.
 */
public class MoeNotificationDetailsActivity extends BaseActivity<MoeNotificationDetailsActivity.MoePresenter> {

    @Inject
    public INotificationBuilder mNotificationBuilder;

    @Inject
    public DateFormatUtil mDateFormatUtil;

    private LinearLayout mContent;

    @Override
    protected void initPresenter() {
        ((NotificationComponent) ComponentProvider.getComponent()).inject(this);
        // The presenter is built here rather than injected, with this activity as its view.
        setPresenter(new MoePresenter(this));
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_notification_details);
        setTitle(mLanguageService.getTranslationString(R.string.notification_details_title));
        // mContent has to be found before the payload is read, because addText and every button
        // below append to it.
        mContent = findViewById(R.id.notification_details_content);
        PromotionalMessage message = (PromotionalMessage) getIntent().getSerializableExtra("ParamNotificationPayload");
        // Without a payload only the closing button is shown, so the screen can still be dismissed
        // and still returns its result.
        if (message != null) {
            addText(message.title);
            // gtime is formatted with a fixed pattern: two-digit day and month, a four-digit year,
            // then the time on a 24-hour clock.
            addText(mDateFormatUtil.format("dd.MM.yyyy HH:mm", message.gtime));
            TextView text = addText(TextChangeListenerHolder.format(message.message, new MoeNotificationLinkListener(this), true, 0xFF0000EE));
            // LinkMovementMethod makes the link spans in the formatted text react to taps; without
            // it, tapping a link does nothing.
            text.setMovementMethod(LinkMovementMethod.getInstance());
            // Each action becomes one button, in the payload's order; its label and url go into a
            // CtaAction whose third argument is null.
            for (PromotionalMessage.Action action : message.actions) {
                CtaActionButton button = new CtaActionButton(this);
                button.setText(action.label);
                button.setOnClickListener(new CtaActionClickListener(this, new CtaAction(action.label, action.url, null)));
                mContent.addView(button);
            }
        }
        Button close = new Button(this);
        close.setText(android.R.string.ok);
        // The closing button is added last, so it always follows the action buttons.
        close.setOnClickListener(new MoeNotificationCloseClickListener(this));
        mContent.addView(close);
    }

    private TextView addText(CharSequence text) {
        TextView view = new TextView(this);
        view.setText(text);
        mContent.addView(view);
        return view;
    }

    /**
     * A call to action opens its address.
     */
    public static void handleCtaAction(MoeNotificationDetailsActivity activity, CtaAction action) {
        onLinkClick(activity, action.getUrl());
    }

    public static void onLinkClick(MoeNotificationDetailsActivity activity, String url) {
        // A null address is ignored, because Uri.parse throws on null; an action without a url
        // therefore does nothing.
        if (url != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public static void onCloseClick(MoeNotificationDetailsActivity activity) {
        // The result carries the id this screen was started with ("ParamNotificationId"), not a
        // value from the payload; the list fragment acts on it only when the result is RESULT_OK.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(NotificationDetailsContract.RESULT_PARAM_NOTIFICATION_ID,
                activity.getIntent().getStringExtra("ParamNotificationId")));
        activity.finish();
    }

    /**
     * The screen's presenter: the message needs no loading, it came with the intent.
     */
    public static final class MoePresenter extends BasePresenter3<MoeNotificationDetailsActivity, Object, Object> implements PasscodeScreenView {

        MoePresenter(MoeNotificationDetailsActivity view) {
            super(view);
        }
    }
}
