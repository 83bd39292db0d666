package com.meldalio.oneapp.launcher.components;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.cmsinterface.ICmsSettingsProvider;
import com.meldalio.oneapp.cmsinterface.ISupportedLanguagesSettings;
import com.meldalio.oneapp.launcher.components.launcher.LanguageSelectListItem;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.LauncherInjector;
import app.ui.Logger2;
import app.ui.R;
import io.reactivex.functions.Consumer;

/**
 * The first-start language picker: one row per language the CMS supports. A tap on a row selects
 * that language, then the start goes on.
 */
public class LanguageSupportView extends LinearLayout {

    @Inject
    public ICmsSettingsProvider cmsSettingsProvider;

    public LanguageSupportView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        ((LauncherInjector) ComponentProvider.getComponent()).injectLanguageSupportView(this);
    }

    /**
     * @param onLanguageSelected gets the language of the tapped row
     * @param onContinue         runs after it, to go on with the start
     */
    public void setupView(final Consumer<ISupportedLanguagesSettings> onLanguageSelected, final Runnable onContinue) {
        removeAllViews();
        TextView title = new TextView(getContext());
        title.setText(R.string.language_selection_title);
        addView(title);
        boolean first = true;
        for (final ISupportedLanguagesSettings language : cmsSettingsProvider.getCmsSettings().getSupportedLanguages()) {
            final LanguageSelectListItem item = new LanguageSelectListItem(getContext());
            item.setText(language.getName());
            item.mDivider.setVisibility(first ? GONE : VISIBLE);
            first = false;
            item.setOnClickListener(view -> {
                item.setChecked(true);
                try {
                    onLanguageSelected.accept(language);
                } catch (Exception e) {
                    Logger2.logError(e, "Language %s not applied", language.getIsoCode());
                    return;
                }
                onContinue.run();
            });
            addView(item);
        }
    }
}
