/*
 * Shows one inbox message that the presenter loads by id from the notification repository, which
 * it reaches through the injected builder cast to NotificationBuilder. The view is rebuilt from
 * scratch whenever a message arrives. Action buttons and links come back through listener classes
 * into the static handleAction and onLinkClick, which call the presenter to approve or start other
 * screens. Every repository call is added to the presenter's composite disposable, and any failure
 * is shown as a toast carrying the error's message.
 */
package com.meldalio.oneapp.notification.components.notificationdetails;

import android.content.Intent;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.notification.api.request.AddOnRequested;
import com.meldalio.oneapp.notification.data.entity.Action;
import com.meldalio.oneapp.notification.data.entity.Notification;
import com.meldalio.oneapp.notificationinterface.INotificationBuilder;

import javax.inject.Inject;

import app.ui.BasePresenter3;
import app.ui.ComponentProvider;
import app.ui.DateFormatUtil;
import app.ui.EventTracker;
import app.ui.NotificationBuilder;
import app.ui.NotificationComponent;
import app.ui.NotificationDetailsActionClickListener;
import app.ui.NotificationDetailsLinkListener;
import app.ui.NotificationRepository;
import app.ui.PasscodeScreenView;
import app.ui.R;
import app.ui.TextChangeListenerHolder;

/**
 * One inbox message: subject, time, text (its links open) and its actions (a link, or the answer
 * to an add-on request: approve, reject). An unread message is marked read once shown; the message
 * can be deleted from here.
 */
public class NotificationDetailsActivity extends BaseActivity<NotificationDetailsActivity.DetailsPresenter> {

    /**
     * Intent extra holding the id of the message to load; the presenter reads it in onCreate.
     */
    public static final String PARAM_NOTIFICATION_ID = "NotificationDetailsActivity.PARAM_NOTIFICATION_ID";
    public static final String PARAM_UNREAD_COUNT = "NotificationDetailsActivity.PARAM_UNREAD_COUNT";

    @Inject
    public INotificationBuilder mNotificationBuilder;

    @Inject
    public DateFormatUtil mDateFormatUtil;

    @Inject
    public EventTracker mAnalyticsUtil;

    private LinearLayout mContent;

    @Override
    protected void initPresenter() {
        ((NotificationComponent) ComponentProvider.getComponent()).inject(this);
        setPresenter(new DetailsPresenter(this));
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_notification_details);
        setTitle(mLanguageService.getTranslationString(R.string.notification_details_title));
        mContent = findViewById(R.id.notification_details_content);
    }

    NotificationRepository repository() {
        // The injected INotificationBuilder must really be a NotificationBuilder, otherwise this
        // cast throws ClassCastException.
        return ((NotificationBuilder) mNotificationBuilder).notificationRepository;
    }

    void showNotification(Notification notification) {
        // Clearing first means a second delivery replaces the message instead of being added below
        // it.
        mContent.removeAllViews();
        addText(notification.getSubject());
        addText(mDateFormatUtil.format("dd.MM.yyyy HH:mm", notification.getSendTimeComplete()));
        TextView body = addText(TextChangeListenerHolder.format(notification.getBody(),
                new NotificationDetailsLinkListener(this), true, 0xFF0000EE));
        body.setMovementMethod(LinkMovementMethod.getInstance());
        // Each action becomes a button whose listener passes both the action and the whole message
        // to handleAction.
        for (Action action : notification.getActions()) {
            Button button = new Button(this);
            button.setText(action.getLabel());
            button.setOnClickListener(new NotificationDetailsActionClickListener(this, action, notification));
            mContent.addView(button);
        }
        Button delete = new Button(this);
        delete.setText(mLanguageService.getTranslationString(R.string.notification_details_delete));
        // The delete button hands the message to the presenter, which finishes the screen only
        // once the backend call succeeds.
        delete.setOnClickListener(v -> mPresenter.delete(notification));
        mContent.addView(delete);
    }

    private TextView addText(CharSequence text) {
        TextView view = new TextView(this);
        view.setText(text);
        mContent.addView(view);
        return view;
    }

    void showError(Throwable error) {
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * A link action opens its address; approving a request activates the add-on and shows the
     * success screen; rejecting it opens the screen that takes the reason.
     */
    public static void handleAction(NotificationDetailsActivity activity, Action action, Notification notification) {
        // An action with no type does nothing; a switch on a null enum would throw
        // NullPointerException.
        if (action.getType() == null) {
            return;
        }
        switch (action.getType()) {
            case LINK:
                onLinkClick(activity, action.getUrl());
                break;
            case APPROVE:
                activity.mPresenter.approve(notification);
                break;
            // Reject makes no backend call here: it opens the reason screen with the order id and
            // subject, passes null for the two last arguments, and leaves this screen open.
            case REJECT:
                activity.startActivity(activity.mNotificationBuilder.provideRejectReasonScreenIntent(activity,
                        notification.getOrderId(), notification.getSubject(), null, null));
                break;
            default:
                break;
        }
    }

    public static void onLinkClick(NotificationDetailsActivity activity, String url) {
        if (url != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * Loads the message each time the screen is created and marks it read when it was unread.
     */
    public static final class DetailsPresenter extends BasePresenter3<NotificationDetailsActivity, Object, Object> implements PasscodeScreenView {

        DetailsPresenter(NotificationDetailsActivity view) {
            super(view);
        }

        @Override
        public void onCreate() {
            super.onCreate();
            // A missing extra gives a null id, which is passed to getMessageDetails unchanged.
            String notificationId = mView.getIntent().getStringExtra(PARAM_NOTIFICATION_ID);
            // The subscription is held in the composite disposable together with the presenter's
            // other work; success goes to onLoaded and failure to a toast.
            mCompositeDisposable.add(mView.repository().getMessageDetails(notificationId)
                    .subscribe(this::onLoaded, mView::showError));
        }

        private void onLoaded(Notification notification) {
            mView.showNotification(notification);
            // Only a message that is not already READ triggers markAsRead, so reopening a read
            // message makes no extra call; the completion does nothing because the message is
            // already shown.
            if (notification.getStatus() != Notification.Status.READ) {
                mCompositeDisposable.add(mView.repository().markAsRead(notification)
                        .subscribe(() -> { }, mView::showError));
            }
        }

        void approve(Notification notification) {
            // Approval sends AddOnRequested(true, null) for the message's order id; only on
            // success does the add-on success screen start and this screen finish, so a failure
            // leaves the message open for another try.
            mCompositeDisposable.add(mView.repository().requestAddOn(notification.getOrderId(), new AddOnRequested(true, null))
                    .subscribe(response -> {
                        mView.startActivity(mView.mNotificationBuilder.provideAddOnSuccessIntent(mView));
                        mView.finish();
                    }, mView::showError));
        }

        void delete(Notification notification) {
            // finish is the completion handler, so the screen closes only after the delete
            // succeeds; on failure it stays open and shows the error.
            mCompositeDisposable.add(mView.repository().deleteMessage(notification.getId())
                    .subscribe(mView::finish, mView::showError));
        }
    }
}
