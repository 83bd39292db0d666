package com.meldalio.oneapp.setting.components.hgwconsent.detail.multipleurldetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.setting.components.readmoredetailactivity.ReadMoreDetailActivity;

import java.util.List;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.R;
import app.ui.SettingComponentInjector;
import app.ui.SettingsNavigator;
import app.ui.Translator;

/**
 * The links of a consent's text, one row each: a row opens its document in the app.
 */
public class HgwMultipleUrlView extends LinearLayout {

    @Inject
    public SettingsNavigator mBuilder;

    @Inject
    public Translator mLanguageService;

    public HgwMultipleUrlView(Context context) {
        this(context, null);
    }

    public HgwMultipleUrlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (!isInEditMode()) {
            ((SettingComponentInjector) ComponentProvider.getComponent()).inject(this);
        }
    }

    /**
     * One row per url; a link without a title shows the url's label.
     */
    public void setLinks(List<String> urls, List<String> titles) {
        removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            final String url = urls.get(i);
            String title = i < titles.size() ? titles.get(i) : null;
            TextView row = new TextView(getContext());
            row.setPadding(0, 16, 0, 16);
            row.setText(title != null ? title : mLanguageService.getFormattedTranslation(R.string.link_label, url));
            row.setOnClickListener(view -> getContext().startActivity(ReadMoreDetailActivity.createIntent(getContext(), url)));
            addView(row);
        }
    }
}
