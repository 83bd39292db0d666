/*
 * Shows the privacy consents in a dialog built on the shared consent dialog base. When the
 * presenter is set up, the component injects the fields, the consents passed in the arguments are
 * copied into a list, and the settings navigator, cast to SettingsConfig, is set up with this
 * fragment and that list. Each consent becomes a row inflated from the consent item layout. The
 * row's checkbox starts at the consent's answer and toggles when its click area is tapped.
 * Simplified mode follows the IS_ONBOARDING argument.
 */
package com.meldalio.oneapp.setting.components.consents.view.consent;

import java.util.ArrayList;
import java.util.List;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox;
import com.meldalio.oneapp.setting.api.model.Consent;
import com.meldalio.oneapp.setting.components.consents.view.BaseConsentDialogFragment;

import app.ui.ComponentProvider;
import app.ui.ConsentCategory;
import app.ui.FieldWidget;
import app.ui.R;
import app.ui.SettingComponentInjector;
import app.ui.SettingsConfig;
import app.ui.SettingResources.LayoutIds;
import app.ui.SettingResources.ViewIds;

/**
 * The privacy consents still to answer, asked in a dialog at the sign-in and at the start. Its
 * consents come as an array under PARAM_PRIVACY_CONSENTS.
 */
public class PrivacyConsentDialogFragment extends BaseConsentDialogFragment {

    public static final String PARAM_PRIVACY_CONSENTS = "PARAM_PRIVACY_CONSENTS";

    @Override
    protected void initPresenter() {
        ((SettingComponentInjector) ComponentProvider.getComponent()).inject(this);
        List<Consent> consents = new ArrayList<>();
        // The consents arrive as an array, not a list, so each element is cast to Consent. Missing
        // arguments or a missing array leave the list empty.
        Object[] given = getArguments() != null ? (Object[]) getArguments().getSerializable(PARAM_PRIVACY_CONSENTS) : null;
        if (given != null) {
            for (Object consent : given) {
                consents.add((Consent) consent);
            }
        }
        ((SettingsConfig) mSettingBuilder).setup(this, consents);
    }

    @Override
    public ConsentCategory getCategory() {
        return ConsentCategory.PRIVACY;
    }

    @Override
    protected CharSequence getTitle() {
        return mLanguageService.getTranslationString(R.string.privacy_consents_title);
    }

    @Override
    protected CharSequence getDescription() {
        return mLanguageService.getTranslationString(R.string.consent_introduction_description);
    }

    @Override
    public boolean isSimplifiedMode() {
        // Without arguments, or without the flag, the dialog is not in simplified mode.
        return getArguments() != null && getArguments().getBoolean("IS_ONBOARDING", false);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Pair<FieldWidget, View> createCheckbox(Consent consent, Boolean showDetails) {
        // The row is inflated without a parent, so the caller attaches it. The returned pair holds
        // the checkbox first and the row second.
        View row = LayoutInflater.from(getViewContext()).inflate(LayoutIds.CONSENT_ITEM, null, false);
        AppCheckbox checkbox = row.findViewById(ViewIds.CHECKBOX);
        ((TextView) row.findViewById(ViewIds.TITLE_TEXT)).setText(consent.getName());
        ((TextView) row.findViewById(ViewIds.DESCRIPTION_TEXT)).setText(consent.getDescription());
        row.findViewById(ViewIds.DETAILS_BUTTON).setVisibility(showDetails ? View.VISIBLE : View.GONE);
        // An unanswered consent starts unchecked, because getValue counts null as not given.
        checkbox.setChecked(consent.getValue());
        // A tap anywhere in the click area flips the checkbox, not only a tap on the box itself.
        row.findViewById(ViewIds.CLICK_AREA).setOnClickListener(view -> checkbox.toggle());
        return new Pair(checkbox, row);
    }

    @Override
    public String getConsentType() {
        return "privacy";
    }

    @Override
    public void finish() {
        // Does nothing once the dialog is no longer attached to an activity.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void hideProgress() {
        setProgressVisible(false);
    }
}
