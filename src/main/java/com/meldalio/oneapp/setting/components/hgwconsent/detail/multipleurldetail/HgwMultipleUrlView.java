/*
 * Shows a list of links as plain text rows and hands a tapped url to a ConsentLinkPresenter, which
 * the constructor builds with an HgwConsentRouter for the view's context. setLinks rebuilds all
 * rows from parallel lists of urls and titles.
 */
package com.meldalio.oneapp.setting.components.hgwconsent.detail.multipleurldetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;


import java.util.List;

import javax.inject.Inject;
import app.ui.HgwConsentRouter;
import app.ui.HgwConsentContract;
import app.ui.ConsentLinkPresenter;

import app.ui.ComponentProvider;
import app.ui.R;
import app.ui.SettingComponentInjector;
import app.ui.SettingsNavigator;
import app.ui.Translator;

/**
 * The links of a consent's text, one row each: a row opens its document (through the presenter).
 */
public class HgwMultipleUrlView extends LinearLayout implements HgwConsentContract.View2 {

    @Inject
    public SettingsNavigator mBuilder;

    @Inject
    public Translator mLanguageService;

    private HgwConsentContract.Presenter mPresenter;

    public HgwMultipleUrlView(Context context) {
        this(context, null);
    }

    public HgwMultipleUrlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout editor preview has no component, so injection is skipped there and the
        // injected fields stay null.
        if (!isInEditMode()) {
            ((SettingComponentInjector) ComponentProvider.getComponent()).inject(this);
        }
        setPresenter(new ConsentLinkPresenter(this, new HgwConsentRouter(context)));
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(HgwConsentContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * One row per url; a link without a title shows the url's label.
     */
    public void setLinks(List<String> urls, List<String> titles) {
        // Earlier rows are removed first, so each call shows only the links given to it.
        removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            final String url = urls.get(i);
            // There may be fewer titles than urls; for example, three urls with one title give one
            // titled row and two rows with the formatted label. A null title falls back the same
            // way.
            String title = i < titles.size() ? titles.get(i) : null;
            TextView row = new TextView(getContext());
            // setPadding takes pixels, not dp.
            row.setPadding(0, 16, 0, 16);
            row.setText(title != null ? title : mLanguageService.getFormattedTranslation(R.string.link_label, url));
            // The url is captured for each row, so every row passes its own url to the presenter.
            row.setOnClickListener(view -> mPresenter.onProductIdChanged(url));
            addView(row);
        }
    }
}
