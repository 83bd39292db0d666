/*
 * A row view built in code as a vertical pair of texts. bind stores the item's type, sets the
 * translated title that titleOf picks, sets the description and attaches the click listener.
 * setDescription hides the description when it is null or empty, so a row with nothing chosen
 * shows only its title. The constructor calls inject before creating its views, and that call
 * fills the languageService bind needs.
 */
package com.meldalio.oneapp.setting.components.settingsandprofile.elements;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.R;
import app.ui.SettingComponentInjector;
import app.ui.SettingItemType;
import app.ui.SettingsItem;
import app.ui.Translator;

/**
 * A row of the settings list: the title of its kind and, under it, what is chosen (the language,
 * the theme) when there is something.
 */
public class SettingsLandingCardItemView extends LinearLayout {

    @Inject
    public Translator languageService;

    protected final TextView titleView;
    protected final TextView descriptionView;
    /**
     * Null until bind is called; the activity reads it through getType to find rows.
     */
    protected SettingItemType type;

    public SettingsLandingCardItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setPadding(32, 24, 32, 24);
        // inject is overridable and runs inside this constructor, so an override runs before the
        // subclass's own constructor body; the text views do not exist yet at that point either.
        inject();
        titleView = new TextView(context);
        descriptionView = new TextView(context);
        addView(titleView);
        addView(descriptionView);
    }

    protected void inject() {
        ((SettingComponentInjector) ComponentProvider.getComponent()).inject(this);
    }

    public void bind(SettingsItem item, View.OnClickListener listener) {
        this.type = item.getType();
        // Relies on languageService having been injected by the constructor.
        titleView.setText(languageService.getTranslationString(titleOf(item.getType())));
        setDescription(item.getDescription());
        setOnClickListener(listener);
    }

    public SettingItemType getType() {
        return type;
    }

    public void setDescription(String description) {
        descriptionView.setText(description);
        // Null and "" both give GONE, so the row collapses to its title; any other text, even a
        // single space, makes it VISIBLE.
        descriptionView.setVisibility(description == null || description.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * Maps each type to its string resource; a type with no case of its own gets the rating title.
     */
    private static int titleOf(SettingItemType type) {
        switch (type) {
            case SERVICE_AND_BILLING:
                return R.string.settings_service_and_billing;
            case PAYMENT_METHODS:
                return R.string.settings_payment_methods;
            case NOTIFICATIONS_AND_CONSENTS:
                return R.string.settings_notifications_and_consents;
            case SECURITY:
                return R.string.settings_security;
            case LANGUAGE:
                return R.string.settings_language;
            case COLOR_THEME:
                return R.string.settings_color_theme;
            case LEGAL_DOCUMENTS:
                return R.string.settings_legal_documents;
            case SEND_FEEDBACK:
                return R.string.settings_send_feedback;
            default:
                return R.string.settings_rating;
        }
    }
}
