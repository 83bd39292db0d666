package com.meldalio.oneapp.setting.components.consents.view.consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseDialogFragment;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox;
import com.meldalio.oneapp.setting.api.model.Consent;
import com.meldalio.oneapp.setting.components.consents.view.BaseConsentFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.ComponentProvider;
import app.ui.FieldWidget;
import app.ui.R;
import app.ui.SettingComponentInjector;
import app.ui.SettingResources.LayoutIds;
import app.ui.SettingResources.ViewIds;

/**
 * The privacy consents of the consent settings: one checkbox each, with a link to read the consent in full.
 */
public class PrivacyConsentFragment extends BaseConsentFragment {

    public static final String ARG_CONSENTS = "PrivacyConsentFragment.Args.Consents";

    public static PrivacyConsentFragment newInstance(List<Consent> consents) {
        PrivacyConsentFragment fragment = new PrivacyConsentFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_CONSENTS, consents.toArray(new Consent[0]));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        ((SettingComponentInjector) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Consent[] consents = (Consent[]) requireArguments().getSerializable(ARG_CONSENTS);
        showConsents(new ArrayList<>(Arrays.asList(consents)));
    }

    @Override
    protected CharSequence getTitle() {
        return mLanguageService.getTranslationString(R.string.privacy_consents_title);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Pair<FieldWidget, View> createCheckbox(Consent consent, Boolean showDetails) {
        View row = LayoutInflater.from(getViewContext()).inflate(LayoutIds.CONSENT_ITEM, null, false);
        AppCheckbox checkbox = row.findViewById(ViewIds.CHECKBOX);
        ((TextView) row.findViewById(ViewIds.TITLE_TEXT)).setText(consent.getName());
        ((TextView) row.findViewById(ViewIds.DESCRIPTION_TEXT)).setText(consent.getDescription());
        row.findViewById(ViewIds.DETAILS_BUTTON).setVisibility(showDetails ? View.VISIBLE : View.GONE);
        checkbox.setChecked(consent.getValue());
        row.findViewById(ViewIds.CLICK_AREA).setOnClickListener(view -> checkbox.toggle());
        return new Pair(checkbox, row);
    }

    /**
     * A dialog of the consents (the log-out or accept-all question) over the page.
     */
    @Override
    public void showDialog(BaseDialogFragment dialog) {
        dialog.show(getParentFragmentManager(), null);
    }

    @Override
    public void hideProgress() {
        setProgressVisible(false);
    }
}
