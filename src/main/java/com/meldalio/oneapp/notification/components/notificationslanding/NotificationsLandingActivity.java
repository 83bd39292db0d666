/*
 * Hosts the tabbed inbox. The activity supplies tab keys and tab arguments (getTabKeys,
 * getTabArgs), TabsRouter turns them into list fragments, and setTabs pages whatever fragments and
 * titles it is given; NotificationsTabPresenter, built in initPresenter with all of these, sits
 * between them. TabsInteractor does nothing, since each tab loads its own messages. A preset
 * filter travels from this activity's intent into the tab arguments and from there into the list
 * fragment. Back presses are first offered to the presenter with the index of the current page.
 */
package com.meldalio.oneapp.notification.components.notificationslanding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItem;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType;
import com.meldalio.oneapp.menuinterface.entity.ShortcutMenuItem;
import com.meldalio.oneapp.notificationinterface.INotificationBuilder;
import com.meldalio.oneapp.notificationinterface.data.NotificationFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import app.ui.AppConfigProvider;
import app.ui.BaseRouter;
import app.ui.ComponentProvider;
import app.ui.ContextualHelpAnalytics;
import app.ui.NotificationComponent;
import app.ui.NotificationTab;
import app.ui.NotificationsTabPresenter;
import app.ui.NotificationsTabsContract;
import app.ui.R;
import app.ui.ScreenFactory;
import app.ui.ShortcutHelper;

/**
 * The tabbed inbox: its tabs (the list of messages, with the filter the intent's "preset_filter"
 * names) over their pages, and the inbox's contextual help when the configuration has it. A deep
 * link to one message ("notifications.NotificationId") opens that message over it. The back press
 * goes to the tab shown first.
 */
public class NotificationsLandingActivity extends BaseActivity<NotificationsTabsContract.TabsListener> implements NotificationsTabsContract.TabsView {

    /** The tabs the inbox has: the messages' list. */
    static final String TAB_MESSAGES = "messages";

    @Inject
    public INotificationBuilder mNotificationBuilder;

    @Inject
    public ShortcutHelper mShortcutHelper;

    @Inject
    public AppConfigProvider mContextualHelpRepository;

    @Inject
    public ContextualHelpAnalytics mContextualHelpAnalytics;

    private ViewPager mPager;
    private TabLayout mTabs;

    @Override
    protected void initPresenter() {
        ((NotificationComponent) ComponentProvider.getComponent()).inject(this);
        // The presenter receives a new interactor and router plus the injected services, so
        // injection must run on the line above; otherwise these fields would still be null.
        setPresenter(new NotificationsTabPresenter(this, new TabsInteractor(), new TabsRouter(this), mLanguageService,
                mShortcutHelper, mContextualHelpRepository, mContextualHelpAnalytics));
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_notifications_landing);
        setTitle(mLanguageService.getTranslationString(R.string.notifications_landing_title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The deep-link id is removed after use because a re-created activity, for example after
        // rotation, keeps the same intent and would otherwise open the message a second time.
        String notificationId = getIntent().getStringExtra("notifications.NotificationId");
        if (notificationId != null) {
            getIntent().removeExtra("notifications.NotificationId");
            // The details screen is opened over the inbox with an unread count of 0.
            startActivity(mNotificationBuilder.provideNotificationDetailsScreen(this, notificationId, 0));
        }
    }

    @Override
    public void initViews() {
        mPager = findViewById(R.id.notifications_landing_container);
        mTabs = findViewById(R.id.notifications_landing_tabs);
        // The help click is wired here, but showHelpButton is the only place in this class that
        // makes the button visible.
        findViewById(R.id.notifications_landing_help).setOnClickListener(v -> mPresenter.showContextualHelp());
    }

    @Override
    public void showHelpButton() {
        findViewById(R.id.notifications_landing_help).setVisibility(View.VISIBLE);
    }

    /** The app shortcut the inbox was opened from (the intent's "AppShortcut", as JSON). */
    @Override
    public ShortcutMenuItem getShortcutMenuItem() {
        String shortcut = getIntent().getStringExtra("AppShortcut");
        // Gson builds a new ShortcutMenuItem from the JSON; malformed JSON makes fromJson throw
        // JsonSyntaxException instead of returning null.
        return shortcut == null ? null : new Gson().fromJson(shortcut, ShortcutMenuItem.class);
    }

    @Override
    public void setTabs(List<Fragment> fragments, List<CharSequence> titles) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the other
        // pages stop at STARTED.
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // There may be fewer titles than fragments; a page without a title gets null
                // instead of causing an IndexOutOfBoundsException.
                return position < titles.size() ? titles.get(position) : null;
            }
        });
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must run after
        // the adapter has been set.
        mTabs.setupWithViewPager(mPager);
    }

    @Override
    public List<String> getTabKeys() {
        // Only one key is returned, so createTabs builds exactly one tab.
        return Collections.singletonList(TAB_MESSAGES);
    }

    @Override
    public Bundle getTabArgs() {
        Bundle arguments = new Bundle();
        // The filter is copied only when it is a NotificationFilter; a missing extra or one of
        // another type leaves the bundle empty, and the list tab is then built without a filter.
        Object filter = getIntent().getSerializableExtra("preset_filter");
        if (filter instanceof NotificationFilter) {
            arguments.putSerializable("preset_filter", (NotificationFilter) filter);
        }
        return arguments;
    }

    @Override
    public void onBackPressed() {
        // The platform back runs when there are no pages yet or when the presenter returns false
        // for the current page index; a true result consumes the press.
        if (mPager == null || mPager.getAdapter() == null || !mPresenter.isBackHandled(mPager.getCurrentItem())) {
            super.onBackPressed();
        }
    }

    /** The tabs load their own messages. */
    static final class TabsInteractor implements NotificationsTabsContract.TabsPresenter {
        @Override
        public void init() {
        }

        @Override
        public void refresh() {
        }
    }

    /** Makes the tabs (a list of messages with the arguments' filter) and opens the inbox's help. */
    static final class TabsRouter extends BaseRouter implements NotificationsTabsContract.TabsRouter {
        private final NotificationsLandingActivity activity;

        TabsRouter(NotificationsLandingActivity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        @SuppressWarnings("rawtypes")
        public List<NotificationTab> createTabs(List<String> tabKeys, Bundle tabArgs) {
            List<NotificationTab> tabs = new ArrayList<>();
            // Unknown keys are skipped, so the returned list can be shorter than tabKeys.
            for (String key : tabKeys) {
                if (TAB_MESSAGES.equals(key)) {
                    Object filter = tabArgs.getSerializable("preset_filter");
                    // With a filter, the list fragment gets it through its bundle; without one,
                    // the plain list is built. Either result is cast to NotificationTab.
                    tabs.add((NotificationTab) (filter instanceof NotificationFilter
                            ? activity.mNotificationBuilder.provideNotificationListFragmentWithBundle((NotificationFilter) filter)
                            : activity.mNotificationBuilder.provideNotificationListFragment()));
                }
            }
            return tabs;
        }

        @Override
        public void openContextualHelp(ContextualHelpItem item, ContextualHelpItemType type) {
            // The inbox's help belongs to no service: no category or segment
            mFragmentCallback.openBottomSheetFragment(ScreenFactory.createContextualHelpFragment(item, type, "", ""));
        }
    }
}
