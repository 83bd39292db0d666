/*
 * Loads consent groups from the consent interactor on the IO scheduler, then, on the main thread,
 * turns the documents of privacy-consent groups into tappable rows. Each row starts
 * ReadMoreDetailActivity with the consent's URL. A failed load is handled like an empty one, so
 * the screen then shows the empty text instead of an error. The subscription is kept in a
 * CompositeDisposable that onDestroy clears, so a load that finishes after the screen is gone does
 * not touch its views.
 */
package com.meldalio.oneapp.setting.components.legaldocumentslist;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.setting.api.model.Consent;
import com.meldalio.oneapp.setting.api.model.ConsentGroup;
import com.meldalio.oneapp.setting.components.readmoredetailactivity.ReadMoreDetailActivity;

import java.util.List;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.ConsentInteractor;
import app.ui.NavigationContracts;
import app.ui.NavigationPresenterImpl;
import app.ui.R;
import app.ui.SettingComponentInjector;
import app.ui.SettingsCloseRouter;
import app.ui.Translator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The legal documents: the documents of the privacy consents, each opened in the app.
 */
public class LegalDocumentsListActivity extends BaseActivity<NavigationContracts.NavigationPresenter> implements NavigationContracts.NavigationView {

    @Inject
    public ConsentInteractor mConsentInteractor;

    @Inject
    public Translator mLanguageService;

    /**
     * Holds the load started in onCreate until onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void setView() {
        setContentView(R.layout.activity_setting_list);
    }

    @Override
    protected void initPresenter() {
        ((SettingComponentInjector) ComponentProvider.getComponent()).inject(this);
        setPresenter(new NavigationPresenterImpl(this, new SettingsCloseRouter(this)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText(mLanguageService.getTranslationString(R.string.legal_header));
        // Errors are routed to showDocuments(null), which adds no rows and so ends with the empty
        // message.
        disposables.add(mConsentInteractor.getConsents(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDocuments, error -> showDocuments(null)));
    }

    private void showDocuments(List<ConsentGroup> groups) {
        LinearLayout container = findViewById(R.id.container);
        // Clearing first makes each call rebuild the list from scratch, so the empty check below
        // counts only rows added by this call.
        container.removeAllViews();
        if (groups != null) {
            for (ConsentGroup group : groups) {
                // Groups of any other type, or groups without consents, add nothing.
                if (group.getType() != ConsentGroup.Type.PRIVACY_CONSENT || group.getConsents() == null) {
                    continue;
                }
                for (Consent consent : group.getConsents()) {
                    // A consent without a URL has nothing to open and gets no row; if every
                    // consent lacks one, the empty text appears.
                    if (consent.getUrl() == null) {
                        continue;
                    }
                    TextView row = new TextView(this);
                    row.setPadding(32, 32, 32, 32);
                    row.setText(consent.getName());
                    row.setOnClickListener(view -> startActivity(ReadMoreDetailActivity.createIntent(this, consent.getUrl())));
                    container.addView(row);
                }
            }
        }
        // Covers null groups, no privacy group, and groups whose consents all lack URLs; e.g. two
        // privacy groups holding only URL-less consents still end at zero children.
        if (container.getChildCount() == 0) {
            TextView empty = new TextView(this);
            empty.setText(mLanguageService.getTranslationString(R.string.legal_documents_empty));
            container.addView(empty);
        }
    }

    @Override
    protected void onDestroy() {
        // clear disposes the pending load so that its callbacks never reach a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }
}
