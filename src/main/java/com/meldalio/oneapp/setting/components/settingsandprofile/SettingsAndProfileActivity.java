/*
 * Shows the settings landing screen. The presenter, built in initPresenter from the injected
 * navigators, CMS and global settings, analytics and feature providers, decides the list. setItems
 * draws that list as a profile status card followed by header texts and
 * SettingsLandingCardItemView rows. A tap on a row goes through onItemClick, which forwards to a
 * presenter method, opens the payment settings through the payment builder, or starts the legal
 * documents list. The presenter can later change one row's description with updateItemDescription,
 * matching by type, and show messages as toasts. setView must run before setItems, since setItems
 * writes into the container it stores.
 */
package com.meldalio.oneapp.setting.components.settingsandprofile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldalio.oneapp.appratinginterface.IAppRatingBuilder;
import com.meldalio.oneapp.appratinginterface.cms.IAppRatingSettingsProvider;
import com.meldalio.oneapp.cmsinterface.ICmsSettingsProvider;
import com.meldalio.oneapp.cmsinterface.settings.cms.ISettingCmsSettingsProvider;
import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.core.data.cms.IInternalToolSettings;
import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter;
import com.meldalio.oneapp.setting.components.legaldocumentslist.LegalDocumentsListActivity;
import com.meldalio.oneapp.setting.components.settingsandprofile.elements.SettingsLandingCardItemView;
import com.meldalio.oneapp.setting.components.settingsandprofile.elements.profilestatus.ProfileStatusView;

import java.util.List;

import javax.inject.Inject;

import app.ui.AppConfigProvider;
import app.ui.AppRatingRouter2;
import app.ui.Attribute;
import app.ui.PaymentAttacher;
import app.ui.ColorThemeProvider;
import app.ui.ComponentProvider;
import app.ui.Environment;
import app.ui.EventTracker;
import app.ui.InFlightConfig;
import app.ui.R;
import app.ui.ScreenFactory2;
import app.ui.SettingComponentInjector;
import app.ui.SettingItemType;
import app.ui.SettingsBaseItem;
import app.ui.SettingsContract3;
import app.ui.SettingsHeaderItem;
import app.ui.SettingsItem;
import app.ui.SettingsNavigator;
import app.ui.SettingsPresenter2;
import app.ui.Translator;
import dagger.Lazy;

/**
 * The settings: the profile card over the list of settings, whose rows open their screens.
 */
public class SettingsAndProfileActivity extends BaseActivity<SettingsContract3.Presenter> implements SettingsContract3.View {

    /**
     * Every injected field is filled by the injection in initPresenter and read right after it to
     * build the presenter.
     */
    @Inject public SettingsNavigator mBuilder;
    @Inject public ScreenFactory2 mScreenFactory;
    @Inject public PaymentAttacher mPaymentBuilder;
    @Inject public IAppRatingBuilder mAppRatingBuilder;
    @Inject public IMenuEventEmitter mMenuEventEmitter;
    @Inject public Environment mEnvironment;
    @Inject public IGlobalSettingsProvider mGlobalSettingsProvider;
    @Inject public IAppRatingSettingsProvider mAppRatingSettingsProvider;
    @Inject public ICmsSettingsProvider mCmsSettingsProvider;
    @Inject public EventTracker mAnalyticsUtil;
    @Inject public Translator mLanguageService;
    @Inject public Attribute mProfileHelper;
    @Inject public ISettingCmsSettingsProvider mSettingCmsSettingsProvider;
    @Inject public IInternalToolSettings mInternalToolSettings;
    @Inject public InFlightConfig mInFlightConfig;
    /**
     * Lazy defers creating the feature and theme providers until get is first called on them.
     */
    @Inject public Lazy<AppConfigProvider> mFeatureManager;
    @Inject public Lazy<ColorThemeProvider> mColorThemeManager;

    /**
     * Assigned in setView, then cleared and refilled by each setItems call.
     */
    private LinearLayout container;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_setting_list);
        container = findViewById(R.id.container);
        ((TextView) findViewById(R.id.title)).setText(R.string.settings_title);
    }

    @Override
    protected void initPresenter() {
        ((SettingComponentInjector) ComponentProvider.getComponent()).inject(this);
        // The settings objects are fetched here, once, and handed to the presenter; the injection
        // on the line before must come first, or these fields would still be null.
        setPresenter(new SettingsPresenter2(this, new AppRatingRouter2(this, mBuilder, mScreenFactory, mAppRatingBuilder),
                mMenuEventEmitter, mEnvironment, mGlobalSettingsProvider.getGlobalSettings(),
                mAppRatingSettingsProvider.getAppRatingSettings(), mCmsSettingsProvider.getCmsSettings(), mAnalyticsUtil,
                mLanguageService, mProfileHelper, mSettingCmsSettingsProvider.getSettingSettings(), mInternalToolSettings,
                mInFlightConfig.getInFlightCmsSettings(), mFeatureManager, mColorThemeManager));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the presenter to fill the list; mPresenter must already be set when this runs.
        mPresenter.populateItems();
    }

    @Override
    public void setItems(List<SettingsBaseItem> items) {
        // Everything is rebuilt, so a second call replaces the whole screen, profile card
        // included, rather than appending to it.
        container.removeAllViews();
        ProfileStatusView profile = new ProfileStatusView(this);
        // A new profile view is created and bound to the lifecycle on each call.
        profile.bindToLifecycle(getLifecycleObservable());
        container.addView(profile);
        for (SettingsBaseItem item : items) {
            // Items that are not headers are cast to SettingsItem; any other SettingsBaseItem
            // subclass would throw ClassCastException.
            if (item instanceof SettingsHeaderItem) {
                TextView header = new TextView(this);
                header.setPadding(32, 32, 32, 8);
                header.setText(((SettingsHeaderItem) item).getTitle());
                container.addView(header);
            } else {
                SettingsItem row = (SettingsItem) item;
                SettingsLandingCardItemView view = new SettingsLandingCardItemView(this);
                // The listener ignores the clicked view and passes the row's type, captured here,
                // to onItemClick.
                view.bind(row, clicked -> onItemClick(row.getType()));
                container.addView(view);
            }
        }
    }

    /**
     * The color theme is chosen on a screen started for a result, so its row shows the new
     * choice; the legal documents open here.
     */
    private void onItemClick(SettingItemType type) {
        // Any type without its own case falls to the default and calls onRatingClick.
        switch (type) {
            case SERVICE_AND_BILLING:
                mPresenter.onServiceAndBillingClick();
                break;
            case PAYMENT_METHODS:
                // Payment methods bypass the presenter; the router comes from the payment builder
                // for this activity.
                mPaymentBuilder.provideCreditCardSettingsRouter(this).openCreditCardSettings();
                break;
            case NOTIFICATIONS_AND_CONSENTS:
                mPresenter.onNotificationsClick();
                break;
            case SECURITY:
                mPresenter.onSecurityClick();
                break;
            case LANGUAGE:
                mPresenter.onLanguageClick();
                break;
            case COLOR_THEME:
                mPresenter.onReadMoreClick();
                break;
            case LEGAL_DOCUMENTS:
                startActivity(new Intent(this, LegalDocumentsListActivity.class));
                break;
            case SEND_FEEDBACK:
                mPresenter.onSendFeedbackClick();
                break;
            default:
                mPresenter.onRatingClick();
                break;
        }
    }

    @Override
    public void updateItemDescription(SettingItemType type, String description) {
        // Every child is checked, so all rows of the given type get the description, and a type
        // with no row changes nothing; headers and the profile card fail the instanceof test and
        // are skipped.
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof SettingsLandingCardItemView
                    && ((SettingsLandingCardItemView) container.getChildAt(i)).getType() == type) {
                ((SettingsLandingCardItemView) container.getChildAt(i)).setDescription(description);
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // Messages are shown as a long toast.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
