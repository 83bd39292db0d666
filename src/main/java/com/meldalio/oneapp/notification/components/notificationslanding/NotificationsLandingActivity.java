package com.meldalio.oneapp.notification.components.notificationslanding;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.notificationinterface.INotificationBuilder;
import com.meldalio.oneapp.notificationinterface.data.NotificationFilter;

import javax.inject.Inject;

import app.ui.BasePresenter3;
import app.ui.ComponentProvider;
import app.ui.NotificationComponent;
import app.ui.PasscodeScreenView;
import app.ui.R;

/**
 * The inbox screen: holds the list of messages, with the filter the intent's "preset_filter"
 * names. A deep link to one message ("notifications.NotificationId") opens that message over it.
 */
public class NotificationsLandingActivity extends BaseActivity<NotificationsLandingActivity.LandingPresenter> {

    @Inject
    public INotificationBuilder mNotificationBuilder;

    @Override
    protected void initPresenter() {
        ((NotificationComponent) ComponentProvider.getComponent()).inject(this);
        setPresenter(new LandingPresenter(this));
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_notifications_landing);
        setTitle(mLanguageService.getTranslationString(R.string.notifications_landing_title));
        if (getSupportFragmentManager().findFragmentById(R.id.notifications_landing_container) == null) {
            Object filter = getIntent().getSerializableExtra("preset_filter");
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.notifications_landing_container, filter instanceof NotificationFilter
                            ? mNotificationBuilder.provideNotificationListFragmentWithBundle((NotificationFilter) filter)
                            : mNotificationBuilder.provideNotificationListFragment())
                    .commitNow();
        }
    }

    /**
     * Opens the message a deep link names, once, when the screen is first created.
     */
    public static final class LandingPresenter extends BasePresenter3<NotificationsLandingActivity, Object, Object> implements PasscodeScreenView {

        LandingPresenter(NotificationsLandingActivity view) {
            super(view);
        }

        @Override
        public void onCreate() {
            super.onCreate();
            String notificationId = mView.getIntent().getStringExtra("notifications.NotificationId");
            if (notificationId != null) {
                mView.getIntent().removeExtra("notifications.NotificationId");
                mView.startActivity(mView.mNotificationBuilder.provideNotificationDetailsScreen(mView, notificationId, 0));
            }
        }
    }
}
