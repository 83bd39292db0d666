/*
 * Hosts the two consent pages in a ViewPager with one shared save button and a progress view.
 * setView routes the button to whichever page is resumed and makes this activity the ConsentView
 * of every consent page that attaches. initPresenter builds a ConsentListPresenterImpl over the
 * service and repository, which works through the view methods here: adapters, loading and button
 * state. onCreate subscribes a ConsentSettingsResultConsumer to the repository's selectedTabRelay,
 * and that subscription lives in disposables until onDestroy.
 */
package com.meldalio.oneapp.setting.components.consentsettings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.meldalio.oneapp.cmsinterface.settings.cms.ISettingCmsSettingsProvider;
import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.setting.components.consents.view.BaseConsentFragment;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.ConsentListContract;
import app.ui.ConsentListInteractorImpl;
import app.ui.ConsentListPresenterImpl;
import app.ui.ConsentRepository;
import app.ui.ConsentService;
import app.ui.ConsentSettingsResultConsumer;
import app.ui.FragmentClickListener;
import app.ui.R;
import app.ui.SettingComponentInjector;
import app.ui.SettingsConfig;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The consent settings: the privacy consents and the notification consents on two pages, each
 * with the customer's answers. The page the repository asks for is shown.
 */
public class ConsentSettingsActivity extends BaseActivity<ConsentListContract.ConsentListPresenter>
        implements ConsentListContract.ConsentListView, BaseConsentFragment.ConsentView {

    @Inject
    public SettingsConfig mSettingBuilder;

    @Inject
    public ConsentRepository mConsentModelStream;

    @Inject
    public ISettingCmsSettingsProvider mSettingCmsSettingsProvider;

    @Inject
    public ConsentService mConsentService;

    /**
     * Holds the relay subscription made in onCreate; onDestroy clears it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ViewPager pager;
    private View progress;
    private SubmitButton saveButton;

    /**
     * The pages report to this screen (progress, the save button); the save button sends the
     * answers of the page shown.
     */
    @Override
    protected void setView() {
        setContentView(R.layout.activity_consent_settings);
        pager = findViewById(R.id.consent_pager);
        progress = findViewById(R.id.consent_progress);
        saveButton = findViewById(R.id.consent_save);
        // The button belongs to the activity, not to a page, so a click goes to the page shown at
        // that moment; when no page is resumed the click does nothing.
        saveButton.setOnClickListener(view -> {
            BaseConsentFragment page = shownPage();
            if (page != null) {
                new FragmentClickListener(page).onClick(view);
            }
        });
        // Every BaseConsentFragment that attaches from now on is given this activity as its
        // ConsentView, including pages the pager builds anew; pages attached before this call are
        // not reached.
        getSupportFragmentManager().addFragmentOnAttachListener((manager, fragment) -> {
            if (fragment instanceof BaseConsentFragment) {
                ((BaseConsentFragment) fragment).setConsentView(this);
            }
        });
    }

    /** The page the pager shows (the only one resumed). */
    private BaseConsentFragment shownPage() {
        // Relies on the adapter resuming only the current page. The first resumed consent page
        // found is returned, and null comes back while the activity itself is not resumed.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseConsentFragment && fragment.isResumed()) {
                return (BaseConsentFragment) fragment;
            }
        }
        return null;
    }

    /** Sends the page's answers. */
    public static void submitConsents(BaseConsentFragment fragment) {
        BaseConsentFragment.submitConsents(fragment);
    }

    @Override
    public void disableCheckboxes() {
        // Only the save button is turned off here; the pages are not touched.
        saveButton.setEnabled(false);
    }

    @Override
    public SubmitButton getContinueButton() {
        return saveButton;
    }

    @Override
    public void hideProgress() {
        setLoadingVisible(false);
    }

    @Override
    public void retryLoading() {
        // Asks the service to load the consents again.
        mConsentService.refresh();
    }

    @Override
    public void setControlsEnabled(boolean enabled) {
        pager.setEnabled(enabled);
    }

    @Override
    public void setContinueEnabled(boolean enabled) {
        saveButton.setEnabled(enabled);
    }

    @Override
    protected void initPresenter() {
        ((SettingComponentInjector) ComponentProvider.getComponent()).inject(this);
        // Injection comes first because the interactor is built from the injected service and
        // repository.
        setPresenter(new ConsentListPresenterImpl(this, new ConsentListInteractorImpl(mConsentService, mConsentModelStream),
                new ConsentSettingsRouter(this)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText(R.string.consent_title);
        // Each value the relay emits goes to a ConsentSettingsResultConsumer for this activity;
        // keeping the subscription in disposables lets onDestroy end it.
        disposables.add(mConsentModelStream.selectedTabRelay.subscribe(new ConsentSettingsResultConsumer(this)));
    }

    @Override
    public void clearConsents() {
        // With no adapter the pager drops its pages, and handleResultCode ignores page requests
        // until setAdapter runs again.
        pager.setAdapter(null);
    }

    @Override
    public void setAdapter(ConsentSettingsRouter.ConsentSettingsAdapter adapter) {
        // ViewPager.setAdapter goes back to the first page, so the index is read before the swap
        // and set again after; for example, a reload while the notification page (1) is shown
        // stays on page 1.
        int shown = pager.getCurrentItem();
        pager.setAdapter(adapter);
        pager.setCurrentItem(shown);
    }

    @Override
    public void setLoading(boolean loading) {
        setLoadingVisible(loading);
    }

    public void setLoadingVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden progress view takes no space.
        progress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Leaving with unsaved answers: the answers are dropped and the screen closes.
     */
    public static void finishActivity(ConsentSettingsActivity activity, BaseConsentFragment fragment) {
        BaseConsentFragment.closeActivity(fragment);
    }

    /**
     * Refusing a consent the app can't work without signs the customer out.
     */
    public static void logOut(ConsentSettingsActivity activity, BaseConsentFragment fragment) {
        BaseConsentFragment.forceLogOut(fragment);
    }

    /**
     * Shows the page the repository asks for; a negative one keeps the page shown.
     */
    public static void handleResultCode(ConsentSettingsActivity activity, Integer page) {
        // Also ignores null, pages past the end and any request while no adapter is set; with two
        // pages, 0 shows privacy, 1 shows notifications and 2 changes nothing.
        if (page != null && page >= 0 && activity.pager.getAdapter() != null && page < activity.pager.getAdapter().getCount()) {
            activity.pager.setCurrentItem(page);
        }
    }

    @Override
    protected void onDestroy() {
        // The relay subscription is disposed before super.onDestroy, so no later value reaches the
        // destroyed activity.
        disposables.clear();
        super.onDestroy();
    }
}
